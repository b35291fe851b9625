/*
 * The park watch of the app update (moved verbatim out of BackgroundTask2, case 4): a downloaded
 * update waits for P gear. Every 15 s it re-reads the update state and the downloaded package, and
 * starts the install once UpdateManager.isInstallGranted reports the car parked; it gives up after
 * 240 minutes or as soon as the update is no longer ready, and clears parkWatchStarted on exit.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/** 等 P 档安装的看门狗。 */
public final class UpdateParkWatch implements Runnable {
    @Override
    public final void run() {
                AtomicBoolean parkWatchStarted = UpdateManager.parkWatchStarted;
                try {
                    // Deadline is now plus 14,400,000 ms, i.e. 240 minutes; with a 15 s poll that
                    // allows at most about 960 polls before giving up.
                    long currentTimeMillis = System.currentTimeMillis() + 14400000;
                    while (true) {
                        if (System.currentTimeMillis() >= currentTimeMillis) {
                            AppLogger.log("I", "版本更新", "等 P 档超时（240 分钟），下次检查或下推时再判断", null);
                            break;
                        }
                        Thread.sleep(15000L);
                        // Each poll re-reads the context, update state and downloaded file; if any
                        // of them is no longer ready the watch ends at once instead of waiting for
                        // the deadline.
                        Context context = UpdateManager.appContext;
                        if (context == null) {
                            break;
                        }
                        UpdateState appUpdateState = (UpdateState) UpdateManager.mutableState.getValue();
                        AppUpdateInfo connectionInfo = appUpdateState.info;
                        if (connectionInfo == null || !appUpdateState.packageDownloaded || !appUpdateState.installAllowed() || appUpdateState.phase != UpdatePhase.READY_TO_INSTALL) {
                            break;
                        }
                        File file = new File(context.getFilesDir(), "fenvedor-update.apk");
                        if (!UpdateManager.isPackageValid(connectionInfo, file)) {
                            break;
                        }
                        // When install is not yet granted the loop just sleeps again; only a
                        // granted install, a failed precondition or the deadline ends it.
                        if (UpdateManager.isInstallGranted()) {
                            AppLogger.log("I", "版本更新", "已挂入 P 档：开始安装已下载的 v" + connectionInfo.versionName, null);
                            UpdateManager.startInstall(connectionInfo, file);
                            break;
                        }
                    }
                } catch (Throwable th) {
                    // If logging the failure itself throws, the flag is still cleared before that
                    // error propagates.
                    try {
                        AppLogger.log("W", "版本更新", "等 P 档的看门狗异常退出", th);
                    } catch (Throwable th2) {
                        UpdateManager.parkWatchStarted.set(false);
                        throw th2;
                    }
                }
                // Cleared on every exit path (deadline, early break or logged failure), so
                // parkWatchStarted stays true only while a watch is running.
                UpdateManager.parkWatchStarted.set(false);
                return;
    }
}

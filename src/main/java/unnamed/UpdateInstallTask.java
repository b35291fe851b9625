/*
 * Installs a downloaded app update (runs on the fenvedor-update-install thread that
 * UpdateManager.startInstall starts). run hands the package to UpdateManager.install, which lets
 * the dashcam finish its segment, stores the pending report and then calls installApk. installApk
 * writes the APK into a PackageInstaller session for this package and commits it; the session's
 * status comes back as a broadcast to a receiver registered for the one session (a confirmation
 * the system asks for is shown to the user), and the outcome goes to the callback as an
 * InstallResult. A successful self-update replaces the running process, so a success callback is
 * seldom seen. onInstallResult publishes the outcome, resumes recording stopped for the install,
 * and frees the update task lock.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.functions.Function1;

/** 安装更新包。 */
public final class UpdateInstallTask implements Runnable {
    /** 安装结果广播（仅本应用内）。 */
    public static final String ACTION_INSTALL_RESULT = "cn.fenvedor.action.UPDATE_INSTALL_RESULT";

    public final Context context;
    public final AppUpdateInfo info;
    public final File file;

    public UpdateInstallTask(Context context, AppUpdateInfo info, File file) {
        this.context = context;
        this.info = info;
        this.file = file;
    }

    @Override
    public final void run() {
        try {
            UpdateManager.install(this.context, this.info, this.file);
        } catch (Throwable e) {
            AppLogger.log("W", "版本更新", "提交安装失败", e);
            UpdateManager.markFailed(this.info, "install", "安装没能开始：" + e.getMessage());
            UpdateManager.taskRunning.set(false);
        }
    }

    /** 用 PackageInstaller 会话安装 file；结果（InstallResult）交给 callback。delayMs 后开始。 */
    public static void installApk(Context context, File file, Function1 callback, long delayMs) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        PackageInstaller installer = app.getPackageManager().getPackageInstaller();
        int sessionId = -1;
        try {
            if (delayMs > 0L) {
                Thread.sleep(delayMs);
            }
            PackageInstaller.SessionParams params =
                    new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
            params.setAppPackageName(app.getPackageName());
            params.setSize(file.length());
            if (Build.VERSION.SDK_INT >= 31) {
                params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
            }
            sessionId = installer.createSession(params);
            try (PackageInstaller.Session session = installer.openSession(sessionId)) {
                try (InputStream input = new FileInputStream(file);
                        OutputStream output = session.openWrite("base.apk", 0L, file.length())) {
                    byte[] buffer = new byte[65536];
                    int read;
                    while ((read = input.read(buffer)) > 0) {
                        output.write(buffer, 0, read);
                    }
                    session.fsync(output);
                }
                int committedSession = sessionId;
                BroadcastReceiver receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context receiverContext, Intent intent) {
                        if (intent.getIntExtra(PackageInstaller.EXTRA_SESSION_ID, -1) != committedSession) {
                            return;
                        }
                        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
                        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
                            // 系统要求用户确认：弹出确认界面，结果稍后再回来
                            Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                            if (confirm != null) {
                                confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                app.startActivity(confirm);
                                return;
                            }
                        }
                        try {
                            app.unregisterReceiver(this);
                        } catch (Throwable ignored) {
                            // 已注销
                        }
                        String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
                        callback.invoke(new InstallResult(message != null ? message : "状态 " + status,
                                status == PackageInstaller.STATUS_SUCCESS));
                    }
                };
                IntentFilter filter = new IntentFilter(ACTION_INSTALL_RESULT);
                if (Build.VERSION.SDK_INT >= 33) {
                    app.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    app.registerReceiver(receiver, filter);
                }
                Intent resultIntent = new Intent(ACTION_INSTALL_RESULT).setPackage(app.getPackageName());
                int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0);
                PendingIntent pending = PendingIntent.getBroadcast(app, sessionId, resultIntent, flags);
                AppLogger.log("I", "版本更新", "安装会话 #" + sessionId + " 已提交", null);
                session.commit(pending.getIntentSender());
            }
        } catch (Throwable e) {
            AppLogger.log("W", "版本更新", "安装会话失败", e);
            if (sessionId >= 0) {
                try {
                    installer.abandonSession(sessionId);
                } catch (Throwable ignored) {
                    // 会话已失效
                }
            }
            callback.invoke(new InstallResult(String.valueOf(e.getMessage()), false));
        }
    }

    /** 安装结果：成功记 DONE；失败记失败次数、撤回待回报流水、恢复为安装而停的录像。 */
    public static void onInstallResult(Context context, boolean resumeRecording, AppUpdateInfo info, InstallResult result) {
        try {
            if (result.ok) {
                AppLogger.log("I", "版本更新", "安装完成：v" + info.versionName, null);
                UpdateManager.mutableState.setValue(UpdateState.copyWith((UpdateState) UpdateManager.mutableState.getValue(),
                        UpdatePhase.DONE, null, null, 0, 100, 0L, 0L, 0L, "安装完成", 0L, null, 0, 0, false, false, 32494));
                return;
            }
            ConfigStore2.getInstance(context).remove("appUpdate", "pendingAck");
            UpdateManager.markFailed(info, "install", "安装失败：" + result.message);
            if (resumeRecording) {
                AppLogger.log("I", "版本更新", "安装没成功，恢复录像", null);
                DriveRecordKt.startMonitoredRecording(context);
            }
        } finally {
            UpdateManager.taskRunning.set(false);
        }
    }
}

/*
 * Runs one of several background jobs, chosen by the byte passed to the constructor, with run()
 * dispatching on it in a single switch. The jobs work on static state owned by other classes: the
 * view registry, the update manager's state holder and park-watch flag, the hotspot credential,
 * the lamp controller's busy and running flags, and the license check timestamp. Most jobs finish
 * quickly. The update poll never returns, and the license loop runs until its thread is
 * interrupted, so each of those needs a thread of its own. Jobs report what happened only through
 * AppLogger.
 */
package unnamed;

import android.content.Context;
import android.media.Image;
import android.media.ImageWriter;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.SystemClock;
import android.view.Surface;

import cn.fenvedor.app.ui.cast.CarPlayPassengerActivity;
import cn.fenvedor.app.ui.cast.CarPlayVideoActivity;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundTask2 implements Runnable {
    /**
     * Selects the job in run(); any value outside 0 to 9 runs the lamp warm-up in the default
     * branch.
     */
    public final byte taskId;

    public BackgroundTask2(byte b) {
        this.taskId = b;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                // Locks the registry so items and size stay consistent while iterating; each
                // view's change is posted to that view rather than applied here.
                ObjectVector objectVector = AndroidView.registry;
                synchronized (objectVector) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Object[] items = objectVector.items;
                    int size = objectVector.size;
                    // On API 30 and above every registered view gets an OwnerRunnable in mode 3;
                    // below that, only views whose layout-bounds flag actually changed get a mode
                    // 2 post.
                    if (sdkInt >= 30) {
                        for (int i = 0; i < size; i++) {
                            AndroidView androidView = (AndroidView) items[i];
                            androidView.post(new OwnerRunnable(androidView, (byte) 3));
                        }
                    } else {
                        for (int i = 0; i < size; i++) {
                            AndroidView androidView2 = (AndroidView) items[i];
                            boolean showLayoutBounds = androidView2.getShowLayoutBounds();
                            Class ownerClass = AndroidView.OWNER_CLASS;
                            androidView2.setShowLayoutBounds(ImageVectors.isDebugLayoutEnabled());
                            // Compares against the value read before the set, so views that
                            // already match the debug setting get no post.
                            if (showLayoutBounds != androidView2.getShowLayoutBounds()) {
                                androidView2.post(new OwnerRunnable(androidView2, (byte) 2));
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                try {
                    // Waits 200 ms before killing the process; an interrupt or any other throwable
                    // is swallowed so the kill still happens.
                    Thread.sleep(200L);
                } catch (Throwable unused) {
                }
                AppLogger.log("I", "应用控制", "结束进程，等待系统闹钟拉起主界面", null);
                // Flushes the log first, because killProcess ends the process and no later code
                // gets a chance to write it.
                AppLogger.flush();
                android.os.Process.killProcess(android.os.Process.myPid());
                return;
            }
            case 2:
                System.exit(0);
                // System.exit does not return normally, so this throw is reached only if it
                // somehow does; it also keeps the case from falling into the next one.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 3: {
                AtomicBoolean parkWatchStarted = UpdateManager.parkWatchStarted;
                AppLogger.log("I", "版本更新", "自动检查已启动：首次 25s 后，之后每 6 小时一次", null);
                // First check runs 25,000 ms after start, then every 21,600,000 ms (6 hours); the
                // loop has no exit, so this job occupies its thread for good.
                UpdateManager.waitUntil(System.currentTimeMillis() + 25000, "首次检查");
                while (true) {
                    UpdateManager.startCheck("自动轮询", false);
                    UpdateManager.waitUntil(System.currentTimeMillis() + 21600000, "下一次检查");
                }
            }
            case 4: {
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
                        AppUpdateState appUpdateState = (AppUpdateState) UpdateManager.stateHolder.getValue();
                        ConnectionInfo connectionInfo = appUpdateState.info;
                        if (connectionInfo == null || !appUpdateState.ready || !appUpdateState.isValid() || appUpdateState.updateState != UpdateState.READY_TO_INSTALL) {
                            break;
                        }
                        File file = new File(context.getFilesDir(), "fenvedor-update.apk");
                        if (!UpdateManager.isPackageValid(connectionInfo, file)) {
                            break;
                        }
                        // When install is not yet granted the loop just sleeps again; only a
                        // granted install, a failed precondition or the deadline ends it.
                        if (UpdateManager.isInstallGranted()) {
                            AppLogger.log("I", "版本更新", "已挂入 P 档：开始安装已下载的 v" + connectionInfo.version, null);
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
            case 5: {
                HotspotLogger hotspotLogger = CarHotspot.credential;
                if (hotspotLogger != null) {
                    String readHostapdSsid;
                    // With clients in the ARP table the hotspot is left as is and its real name is
                    // read back; with none, the configured name is applied and the call's result
                    // is taken as the actual name.
                    if (CarHotspot.countArpEntries() > 0) {
                        readHostapdSsid = CarHotspot.readHostapdSsid();
                        if (readHostapdSsid == null) {
                            readHostapdSsid = hotspotLogger.ssid;
                        }
                    } else {
                        Object applied;
                        try {
                            applied = CarHotspot.applyHotspotName(hotspotLogger.ssid);
                        } catch (Throwable th) {
                            applied = new Failure(th);
                        }
                        // A failure or a null result falls back to the configured SSID, which
                        // makes the comparison below report a match.
                        readHostapdSsid = (String) (applied instanceof Failure ? null : applied);
                        if (readHostapdSsid == null) {
                            readHostapdSsid = hotspotLogger.ssid;
                        }
                    }
                    if (!ObjectUtils.isEqual(readHostapdSsid, hotspotLogger.ssid)) {
                        // Replaces the shared credential with a copy carrying the observed SSID;
                        // the old object stays in hotspotLogger for the log message.
                        CarHotspot.credential = HotspotLogger.copyWith$default(hotspotLogger, readHostapdSsid, null, 30);
                        AppLogger.log("I", "投屏", MessageFormatter.format("热点名字与下发值不一致：下发 [", hotspotLogger.ssid, "] → 实际 [", readHostapdSsid, "]（已纠正，下次邀请生效）"), null);
                    } else {
                        AppLogger.log("I", "投屏", TextFormat.join("热点名字与下发值一致：[", readHostapdSsid, "]"), null);
                    }
                }
                return;
            }
            case 6: {
                int launchCount = CarPlayPassengerActivity.launchCount;
                CommandQueue commandQueue = DeviceCommandSender.queue;
                // Sends an empty slot-state list, the same action as case 7.
                DeviceCommandSender.sendSlotStates(EmptyList.INSTANCE);
                return;
            }
            case 7: {
                int launchCount = CarPlayVideoActivity.launchCount;
                CommandQueue commandQueue = DeviceCommandSender.queue;
                DeviceCommandSender.sendSlotStates(EmptyList.INSTANCE);
                return;
            }
            case 8: {
                MediaCodec mediaCodec = null;
                ImageWriter imageWriter = null;
                try {
                    // Probes whether a CPU-written image can be fed to an encoder surface by
                    // building a minimal 320x240 AVC encoder at 300,000 bit/s and 15 fps.
                    MediaFormat createVideoFormat = MediaFormat.createVideoFormat("video/avc", 320, 240);
                    createVideoFormat.setInteger("color-format", 2130708361);
                    createVideoFormat.setInteger("bitrate", 300000);
                    createVideoFormat.setInteger("frame-rate", 15);
                    createVideoFormat.setInteger("i-frame-interval", 1);
                    MediaCodec createEncoderByType = MediaCodec.createEncoderByType("video/avc");
                    mediaCodec = createEncoderByType;
                    // getClass() throws NullPointerException on a null reference, so a null
                    // encoder, surface or writer goes straight to the failure branch.
                    createEncoderByType.getClass();
                    createEncoderByType.configure(createVideoFormat, null, null, 1);
                    // The input surface is created after configure and before start, the order
                    // MediaCodec requires.
                    Surface createInputSurface = createEncoderByType.createInputSurface();
                    createInputSurface.getClass();
                    createEncoderByType.start();
                    mediaCodec = createEncoderByType;
                    // The writer may hold up to 2 images; only one is dequeued, described in the
                    // log, and queued back.
                    ImageWriter newInstance = ImageWriter.newInstance(createInputSurface, 2);
                    newInstance.getClass();
                    imageWriter = newInstance;
                    Image dequeueInputImage = newInstance.dequeueInputImage();
                    Image.Plane[] planes = dequeueInputImage.getPlanes();
                    planes.getClass();
                    // Formats the image planes with ", " separators through the DispatchFunction2
                    // mode 8 helper, for the log line that also shows the image format.
                    String joinToString = ByteUtils.joinToString(planes, ", ", new DispatchFunction2((byte) 8), 30);
                    AppLogger.log("I", "水印探测", "ImageWriter 可用：格式=" + dequeueInputImage.getFormat() + " 平面[" + joinToString + "] → CPU 混水印可直写编码器面，帧率走原生 Surface 通道（预期 25fps）", null);
                    newInstance.queueInputImage(dequeueInputImage);
                } catch (Throwable probeFailure) {
                    // Report the failed probe, then release whatever was created before it failed
                    try {
                        AppLogger.log("I", "水印探测", "ImageWriter 不可用（需改用 GL 上传直出方案）", null);
                    } finally {
                        // Releases in reverse order of creation, each step guarded on its own so
                        // one failing call does not skip the rest; a null means the failure came
                        // before that object existed.
                        if (imageWriter != null) {
                            try {
                                imageWriter.close();
                            } catch (Throwable unused) {
                            }
                        }
                        if (mediaCodec != null) {
                            try {
                                mediaCodec.stop();
                            } catch (Throwable unused) {
                            }
                        }
                        if (mediaCodec != null) {
                            try {
                                mediaCodec.release();
                            } catch (Throwable unused) {
                            }
                        }
                    }
                    return;
                }
                // On the success path both objects are non-null, so they are released in the same
                // order without null checks.
                try {
                    imageWriter.close();
                } catch (Throwable unused) {
                }
                try {
                    mediaCodec.stop();
                } catch (Throwable unused) {
                }
                try {
                    mediaCodec.release();
                } catch (Throwable unused) {
                }
                return;
            }
            case 9:
                while (true) {
                    try {
                        DeviceState deviceState = DeviceState.instance;
                        // A check runs only while a device state exists and reports connected, and
                        // at least 86,400,000 ms (24 h) have passed since the last one; a check 25
                        // hours ago, for example, logs 1500 minutes and verifies again.
                        boolean connected = deviceState != null && deviceState.getState().connected;
                        boolean due = System.currentTimeMillis() - AppHelpers.lastLicenseCheckTime >= 86400000;
                        if (connected && due) {
                            AppLogger.log("I", "许可", "上线后主动拉取许可（距上次 " + ((System.currentTimeMillis() - AppHelpers.lastLicenseCheckTime) / 60000) + " 分钟）", null);
                            AppHelpers.verifyLicense(deviceState);
                        }
                    } catch (Throwable th) {
                        AppLogger.log("W", "许可", "许可拉取循环异常（继续下一轮）", th);
                    }
                    try {
                        Thread.sleep(30000L);
                    } catch (InterruptedException unused) {
                        return;
                    }
                }
            default: {
                AtomicBoolean busy = LampFlashController.busy;
                AtomicBoolean running = LampFlashController.running;
                // Up to four attempts, spaced 0, 1, 3 and 8 seconds apart, so the last one starts
                // about 12 s after the first.
                long[] delays = {0, 1000, 3000, 8000};
                int attempts = 0;
                for (int index = 0; index < 4; index++) {
                    long delay = delays[index];
                    if (delay > 0) {
                        try {
                            Thread.sleep(delay);
                        } catch (InterruptedException unused) {
                            // An interrupt clears running and gives up without logging.
                            running.set(false);
                            return;
                        }
                    }
                    // If another warm-up has already set busy, this one ends without logging.
                    if (busy.get()) {
                        return;
                    }
                    attempts++;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Object obj;
                    try {
                        obj = LampConfig.readSetting("lowBeam", 557843760);
                    } catch (Throwable th) {
                        obj = new Failure(th);
                    }
                    if (obj instanceof Failure) {
                        // A thrown read is turned into null, so an exception and a missing value
                        // both count as an unreadable low beam and lead to a retry.
                        obj = null;
                    }
                    Boolean lowBeam = (Boolean) obj;
                    // Each step is timed with elapsedRealtime so the log shows how long the
                    // low-beam read, the switch read and the fog write each took.
                    long elapsedRealtime2 = SystemClock.elapsedRealtime() - elapsedRealtime;
                    if (lowBeam == null) {
                        TextFormat.logError(new StringBuilder("灯光通道预热第 ").append(attempts).append(" 次失败：读近光 ").append(elapsedRealtime2), "ms 仍读不到，稍后重试", "W", "灯光辅助", null);
                    } else {
                        long elapsedRealtime3 = SystemClock.elapsedRealtime();
                        Object switchResult;
                        try {
                            switchResult = LampConfig.readIntSetting("outLampSwitch", 557843765, 3);
                        } catch (Throwable th) {
                            switchResult = new Failure(th);
                        }
                        if (switchResult instanceof Failure) {
                            switchResult = null;
                        }
                        Integer lampSwitch = (Integer) switchResult;
                        long elapsedRealtime4 = SystemClock.elapsedRealtime() - elapsedRealtime3;
                        if (lampSwitch != null) {
                            long elapsedRealtime5 = SystemClock.elapsedRealtime();
                            Object fogResult;
                            try {
                                fogResult = FocusSearchHelper.setFogEnabled(false);
                            } catch (Throwable th) {
                                fogResult = new Failure(th);
                            }
                            // A thrown write yields rc -1; rc 0 is logged as success, 4 as a
                            // timeout still running in the background, 6 as a write skipped
                            // because the channel is busy, and anything else as a failed write.
                            int intValue = ((Number) (ResultUtils.exceptionOrNull(fogResult) != null ? Integer.valueOf(-1) : fogResult)).intValue();
                            long elapsedRealtime6 = SystemClock.elapsedRealtime() - elapsedRealtime5;
                            // busy is set once the write has been attempted, whatever its rc, so
                            // later warm-ups stop at the check above; running is not cleared on
                            // these paths.
                            busy.set(true);
                            StringBuilder sb = MessageFormatter.builderOf("灯光预热：读近光 ", elapsedRealtime2, "ms，读总档 ");
                            sb.append(elapsedRealtime4);
                            TextFormat.appendParts(sb, "ms，写 fog=0 ", elapsedRealtime6, "ms（灯光辅助引擎启动，第 ");
                            String message = sb.append(attempts).append(" 次，rc=").append(intValue).toString();
                            if (intValue == 0) {
                                AppLogger.log("I", "灯光辅助", message.concat("）"), null);
                                return;
                            }
                            String str = intValue != 4
                                    ? intValue != 6 ? "，空写失败" : "，通道忙：本次空写被跳过"
                                    : "，超时：请求仍在后台执行";
                            AppLogger.log("W", "灯光辅助", TextFormat.join(message, str, "）"), null);
                            return;
                        }
                        // Low beam was read but the switch was not, so this attempt counts as
                        // partial and the loop retries.
                        AppLogger.log("W", "灯光辅助", MessageFormatter.appendAndBuild(elapsedRealtime4, "ms），稍后重试", new StringBuilder("灯光通道预热第 ").append(attempts).append(" 次部分成功：读近光 ").append(elapsedRealtime2).append("ms=").append(lowBeam).append("，总档仍读不到（")), null);
                    }
                }
                // Reached only when all four attempts failed to read both settings.
                running.set(false);
                AppLogger.log("W", "灯光辅助", MessageFormatter.joinInt("灯光通道预热失败（", attempts, " 次仍读不到），首次爆闪仍可能遇冷启动"), null);
                return;
            }
        }
    }
}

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

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;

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
                AppLogger logger = AppLogger.instance;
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
                // Moved to UpdatePollTask (H42).
                new UpdatePollTask().run();
                return;
            }
            case 4: {
                // Moved to UpdateParkWatch (H42).
                new UpdateParkWatch().run();
                return;
            }
            case 5: {
                HotspotCredential hotspotLogger = CarHotspot.credential;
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
                            applied = new Result.Failure(th);
                        }
                        // A failure or a null result falls back to the configured SSID, which
                        // makes the comparison below report a match.
                        readHostapdSsid = (String) (applied instanceof Result.Failure ? null : applied);
                        if (readHostapdSsid == null) {
                            readHostapdSsid = hotspotLogger.ssid;
                        }
                    }
                    if (!Intrinsics.areEqual(readHostapdSsid, hotspotLogger.ssid)) {
                        // Replaces the shared credential with a copy carrying the observed SSID;
                        // the old object stays in hotspotLogger for the log message.
                        CarHotspot.credential = hotspotLogger.withSsid(readHostapdSsid);
                        AppLogger logger = AppLogger.instance;
                        AppLogger.log("I", "投屏", String.join("", "热点名字与下发值不一致：下发 [", hotspotLogger.ssid, "] → 实际 [", readHostapdSsid, "]（已纠正，下次邀请生效）"), null);
                    } else {
                        AppLogger logger = AppLogger.instance;
                        AppLogger.log("I", "投屏", String.join("", "热点名字与下发值一致：[", readHostapdSsid, "]"), null);
                    }
                }
                return;
            }
            case 6: {
                new TouchReleaseTask().run();
                return;
            }
            case 7: {
                new TouchReleaseTask().run();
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
                    String joinToString = ArraysKt.joinToString(planes, ", ", "", "", -1, "...", (Function1) new DispatchFunction2((byte) 8)::transform);
                    AppLogger logger = AppLogger.instance;
                    AppLogger.log("I", "水印探测", "ImageWriter 可用：格式=" + dequeueInputImage.getFormat() + " 平面[" + joinToString + "] → CPU 混水印可直写编码器面，帧率走原生 Surface 通道（预期 25fps）", null);
                    newInstance.queueInputImage(dequeueInputImage);
                } catch (Throwable probeFailure) {
                    // Report the failed probe, then release whatever was created before it failed
                    try {
                        AppLogger logger = AppLogger.instance;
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
                            AppLogger logger = AppLogger.instance;
                            AppLogger.log("I", "许可", "上线后主动拉取许可（距上次 " + ((System.currentTimeMillis() - AppHelpers.lastLicenseCheckTime) / 60000) + " 分钟）", null);
                            AppHelpers.verifyLicense(deviceState);
                        }
                    } catch (Throwable th) {
                        AppLogger logger = AppLogger.instance;
                        AppLogger.log("W", "许可", "许可拉取循环异常（继续下一轮）", th);
                    }
                    try {
                        Thread.sleep(30000L);
                    } catch (InterruptedException unused) {
                        return;
                    }
                }
            default: {
                // The lamp channel warm-up moved to LightPrewarmTask.
                new LightPrewarmTask().run();
                return;
            }
        }
    }
}

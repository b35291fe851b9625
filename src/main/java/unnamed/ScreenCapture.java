/*
 * Captures the device screen as an H.264 stream for a remote desktop session. start() reads the
 * real display size, finds an encoder that takes Surface input, and configures it at half the
 * screen size. It then posts the VirtualDisplay setup to the main thread and starts a drain thread
 * that hands encoded output and the RTSP URL to an RtspPublisher. stop() frees the drain thread,
 * display, publisher, encoder, surface, projection and capture thread in that order, and the
 * stopping flag stops a second call from running the teardown at the same time.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.WindowManager;

import cn.fenvedor.desktop.DesktopService;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.text.StringsKt;

/**
 * 远程桌面的屏幕捕获：MediaProjection → VirtualDisplay → Surface 输入的 H.264 编码器，
 * 取流线程把编码输出交给 {@link RtspPublisher}。屏幕按 1/2 缩放，约 1.8Mbps、15fps。
 */
public final class ScreenCapture {
    public final Context context;
    /**
     * Bound to the main looper so the VirtualDisplay can be created on the main thread.
     */
    public final Handler mainHandler;
    /**
     * Receives a user-facing error message, such as when no usable encoder exists.
     */
    public final StatusReporter listener;

    /**
     * Unregistered and stopped by stop(); a null value is skipped.
     */
    public MediaProjection projection;
    public MediaCodec encoder;
    public Surface inputSurface;
    public VirtualDisplay virtualDisplay;
    public RtspPublisher frameOutput;
    public HandlerThread captureThread;
    public Thread drainThread;
    /**
     * Volatile because it is written by stop() and read by loops on other threads.
     */
    public volatile boolean running;

    // 防止 stop() 重入
    public final AtomicBoolean stopping = new AtomicBoolean(false);
    /**
     * Built once in the constructor so stop() unregisters the same instance that was registered.
     */
    public final MediaProjection.Callback projectionCallback;

    public ScreenCapture(DesktopService owner, StatusReporter listener) {
        this.listener = listener;
        this.context = owner.getApplicationContext();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.projectionCallback = new MediaProjection.Callback() {
            @Override
            public void onStop() {
                // The system ended the projection (consent revoked or screen capture stopped).
                AppLogger.log("I", "远程桌面", "屏幕采集已被系统停止", null);
                stop();
            }
        };
    }

    public final void start(String rtspUrl) {
        // When the display query throws, capture falls back to 1280×720 at 160 dpi, which gives a
        // 640×360 encode size.
        DisplayMetrics density = new DisplayMetrics();
        try {
            Object winSvc = context.getSystemService(Context.WINDOW_SERVICE);
            ((WindowManager) winSvc).getDefaultDisplay().getRealMetrics(density);
        } catch (Throwable t) {
            AppLogger.log("W", "远程桌面", "读取屏幕尺寸失败，按 1280×720 兜底", t);
            density.widthPixels = 1280;
            density.heightPixels = 720;
            density.densityDpi = 160;
        }
        // H.264 编码宽高取偶数，按屏幕 1/2 缩放，最小为 2
        int encW = (density.widthPixels / 2) & ~1;
        if (encW < 2) encW = 2;
        int encH = (density.heightPixels / 2) & ~1;
        if (encH < 2) encH = 2;
        int densityDpi = density.densityDpi;

        // The publisher is created before any encoder is found, so stop() can tear it down even on
        // the failure path.
        RtspPublisher rtsp = new RtspPublisher(new CameraCallbackWrapper(this, (byte) 7));
        this.frameOutput = rtsp;

        // Its looper backs captureHandler, which is passed to the VirtualDisplay setup task.
        HandlerThread captureThread = new HandlerThread("fenvedor-screen");
        captureThread.start();
        this.captureThread = captureThread;
        Handler captureHandler = new Handler(captureThread.getLooper());

        MediaCodec codec = null;
        // Flag 1 (ALL_CODECS) lists every codec on the device, not only the regular set.
        MediaCodecInfo[] codecInfos = new MediaCodecList(1).getCodecInfos();
        outer:
        for (MediaCodecInfo info : codecInfos) {
            if (!info.isEncoder()) continue;
            String[] supportedTypes = info.getSupportedTypes();
            for (String type : supportedTypes) {
                if (!StringsKt.equals(type, "video/avc", true)) continue;
                try {
                    MediaCodecInfo.CodecCapabilities caps = info.getCapabilitiesForType("video/avc");
                    int[] cf = caps.colorFormats;
                    for (int color : cf) {
                        if (color == 2130708361) { // COLOR_FormatSurface
                            MediaFormat format = MediaFormat.createVideoFormat("video/avc", encW, encH);
                            format.setInteger("color-format", 2130708361);
                            format.setInteger("bitrate", 1800000);
                            format.setInteger("frame-rate", 15);
                            format.setInteger("i-frame-interval", 1);
                            if (Build.VERSION.SDK_INT >= 29) {
                                // On API 29 and later, every IDR frame carries SPS/PPS, so a
                                // receiver can join in the middle of the stream.
                                format.setInteger("prepend-sps-pps-to-idr-frames", 1);
                            }
                            String codecName = info.getName();
                            codec = MediaCodec.createByCodecName(codecName);
                            // Flag 1 configures the codec as an encoder; no output surface or
                            // crypto is used.
                            codec.configure(format, null, null, 1);
                            break outer;
                        }
                    }
                    // The encoder supports AVC but not Surface input, so the type loop ends and
                    // the next codec is tried.
                    break;
                } catch (Throwable t) {
                    String codecName = info.getName();
                    String message = t.getMessage();
                    AppLogger.log("I", "远程桌面", String.join("", "编码器 ", codecName, " 配置失败：", message), null);
                    codec = null;
                    break;
                }
            }
        }
        // Reached when no codec was configured; the listener gets the message and stop() releases
        // the thread and publisher already made.
        if (codec == null) {
            AppLogger.log("W", "远程桌面", "没有可用的 H.264 编码器（Surface 输入）", null);
            this.listener.report("没有可用的 H.264 编码器（Surface 输入）");
            this.running = false;
            stop();
            return;
        }

        // The input surface must be created after configure() and before start().
        Surface surface = codec.createInputSurface();
        codec.start();
        this.encoder = codec;
        this.inputSurface = surface;

        // VirtualDisplay 在主线程创建
        final int displayW = encW;
        final int displayH = encH;
        this.mainHandler.post(() -> {
            MediaProjection mediaProjection = this.projection;
            if (mediaProjection == null || !this.running) return;
            try {
                // Flag 16 (AUTO_MIRROR) mirrors the default display into the encoder's surface.
                this.virtualDisplay = mediaProjection.createVirtualDisplay("fenvedor-desktop", displayW, displayH, densityDpi,
                        16, surface, null, captureHandler);
            } catch (Throwable t) {
                AppLogger.log("E", "远程桌面", "创建 VirtualDisplay 失败", t);
                this.listener.report("创建屏幕镜像失败（系统限制或屏幕已关闭）");
                this.running = false;
                stop();
            }
        });
        // The drain thread owns reading from the codec and pushing to rtsp; stop() waits for it
        // only briefly.
        Thread drainThread = new Thread(new StreamPushTask(this, codec, encW, encH, rtsp, rtspUrl), "fenvedor-screen-drain");
        drainThread.start();
        this.drainThread = drainThread;
    }

    /**
     * 释放全部资源；已在停止中时直接返回。任一步抛异常都吞掉，继续下一步。
     */
    public final void stop() {
        // Cleared before the re-entry check, so a caller that loses the race still signals the
        // loops to end.
        this.running = false;
        if (!this.stopping.compareAndSet(false, true)) return;
        try {
            Thread thread = this.drainThread;
            // Skipping the join when stop() runs on the drain thread itself avoids waiting on its
            // own termination.
            if (thread != null && thread != Thread.currentThread()) {
                try {
                    // Waits at most 500 ms; the thread may still be running afterwards.
                    thread.join(500);
                } catch (Throwable t) {
                }
            }
            this.drainThread = null;
            try {
                // The display is released first so no more frames are rendered into the encoder's
                // input surface.
                VirtualDisplay virtualDisplay = this.virtualDisplay;
                if (virtualDisplay != null) virtualDisplay.release();
            } catch (Throwable t) {
            }
            this.virtualDisplay = null;
            try {
                RtspPublisher rtspPublisher = this.frameOutput;
                if (rtspPublisher != null) rtspPublisher.teardown();
            } catch (Throwable t) {
            }
            this.frameOutput = null;
            try {
                MediaCodec mediaCodec = this.encoder;
                // End-of-stream, stop and release each have their own try, so a failure in one
                // still lets the release run.
                if (mediaCodec != null) mediaCodec.signalEndOfInputStream();
            } catch (Throwable t) {
            }
            try {
                MediaCodec mediaCodec2 = this.encoder;
                if (mediaCodec2 != null) mediaCodec2.stop();
            } catch (Throwable t) {
            }
            try {
                MediaCodec mediaCodec3 = this.encoder;
                if (mediaCodec3 != null) mediaCodec3.release();
            } catch (Throwable t) {
            }
            this.encoder = null;
            try {
                Surface surface = this.inputSurface;
                if (surface != null) surface.release();
            } catch (Throwable t) {
            }
            this.inputSurface = null;
            try {
                MediaProjection mediaProjection = this.projection;
                if (mediaProjection != null) mediaProjection.unregisterCallback(this.projectionCallback);
                MediaProjection mediaProjection2 = this.projection;
                if (mediaProjection2 != null) mediaProjection2.stop();
            } catch (Throwable t) {
            }
            this.projection = null;
            HandlerThread handlerThread = this.captureThread;
            if (handlerThread != null) handlerThread.quitSafely();
            this.captureThread = null;
        } finally {
            // Cleared in finally, so a later start/stop cycle can tear down again even if a step
            // threw.
            this.stopping.set(false);
        }
    }
}

/*
 * Runs every 250 ms on the given handler for a segment recording. While a GL compositor is
 * present, it logs camera and encoder frame rates every five seconds. It also falls back to direct
 * camera-to-surface recording when no camera frame has arrived within three seconds. On each run
 * it rebuilds the watermark image when the snapshot changes. It reads and writes fields of the
 * shared SegmentRecorder. Each run posts this same runnable again, so it keeps running until it is
 * removed from the handler.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

import java.text.SimpleDateFormat;

public final class WatermarkRunnable implements Runnable {
    public final int watermarkHeight;
    public final ValueBox watermarkHolder;
    public final Handler handler;
    public final int watermarkWidth;
    public final c51 onFrameCallback;
    public final SegmentRecorder recordingSession;

    public WatermarkRunnable(SegmentRecorder recordingSession, ValueBox watermarkHolder, int watermarkWidth, int watermarkHeight, c51 onFrameCallback, Handler handler) {
        this.recordingSession = recordingSession;
        this.watermarkHolder = watermarkHolder;
        this.watermarkWidth = watermarkWidth;
        this.watermarkHeight = watermarkHeight;
        this.onFrameCallback = onFrameCallback;
        this.handler = handler;
    }

    @Override
    public final void run() {
        GlCompositor currentGlCompositor = this.recordingSession.glCompositor;
        long currentElapsedTime = SystemClock.elapsedRealtime();
        if (currentGlCompositor != null) {
            // In this block, lastVideoPts, lastAudioPts and lastWriteTime hold the previous
            // sample's time, pendingFrameCount and frameCount.
            long lastVideoPts = this.recordingSession.lastVideoPts;
            long diffElapsedTime = currentElapsedTime - lastVideoPts;
            // Logs frame rates every 5 seconds.
            if (diffElapsedTime >= 5000) {
                // The first sample, taken while lastVideoPts is still 0, only records a baseline
                // and logs nothing.
                if (lastVideoPts > 0) {
                    // Example: 150 new pending frames over 5000 ms gives 150 * 1000 / 5000 = 30
                    // fps.
                    long framesPerSecond = (currentGlCompositor.pendingFrameCount - this.recordingSession.lastAudioPts) * 1000 / diffElapsedTime;
                    long encoderFramesPerSecond = (currentGlCompositor.frameCount - this.recordingSession.lastWriteTime) * 1000 / diffElapsedTime;
                    AppLogger instance = AppLogger.instance;
                    StringBuilder sb = new StringBuilder();
                    String label = this.recordingSession.recordSlot.getLabel();
                    AppLogger.log("I", "行车记录", bx0.g(encoderFramesPerSecond, "fps", sb.append(label).append(" GL 录像自检：相机到达=").append(framesPerSecond).append("fps 已提交=")), null);
                }
                this.recordingSession.lastVideoPts = currentElapsedTime;
                this.recordingSession.lastAudioPts = currentGlCompositor.pendingFrameCount;
                this.recordingSession.lastWriteTime = currentGlCompositor.frameCount;
            }
        }
        // Falls back to direct recording when no camera frame arrived within 3 seconds.
        if (currentGlCompositor != null && !this.recordingSession.encoderFlowing && currentGlCompositor.pendingFrameCount == 0) {
            // The 3000 ms is measured from watermarkStartTime. encoderFlowing is set first, so
            // later runs skip this fallback.
            if (currentElapsedTime - this.recordingSession.watermarkStartTime >= 3000) {
                this.recordingSession.encoderFlowing = true;
                bx0.w(this.recordingSession.recordSlot.getLabel(), " GL 合成 3s 未收到相机帧，回退直连（无水印/裁剪）", "I", "行车记录", null);
                try {
                    // A failure while stopping is ignored, so the fallback still completes.
                    GlCompositor.stop(currentGlCompositor);
                } catch (Throwable ignored) {
                }
                this.recordingSession.glCompositor = null;
                this.recordingSession.sessionInfo = null;
                // With glCompositor now null, later runs skip both compositor blocks.
                this.watermarkHolder.value = null;
                Surface inputSurface = this.recordingSession.inputSurface;
                Throwable attachError = null;
                if (inputSurface != null) {
                    try {
                        SurfaceSlot cameraLease = this.recordingSession.cameraLease;
                        if (cameraLease != null) {
                            // The camera is attached straight to the encoder input surface with
                            // the configured cameraId. An error here is logged and reported.
                            cameraLease.attach(this.recordingSession.recordConfig.cameraId, inputSurface);
                        }
                    } catch (Throwable cause) {
                        attachError = cause;
                        bx0.w(this.recordingSession.recordSlot.getLabel(), " 回退直连时相机接入失败", "W", "行车记录", cause);
                    }
                }
                if (attachError != null) {
                    this.recordingSession.errorSink.report(this.recordingSession.recordSlot.getLabel() + "水印不可用，且相机直连失败，未录制画面");
                } else {
                    this.recordingSession.errorSink.report(this.recordingSession.recordSlot.getLabel() + "水印不可用（相机不支持 GL 取流），已按无水印录制");
                }
            }
        }
        WatermarkState sessionInfo;
        try {
            SimpleDateFormat dateFormat = GearStatusHelper.DATE_FORMAT;
            // A failure to build the snapshot is logged as a warning and treated as no data, which
            // skips the redraw.
            sessionInfo = GearStatusHelper.buildSnapshot();
        } catch (Throwable cause) {
            bx0.w(this.recordingSession.recordSlot.getLabel(), " 读水印数据失败", "W", "行车记录", cause);
            sessionInfo = null;
        }
        // The watermark is rebuilt only when the snapshot differs, by equals, from the last one.
        // The snapshot is stored before drawing, so a failed draw is not retried for the same
        // snapshot.
        if (sessionInfo != null && !sessionInfo.equals(this.recordingSession.sessionInfo)) {
            this.recordingSession.sessionInfo = sessionInfo;
            PreviewState textLayout;
            try {
                Object lock = TextLayoutCache.LOCK;
                textLayout = TextLayoutCache.obtainLayout(this.watermarkWidth, this.watermarkHeight, sessionInfo);
            } catch (Throwable cause2) {
                bx0.w(this.recordingSession.recordSlot.getLabel(), " 画水印失败", "W", "行车记录", cause2);
                textLayout = null;
            }
            // The frame callback fires only for a layout object that differs by identity from the
            // one already held.
            if (textLayout != null && textLayout != this.watermarkHolder.value) {
                this.watermarkHolder.value = textLayout;
                this.onFrameCallback.h(textLayout);
            }
        }
        // The task is rescheduled on every run, even after a fallback or a failure.
        this.handler.postDelayed(this, 250L);
    }
}

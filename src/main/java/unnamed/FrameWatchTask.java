/*
 * Polls the camera views listed in monitor.cameraViews by re-posting itself on the overlay's
 * handler, and decides whether frames are arriving by comparing each view's SurfaceTexture
 * timestamp with the last one it remembered. Mode 0 is a short 400 ms loop that ends once no view
 * needs another look. Other modes are the 3 s main loop, which also flushes frame-gap statistics
 * and logs samples while the overlay is hidden. Both loops read and write per-view fields on
 * OverlaySession, such as startedAt, lastFrameTs, lastRefreshAt, staleFrames and idleFrames.
 * Recovery goes through the view's session channel, where suspended is set before the host is
 * asked to reconcile, which rebuilds the capture session.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * 驾驶辅助悬浮窗的定时巡检。
 * mode 0：悬浮窗可见时每 400ms 查各路是否出了新帧，显示后迟迟没有新帧则重建这一路相机会话（每路最多 2 次）。
 * 其它 mode：每 3s 一轮，汇总满 60s 的帧间隔统计；可见时按指数退避检查长时间无新帧的路并重建会话，
 * 隐藏时清掉首见时间并每 60s 采样一次。
 */
public final class FrameWatchTask implements Runnable {
    /**
     * Picks the branch in run: 0 is the fast 400 ms check, and any other value is the 3 s main
     * loop.
     */
    public final byte mode;
    public final AssistOverlay monitor;

    public FrameWatchTask(AssistOverlay ach, byte id) {
        mode = id;
        monitor = ach;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                AssistOverlay m = this.monitor;
                // Records whether any view still needs another pass; if it is still false after
                // the loop, the fast check stops re-posting itself.
                boolean restarted = false;
                View anchor = m.overlayLayout;
                // When the overlay is missing or not visible, the whole fast check is skipped and
                // the task is not posted again.
                if (anchor != null && anchor.getVisibility() == 0) {
                    long now = SystemClock.elapsedRealtime();
                    ArrayList views = m.cameraViews;
                    int size = views.size();
                    for (int i = 0; i < size; i++) {
                        OverlaySession cv = (OverlaySession) views.get(i);
                        // 只看刚显示不久的路
                        if (now - cv.startedAt > 3000L) continue;
                        SurfaceTexture st = cv.textureView().getSurfaceTexture();
                        // A missing SurfaceTexture reads as timestamp 0, so it only counts as "no
                        // new frame" when lastFrameTs is also 0.
                        long ts = st != null ? st.getTimestamp() : 0L;
                        // A changed timestamp means a frame arrived: AssistOverlay.hideView is
                        // called for this view, and the view is not checked further this pass.
                        if (ts != cv.lastFrameTs) {
                            AssistOverlay.hideView(cv);
                            continue;
                        }
                        long stallStart = cv.lastCheckAt;
                        // No stall start is recorded yet, or the stall is under 400 ms: it is too
                        // early to judge, so another pass is requested.
                        if (stallStart == 0L || now - stallStart < 400L) {
                            restarted = true;
                            continue;
                        }
                        int n = cv.idleFrames;
                        // Once idleFrames reaches 2, the view is left alone and no longer keeps
                        // the fast loop alive.
                        if (n < 2) {
                            if (now - cv.startedAt < 400L) {
                                // 显示不足 400ms：本轮不判，下一轮再查
                                restarted = true;
                                continue;
                            }
                            // Worked case: the first rebuild sets the count to 1, so restarted
                            // stays true and another pass follows; the second rebuild sets it to 2
                            // and stops asking.
                            n++;
                            cv.idleFrames = n;
                            AppLogger.log("I", "驾驶辅助悬浮窗", cv.position.getShortLabel() + "侧显示后 " + (now - cv.startedAt) + "ms 仍没有新帧（会话卡住），重建这一路相机会话", null);
                            SurfaceSlot slot = cv.activeSurface().getSession().channel;
                            // Only an open slot is reopened; the flag is set before reopen runs,
                            // so it is already in place during that call.
                            if (!slot.closed) {
                                slot.suspended = true;
                                slot.host.start();
                            }
                            if (cv.idleFrames < 2) restarted = true;
                        }
                    }
                    // Re-posts this same instance, which keeps the mode and monitor unchanged.
                    if (restarted) m.handler.postDelayed(this, 400L);
                }
                return;
            }
            default: {
                AssistOverlay m = this.monitor;
                // With an empty list the task returns without re-posting, so the main loop ends
                // here.
                if (!m.cameraViews.isEmpty()) {
                    long now = SystemClock.elapsedRealtime();
                    ArrayList views = m.cameraViews;
                    int size = views.size();
                    // 统计窗口满 60s 的路输出一次帧间隔汇总（多于 1 次才打日志），然后清零
                    for (int i = 0; i < size; i++) {
                        OverlaySession cv = (OverlaySession) views.get(i);
                        // Skips views with no recorded gaps, or whose window is under 60 s.
                        // Example: a window started at 100 000 ms with now at 150 000 ms is 50 s
                        // old, so it is skipped.
                        if (cv.windowCanaryHits == 0 || now - cv.lastHitTimestamp < 60_000L) continue;
                        if (cv.windowCanaryHits > 1) {
                            String shortLabel = cv.position.getShortLabel();
                            int count = cv.windowCanaryHits;
                            long maxGap = cv.windowCanaryMaxMs;
                            // Integer division: 3 gaps summing 900 ms give an average of 300 ms;
                            // count is at least 2 here, so there is no division by zero.
                            long average = cv.windowCanaryTotalMs / count;
                            long windowSeconds = (now - cv.lastHitTimestamp) / 1000L;
                            boolean visible = m.overlayLayout != null && m.overlayLayout.getVisibility() == 0;
                            StringBuilder builder = new StringBuilder("帧间隔汇总 ").append(shortLabel).append("侧：").append(count).append(" 次 ≥200ms，最差 ");
                            builder.append(maxGap);
                            builder.append("ms、均值 ").append(average).append("ms（窗口 ");
                            AppLogger.log("W", "驾驶辅助悬浮窗", builder.append(windowSeconds).append(" 秒，正常 ~40ms；可见=").append(visible).append("）").toString(), null);
                        }
                        // The counters reset whenever the window is flushed, even when count is
                        // exactly 1, so a lone gap is dropped without a log line.
                        cv.windowCanaryHits = 0;
                        cv.windowCanaryMaxMs = 0L;
                        cv.windowCanaryTotalMs = 0L;
                        cv.lastHitTimestamp = 0L;
                    }
                    View overlay = m.overlayLayout;
                    if (overlay != null && overlay.getVisibility() == 0) {
                        int visibleCount = views.size();
                        for (int i = 0; i < visibleCount; i++) {
                            OverlaySession cv = (OverlaySession) views.get(i);
                            AssistOverlay.logFps(cv, now, "运行时");
                            // A startedAt of 0 marks the first visible tick, either the first
                            // ever or the first since the hidden branch cleared it.
                            if (cv.startedAt == 0L) {
                                // 首次可见：记下起点
                                cv.startedAt = now;
                                SurfaceTexture st = cv.textureView().getSurfaceTexture();
                                cv.lastFrameTs = st != null ? st.getTimestamp() : 0L;
                                cv.lastRefreshAt = now;
                            } else {
                                SurfaceTexture st = cv.textureView().getSurfaceTexture();
                                long ts = st != null ? st.getTimestamp() : 0L;
                                if (ts != cv.lastFrameTs) {
                                    // 有新帧：复位退避
                                    cv.lastFrameTs = ts;
                                    cv.lastRefreshAt = now;
                                    cv.staleFrames = 0;
                                    AssistOverlay.hideView(cv);
                                } else if (cv.lastRefreshAt > 0L) {
                                    // 无新帧阈值按 8s 起指数退避，上限 60s
                                    long thr = 8000L << RangesKt.coerceIn(cv.staleFrames, 0, 3);
                                    // Thresholds by staleFrames: 0 gives 8 000 ms, 1 gives 16 000,
                                    // 2 gives 32 000, and 3 or more (clamped to 3) gives 64 000,
                                    // which is capped to 60 000.
                                    if (thr > 60000L) thr = 60000L;
                                    if (now - cv.lastRefreshAt >= thr) {
                                        // These updates happen before the recording check. The
                                        // wait restarts, any later changed timestamp counts as new,
                                        // and the next threshold grows even when the rebuild is
                                        // skipped because the view is recording.
                                        cv.lastRefreshAt = now;
                                        cv.lastFrameTs = ts;
                                        cv.staleFrames++;
                                        boolean recording = false;
                                        try {
                                            // If anything in this lookup throws, recording stays
                                            // false and the rebuild goes ahead.
                                            CameraSessionManager manager = CameraSessionManager.helper.getInstance(m.appContext);
                                            String cameraId = CameraIdResolver.getInstance(m.appContext).getCameraId(cv.position);
                                            CopyOnWriteArrayList slots = manager.requests;
                                            for (Object item : slots) {
                                                SurfaceSlot slot = (SurfaceSlot) item;
                                                // A slot counts as recording only when it is open,
                                                // its camera id equals the id resolved from this
                                                // view's side, it has a surface, and its mode is
                                                // RECORDING.
                                                if (!slot.closed && Intrinsics.areEqual(slot.surfaceId, cameraId) && slot.surface != null && slot.callback == DrivingMode.RECORDING) {
                                                    recording = true;
                                                    break;
                                                }
                                            }
                                        } catch (Throwable e) {
                                            AppLogger.log("W", "驾驶辅助悬浮窗", "查询这一路是否有录像消费者失败（按无录像处理）", e);
                                        }
                                        // 这一路正在录像时不重建
                                        if (recording) continue;
                                        AppLogger.log("I", "驾驶辅助悬浮窗", cv.position.getShortLabel() + "侧画面 " + thr / 1000L + " 秒没有新帧（多半被其它应用抢走），重建这一路相机会话", null);
                                        SurfaceSlot slot = cv.activeSurface().getSession().channel;
                                        if (!slot.closed) {
                                            slot.suspended = true;
                                            slot.host.start();
                                        }
                                    }
                                }
                            }
                        }
                        // While visible, the check repeats every 3 s regardless of what happened
                        // to individual views.
                        m.handler.postDelayed(this, 3000L);
                    } else {
                        // 窗口隐藏：清掉首见时间，每 60s 采样一次
                        int hiddenCount = views.size();
                        for (int i = 0; i < hiddenCount; i++) {
                            ((OverlaySession) views.get(i)).startedAt = 0L;
                        }
                        // m.timestamp holds the next sample time. Example: now 200 000 is at least
                        // 190 000, so a sample is logged and the next one is due at 260 000.
                        if (now >= m.timestamp) {
                            m.timestamp = now + 60000L;
                            String summary = CollectionsKt.joinToString(m.cameraViews, "，", "", "", -1, "...", view -> ((OverlaySession) view).position.getShortLabel() + "侧 " + ((OverlaySession) view).frameCount + " 帧");
                            AppLogger.log("I", "驾驶辅助悬浮窗", "隐藏期采样：".concat(summary), null);
                        }
                        // Hidden periods keep the same 3 s cadence; only the logging is throttled
                        // to 60 s.
                        m.handler.postDelayed(this, 3000L);
                    }
                }
                return;
            }
        }
    }
}

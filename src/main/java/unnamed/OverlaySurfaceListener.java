/*
 * Connects a TextureView's SurfaceTexture to one VideoSurfaceHolder and feeds frame timing into
 * the shared OverlaySession. When the texture becomes available it sizes the buffer, wraps it in a
 * Surface stored on the holder, and either starts preview if u40.u0 selects this holder as the
 * active pane, or rebinds an existing controller. For each frame of the active pane it updates
 * last-frame time, frame count and slow-frame counters, logs the first slow gap and a one-shot
 * publish trace, then calls AssistOverlay.onWindowFrame.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

/**
 * 悬浮窗 TextureView 的 Surface 监听。
 * onSurfaceTextureAvailable 绑定 Surface；
 * onSurfaceTextureUpdated 每拿到一帧记录帧间隔统计。
 */
public final class OverlaySurfaceListener implements TextureView.SurfaceTextureListener {

   public final int minWidth;
   public final int minHeight;
   public final VideoSurfaceHolder overlayBinding;
   public final OverlaySession sessionState;
   public final AssistOverlay renderer;

   public OverlaySurfaceListener(final int minWidth, final int minHeight,
         final VideoSurfaceHolder overlayBinding,
         final OverlaySession sessionState, final AssistOverlay renderer) {
      this.minWidth = minWidth;
      this.minHeight = minHeight;
      this.overlayBinding = overlayBinding;
      this.sessionState = sessionState;
      this.renderer = renderer;
   }

   @Override
   public final void onSurfaceTextureAvailable(final SurfaceTexture st, final int w, final int h) {
      // Math.max keeps the buffer at least 1 by 1 when minWidth or minHeight is zero or negative;
      // the w and h arguments are not used.
      st.setDefaultBufferSize(Math.max(1, minWidth), Math.max(1, minHeight));
      Surface s = new Surface(st);
      overlayBinding.surface = s;
      // Only the active holder starts preview; any other holder is rebound only if it already has
      // a controller, and otherwise just keeps the new surface.
      if (sessionState.activeSurface() == overlayBinding) {
         renderer.startPreview(sessionState, overlayBinding, s);
         return;
      }
      CameraId controller = overlayBinding.controller;
      if (controller != null) {
         renderer.bindSurface(overlayBinding, controller, s);
      }
   }

   @Override
   public final boolean onSurfaceTextureDestroyed(final SurfaceTexture st) {
      // The session's stop() call runs before the holder's surface reference is cleared and the
      // texture released.
      overlayBinding.getSession().stop();
      Surface old = overlayBinding.surface;
      overlayBinding.surface = null;
      if (old != null) old.release();
      st.release();
      return true;
   }

   @Override
   public final void onSurfaceTextureSizeChanged(final SurfaceTexture st, final int w, final int h) {
   }

   @Override
   public final void onSurfaceTextureUpdated(final SurfaceTexture st) {
      // 仅当这个悬浮窗是当前主画面时才计数
      if (sessionState.activeSurface() != overlayBinding) return;

      long now = SystemClock.elapsedRealtime();
      long last = sessionState.windowLastFrameMs;
      // dt is 0 on the first frame, when last is still 0, so that frame never counts as slow; with
      // last 1000 and now 1250, dt is 250 and does count.
      long dt = last > 0 ? now - last : 0;
      sessionState.windowLastFrameMs = now;

      // windowPreviewT0 is set only while it is zero, so it holds the time of the first counted
      // frame.
      if (sessionState.windowStartMs == 0) sessionState.windowStartMs = now;
      sessionState.frameCount++;

      // 帧间隔 >= 200ms：只在第一次命中时打日志，其余只累计统计
      if (dt >= 200) {
         if (sessionState.windowCanaryHits == 0) {
            sessionState.lastHitTimestamp = now;
            String paneName = sessionState.position.getShortLabel();
            View overlayLayout = renderer.overlayLayout;
            boolean visibleHere = overlayLayout != null
                  && overlayLayout.getVisibility() == View.VISIBLE;
            AppLogger.log("W", "驾驶辅助悬浮窗",
                  new StringBuilder("帧间隔 ").append(dt).append("ms（").append(paneName)
                        .append("侧，正常 ~40ms，可见=").append(visibleHere).append("）").toString(),
                  null);
         }
         // Every slow frame, the first included, adds to the counters: gaps of 250 and 300 give
         // hits 2, total 550 and max 300.
         sessionState.windowCanaryHits++;
         sessionState.windowCanaryTotalMs += dt;
         sessionState.windowCanaryMaxMs = Math.max(sessionState.windowCanaryMaxMs, dt);
      }

      long t1 = sessionState.windowPublishTraceT1;
      // A positive windowPublishTraceT1 produces one info log of the time elapsed since it and is
      // then zeroed, so each setting is logged once.
      if (t1 > 0) {
         AppLogger.log("I", "驾驶辅助悬浮窗", new StringBuilder("出画 ").append(SystemClock.elapsedRealtime() - t1).append("ms（")
                  .append(sessionState.position.getShortLabel()).append("侧）").toString(), null);
         sessionState.windowPublishTraceT1 = 0;
      }
      AssistOverlay.onWindowFrame(sessionState);
   }
}

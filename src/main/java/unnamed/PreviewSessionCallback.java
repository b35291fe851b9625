/*
 * State callback for a preview capture session opened for one CameraState. Both callbacks first
 * check that the state still carries this callback's request id, which is held in
 * sensorOrientation, so callbacks from an earlier open are ignored. On success the callback stores
 * the session and starts a repeating request on the controller's camera handler. If that throws,
 * it retries once with the stored frame-rate range, then marks the state as recording, stamps the
 * open time and publishes the state. Every failure is routed to the controller's handleOpenError.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.SystemClock;
import android.util.Range;

import kotlin.ranges.IntRange;

/**
 * 预览会话建立成功后启动重复请求。<br>
 */
public final class PreviewSessionCallback extends CameraCaptureSession.StateCallback {
   public final CameraState owner;
   public final int requestId;
   public final CameraDevice device;
   public final CameraSessionManager controller;
   public final CaptureRequest.Builder builder;

   public PreviewSessionCallback(CameraState owner, int requestId, CameraDevice device, CameraSessionManager controller, CaptureRequest.Builder builder) {
      this.owner = owner;
      this.requestId = requestId;
      this.device = device;
      this.controller = controller;
      this.builder = builder;
   }

   @Override
   public void onConfigureFailed(CameraCaptureSession session) {
      CameraState state = this.owner;
      // A different id means the state has moved on to a newer open attempt, so this failure is
      // dropped without touching the state.
      if (state.sensorOrientation != this.requestId) {
         return;
      }

      state.focusLocked = false;
      this.controller.handleOpenError(state, true, "预览会话创建失败", null, true);
   }

   @Override
   public void onConfigured(CameraCaptureSession session) {
      CaptureRequest.Builder builder = this.builder;
      CameraSessionManager controller = this.controller;
      CameraState state = this.owner;
      String cameraId = state.cameraId;
      // The device must match as well. If either check fails, the session is closed at the end
      // instead of being stored.
      if (state.sensorOrientation == this.requestId && state.device == this.device) {
         state.focusLocked = false;
         state.captureSession = session;

         Throwable failure;
         try {
            session.setRepeatingRequest(builder.build(), null, controller.cameraHandler);
         } catch (Throwable error) {
            try {
               // A retry happens only when a range is stored. Without one, the first error is
               // rethrown into the catch below and reported.
               IntRange fpsRange = state.zoomRange;
               if (fpsRange == null) {
                  throw error;
               }

               // The HAL rejected the fixed rate; fall back to the variable range.
               builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, new Range<>(fpsRange.getFirst(), fpsRange.getLast()));
               // The range is cleared here and again on success below, so each stored range is
               // tried at most once.
               state.zoomRange = null;
               AppLogger.log("I", "相机会话", "固定帧率请求被 HAL 拒绝，回退可变范围 " + fpsRange.getFirst() + "-" + fpsRange.getLast() + "：camera=" + cameraId, null);
               session.setRepeatingRequest(builder.build(), null, controller.cameraHandler);
            } catch (Throwable retryError) {
               failure = retryError;
               // Whether the failure counts as transient is judged from its message text alone.
               controller.handleOpenError(state, CameraErrors.containsKeyword(failure.getMessage()), String.join("", "预览请求失败：", failure.getMessage()), failure, false);
               return;
            }
         }

         try {
            state.zoomRange = null;
            state.recording = true;
            state.openedAt = SystemClock.elapsedRealtime();
            // The repeating image request is set only when the controller has no active request
            // for this camera id.
            if (!controller.hasActiveRequest(cameraId)) {
               controller.setRepeating(state, false);
            }

            controller.publishState();
            return;
         } catch (Throwable error) {
            failure = error;
         }
         // Errors from the bookkeeping steps above are reported in the same way as failures of the
         // request itself.
         controller.handleOpenError(state, CameraErrors.containsKeyword(failure.getMessage()), String.join("", "预览请求失败：", failure.getMessage()), failure, false);
         return;
      }
      // Reached only when the id or device no longer match: the session belongs to a stale attempt
      // and is closed.
      CameraSessionManager.closeSafely(session);
   }
}

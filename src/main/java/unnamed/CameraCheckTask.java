/*
 * Runnable whose behaviour is chosen by the variant byte. Variant 0 shows a long toast saying the
 * camera ID cannot be opened. Any other variant retries opening the camera session for that ID. It
 * retries only when the session exists, has output surfaces, is not already previewing, and has
 * waited long enough since it was closed.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.widget.Toast;

public final class CameraCheckTask implements Runnable {
   public final byte variant;
   public final CameraSessionManager captureManager;
   public final String cameraId;
   public CameraCheckTask(CameraSessionManager captureManager, String cameraId, byte variant) {
      this.variant = variant;
      this.captureManager = captureManager;
      this.cameraId = cameraId;
   }

   @Override
   public final void run() {
      label20: {
         byte variant = this.variant;
         String cameraId = this.cameraId;
         CameraSessionManager captureManager = this.captureManager;
         switch (variant) {
            case 0:
               // Duration 1 is Toast.LENGTH_LONG.
               Toast.makeText(captureManager.appContext, "相机 ID " + cameraId + " 打不开，请到「应用设置 → 相机标定」换一个能出画面的 ID", 1).show();
               return;

            default:
               CameraState session = (CameraState) captureManager.sessions.get(cameraId);
               if (session == null) {
                  return;
               }

               if (captureManager.getSurfaces(cameraId).isEmpty()) {
                  return;
               }

               if (session.previewing) {
                  return;
               }

               // back off longer after many attempts
               long retryDelay;
               // A session.state of 12 or more raises the required wait from 500 ms to 30 s. For
               // example, a session closed 10 s earlier is retried only when its state is below
               // 12.
               if (session.state >= 12) {
                  retryDelay = 30000L;
               } else {
                  retryDelay = 500L;
               }

               if (SystemClock.elapsedRealtime() - session.closedAt < retryDelay) {
                  return;
               }

               // Before reopening, the opened id is cleared and any pending watchdog is removed
               // from the camera handler, so the old timeout cannot run against the new open.
               session.cameraIdOpened = null;
               Runnable watchdog = session.photoReader;
               if (watchdog != null) {
                  Handler handler = captureManager.cameraHandler;
                  if (handler != null) {
                     handler.removeCallbacks(watchdog);
                  }
               }

               session.photoReader = null;
               captureManager.openCamera(session);
               return;
         }
      }

   }
}

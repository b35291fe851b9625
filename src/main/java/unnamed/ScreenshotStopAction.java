/*
 * Runs one of two screenshot-service actions chosen by the kind byte: kind 0 begins a capture and
 * any other kind cancels one.
 */
package unnamed;

import cn.fenvedor.feature.utility.ScreenshotCaptureService;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;

public final class ScreenshotStopAction implements Function0 {
   public final byte kind;
   public final ScreenshotCaptureService service;

   public ScreenshotStopAction(ScreenshotCaptureService service, byte kind) {
      this.kind = kind;
      this.service = service;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ScreenshotCaptureService service = this.service;
      switch (kind) {
         case 0:
            // wantQuit lets the kind 0 work run at most once; later calls see it set and just
            // return Unit.
            if (!service.wantQuit) {
               service.wantQuit = true;
               // The floating window is removed and the status shown before the capture task is
               // posted. That task runs 300 ms later on the service handler, not inline.
               ScreenshotFloatWindow window = service.screenshotFloat;
               if (window != null) {
                  window.removeFloatWindow();
               }

               MutableStateFlow stateFlow = DriveStateHolder.stateFlow;
               DriveStateHolder.setState(
                       CaptureState.CAPTURING, "正在截屏…", 4);
               service.showStatus("正在截屏…");
               service.handler.postDelayed(
                       new ScreenshotStartTask(service, (byte) 2), 300L);
            }
            return unit;
         default: {
            int captureNumber = ScreenshotCaptureService.captureCount;
            // Cancelling logs the user's action, resets the shared drive state to IDLE, and only
            // then calls cancel on the service.
            AppLogger.log("I", "截屏", "用户点 ✕ 取消截屏", null);
            MutableStateFlow stateFlow = DriveStateHolder.stateFlow;
            DriveStateHolder.setState(
                    CaptureState.IDLE, null, 6);
            service.cancel();
            return unit;
         }
      }
   }
}

/*
 * The screenshot page's 「截屏」 action (the first commit's OpcodeTask case 21): while the floating
 * button is up or a capture is running the request is only logged; otherwise, without the overlay
 * permission the page's permission dialog flag is raised, and with it ScreenshotBridgeActivity is
 * started to ask for screen-capture consent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import cn.fenvedor.feature.utility.ScreenshotBridgeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenshotRequestAction implements Function0 {
  public final Context context;
  // The page's capture phase (a State of PhaseState).
  public final State captureState;
  // Raised when the overlay permission is missing (the page shows the permission dialog).
  public final MutableState permissionFlag;

  public ScreenshotRequestAction(Context context, State captureState, MutableState permissionFlag) {
    this.context = context;
    this.captureState = captureState;
    this.permissionFlag = permissionFlag;
  }

  @Override
  public final Object invoke() {
          Context context = this.context;
          State state = this.captureState;
          MutableState flag = this.permissionFlag;
          CaptureState phase = ((PhaseState) state.getValue()).phase;
          // Only a phase other than READY, PREPARING or CAPTURING leads to a new capture; those
          // three just log and ignore the request.
          switch (phase) {
            case READY: {
              AppLogger.log("I", "截屏页", "悬浮按钮已在屏幕上，忽略重复的截屏请求", null);
              break;
            }
            case PREPARING:
            case CAPTURING: {
              AppLogger.log("I", "截屏页", "截屏进行中，忽略重复请求", null);
              break;
            }
            default: {
              // Without overlay permission, the flag is set to true and no activity is started.
              if (!Settings.canDrawOverlays(context)) {
                AppLogger.log("W", "截屏页", "缺少悬浮窗权限，引导到权限引擎", null);
                flag.setValue(Boolean.TRUE);
                break;
              }
              context.getClass();
              context.startActivity(new Intent(context, ScreenshotBridgeActivity.class).addFlags(335544320));
              break;
            }
          }
          return Unit.INSTANCE;
  }
}

/*
 * Saves an overlay window's x and y position, together with the screen width and height it was
 * measured on, into the "camera" config section when get2 runs. Each key goes through
 * AssistOverlay.scopedKey, so each overlay keeps its own values.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

 public final class OverlayPositionSaver implements Function0 {
   public final AssistOverlay settings;
   public final int overlayX;
   public final int overlayY;
   public final int overlayScreenW;
   public final int overlayScreenH;
   public OverlayPositionSaver(AssistOverlay settings, int overlayX, int overlayY, int overlayScreenW, int overlayScreenH) {
      this.settings = settings;
      this.overlayX = overlayX;
      this.overlayY = overlayY;
      this.overlayScreenW = overlayScreenW;
      this.overlayScreenH = overlayScreenH;
   }

   @Override
   public final Object invoke() {
      AssistOverlay buttonSet = settings;
      int overlayX = this.overlayX;
      int overlayY = this.overlayY;
      int overlayScreenW = this.overlayScreenW;
      int overlayScreenH = this.overlayScreenH;

      // Any failure, including getting the store itself, is logged as a warning and swallowed, so
      // the caller always receives the unit value.
      try {
         ConfigStore2.Companion factory = ConfigStore2.Companion;
         Context context = buttonSet.appContext;
         ConfigStore2 settings = factory.getInstance(context);
         // putInt takes the section, then the value, then the key, matching the other config
         // writes.
         settings.putInt("camera", overlayX, buttonSet.keyFor("overlay_x"));
         settings.putInt("camera", overlayY, buttonSet.keyFor("overlay_y"));
         settings.putInt("camera", overlayScreenW, buttonSet.keyFor("overlay_screen_w"));
         settings.putInt("camera", overlayScreenH, buttonSet.keyFor("overlay_screen_h"));
      } catch (Throwable error) {
         AppLogger.log("W", "驾驶辅助悬浮窗", "悬浮窗位置保存失败", error);
      }
      return Unit.INSTANCE;
   }
}

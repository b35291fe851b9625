/*
 * Finds the display the driving-assist HUD mirrors onto: the first display the platform lists in
 * its presentation category (a secondary screen such as a HUD or instrument display), never the
 * default display. Null when there is none or the display service cannot be read.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

public final class HudDisplay {
    private HudDisplay() {
    }

    public static Display getPresentationDisplay(Context context) {
        try {
            Object service = context.getSystemService(Context.DISPLAY_SERVICE);
            if (!(service instanceof DisplayManager)) {
                return null;
            }
            Display[] displays = ((DisplayManager) service).getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
            if (displays == null) {
                return null;
            }
            for (Display display : displays) {
                if (display != null && display.getDisplayId() != Display.DEFAULT_DISPLAY) {
                    return display;
                }
            }
            return null;
        } catch (Throwable e) {
            AppLogger.log("W", "驾驶辅助HUD", "读显示屏列表失败", e);
            return null;
        }
    }
}

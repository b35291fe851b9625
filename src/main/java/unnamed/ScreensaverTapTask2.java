/*
 * The automatic tap of the screensaver (进屏保自动全屏), run on the daemon thread
 * "screensaver-tap" that ScreensaverTapTask starts: it taps the centre of the driver display once
 * through the head unit's ADB shell (input tap), which makes the head unit show the window over
 * the whole panel. A screensaver that closed in the meantime is left alone; a missing ADB link is
 * only logged.
 */
package unnamed;

import android.content.Context;

import cn.fenvedor.app.ui.screensaver.ScreensaverActivity;

public final class ScreensaverTapTask2 implements Runnable {
    public final ScreensaverActivity activity;
    public final Context context;
    public final int x;
    public final int y;

    public ScreensaverTapTask2(ScreensaverActivity activity, Context context, int x, int y) {
        this.activity = activity;
        this.context = context;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void run() {
        if (activity.finishing) return;
        try {
            String out = AdbManager.getInstance(context).exec("input -d 0 tap " + x + " " + y + "; echo __SS_TAP_DONE__", 3000L, "__SS_TAP_DONE__");
            if (out == null) {
                AppLogger.log("I", "屏保", "ADB 不可用，未能自动补触摸（可手动点按屏幕全屏）", null);
            } else {
                AppLogger.log("I", "屏保", "已自动补触摸 (" + x + "," + y + ") display=" + activity.displayId, null);
            }
        } catch (Throwable e) {
            AppLogger.log("W", "屏保", "自动补触摸失败", e);
        }
    }
}

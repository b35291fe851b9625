/*
 * Mounts the 1×1 keep-alive overlay window once (MainThread.ready marks it mounted), so the system
 * treats the app as visible in the foreground. Posted on MainThread.handler. (Moved verbatim out of
 * DashcamTaskRunnable case 7.)
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public final class OverlayMountTask implements Runnable {
    public final Context context;

    public OverlayMountTask(Context context) { this.context = context; }

    @Override
    public final void run() {
        Context context6 = this.context;
        // MainThread.ready is set only after addView succeeds, so a failed mount is
        // retried on the next run of this task and a mounted view is never added twice.
        if (!MainThread.ready) {
            Object systemService = context6.getSystemService("window");
            // The system service is used only when it really is a WindowManager; otherwise
            // the branch logs and skips.
            WindowManager wm = (WindowManager) (systemService instanceof WindowManager ? systemService : null);
            if (wm != null) {
                View v = new View(context6);
                v.setBackgroundColor(16777216);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(1, 1, 2038, 568, -3);
                layoutParams.gravity = 8388659;
                layoutParams.x = 0;
                layoutParams.y = 0;
                try {
                    wm.addView(v, layoutParams);
                    MainThread.ready = true;
                    AppLogger.log("I", "保活窗", "1×1 保活窗已挂载（让系统认为 App 前台可见）", (Throwable) null);
                    return;
                } catch (Throwable th3) {
                    // A mount failure is logged with the exception and leaves ready false.
                    AppLogger.log("W", "保活窗", "保活窗挂载失败（多半没授予「显示在其他应用上层」）", th3);
                    return;
                }
            } else {
                AppLogger.log("W", "保活窗", "没有 WindowManager，跳过保活窗", (Throwable) null);
                return;
            }
        } else {
            return;
        }
    }
}

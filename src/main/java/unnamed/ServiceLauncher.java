/*
 * Starts the app's remote services from a plain Context. launchDesktop opens the
 * ScreenBridgeActivity in a new task: it asks for screen-capture consent and then starts
 * DesktopService.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.fenvedor.app.ui.desktop.ScreenBridgeActivity;

public final class ServiceLauncher {
    private ServiceLauncher() {
    }

    public static void launchDesktop(Context context) {
        AppLogger.log("I", "远程桌面", "启动远程桌面（先请求屏幕采集授权）", null);
        try {
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP, as for the screenshot bridge.
            context.startActivity(new Intent(context, ScreenBridgeActivity.class).addFlags(335544320));
        } catch (Throwable t) {
            AppLogger.log("E", "远程桌面", "打开屏幕采集授权页失败", t);
        }
    }
}

/*
 * Switches autostart at boot. The switch is stored as the string "true" or "false" under
 * "app_autostart"/"enabled", which BootReceiver reads; switching on also clears the
 * "closed_by_user" mark that closing the app from its settings leaves. The manifest receiver
 * itself is enabled or disabled with it, so a disabled autostart gets no boot broadcast at all.
 * This is the same switch as CarHelper.setAutostartEnabled (which also arms or cancels the
 * 15-minute fallback alarm); callers move to that one once CarHelper compiles.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import cn.fenvedor.app.BootReceiver;

/**
 * 开机自启开关：写配置并同步自启接收器的启用状态。
 */
public final class AutostartControl {

    private AutostartControl() {}

    public static void setEnabled(Context context, boolean enabled) {
        ConfigStore2 store = ConfigStore2.getInstance(context);
        store.putString("app_autostart", "enabled", String.valueOf(enabled));
        if (enabled) {
            store.putString("app_autostart", "closed_by_user", String.valueOf(false));
        }
        ComponentName componentName = new ComponentName(context, BootReceiver.class);
        int state = enabled
                ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        // A package manager failure is logged only; the stored switch stays as written.
        try {
            context.getPackageManager().setComponentEnabledSetting(componentName, state, PackageManager.DONT_KILL_APP);
        } catch (Throwable th) {
            AppLogger.log("W", "自启", "切换自启接收器状态失败 enabled=" + enabled, th);
            return;
        }
        AppLogger.log("I", "自启", enabled ? "自启已开启" : "自启已关闭", null);
    }
}

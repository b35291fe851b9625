/*
 * The permission engine's checks of the special accesses (SystemPermissionChecker cases 4 to 10,
 * moved here verbatim): given the app's Context, each kind returns true while its access is still
 * missing. 4 screen capture (android:project_media), 5 battery-optimisation exemption, 6 READ_LOGS,
 * 7 drawing over other apps, 8 MEDIA_CONTENT_CONTROL, 9 usage stats, 10 writing system settings.
 * PermissionMonitor pairs each with the GrantCommand that grants it over the ADB shell.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import kotlin.jvm.functions.Function1;

public final class SpecialAccessCheck implements Function1 {
    public final byte variant;

    public SpecialAccessCheck(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        // These shared locals start as null, missing true and granted false. The permission cases
        // rely on these starting values.
        PowerManager powerManager = null;
        AppOpsManager appOpsManager = null;
        Object service = null;
        boolean missing = true;
        boolean granted = false;
        switch (variant) {
            // Cases 4 to 10 return true while the permission is still missing.
            case 4: {
                Context context = (Context) obj;
                // Checks the android:project_media op, where mode 0 is AppOpsManager.MODE_ALLOWED.
                // A missing AppOpsManager counts as granted, but any exception leaves granted
                // false, so the case then reports the permission as missing.
                try {
                    Object systemService = context.getSystemService("appops");
                    if (systemService instanceof AppOpsManager) {
                        appOpsManager = (AppOpsManager) systemService;
                        service = appOpsManager;
                    }
                    if (service == null || appOpsManager.checkOpNoThrow("android:project_media", android.os.Process.myUid(),
                            context.getPackageName()) == 0) {
                        granted = true;
                    }
                } catch (Throwable ignored) {
                }
                return !granted;
            }
            case 5: {
                Context context = (Context) obj;
                Object systemService = context.getSystemService("power");
                if (systemService instanceof PowerManager) {
                    powerManager = (PowerManager) systemService;
                    service = powerManager;
                }
                // Unlike the app-ops case, a missing PowerManager reports missing here. Only a
                // confirmed battery-optimisation exemption for this package returns false.
                return service != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName()) ? false : missing;
            }
            case 6: {
                Context context = (Context) obj;
                // 0 is PackageManager.PERMISSION_GRANTED. granted is still false at this point, so
                // the result is simply whether the permission is not granted.
                return !(context.checkSelfPermission("android.permission.READ_LOGS") == 0 ? true : granted);
            }
            case 7: {
                Context context = (Context) obj;
                return !Settings.canDrawOverlays(context);
            }
            case 8: {
                Context context = (Context) obj;
                return !(context.checkSelfPermission("android.permission.MEDIA_CONTENT_CONTROL") == 0 ? true : granted);
            }
            case 9: {
                Context context = (Context) obj;
                Object systemService = context.getSystemService("appops");
                if (systemService instanceof AppOpsManager) {
                    appOpsManager = (AppOpsManager) systemService;
                    service = appOpsManager;
                }
                // From API 29 the usage-stats mode comes from
                // WindowCompatHelper.checkUsageStatsOp, and earlier from checkOpNoThrow on
                // android:get_usage_stats. A missing AppOpsManager reports missing, and only mode
                // 0 counts as granted.
                return !(service != null && (Build.VERSION.SDK_INT >= 29
                        ? WindowCompatHelper.checkUsageStatsOp(appOpsManager, android.os.Process.myUid(), context.getPackageName())
                        : appOpsManager.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(),
                        context.getPackageName())) == 0 ? true : granted);
            }
            case 10: {
                Context context = (Context) obj;
                return !Settings.System.canWrite(context);
            }
            default:
                throw new IllegalArgumentException("SpecialAccessCheck " + variant);
        }
    }
}

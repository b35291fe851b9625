/*
 * The installed app's version as (version name, version code), as the update check and the
 * release-note refresh compare it with the platform's release. A failed lookup gives ("", 0), so a
 * check still runs and any release counts as newer.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

/** 本机已安装版本。 */
public final class AppVersion {
    private AppVersion() {
    }

    /** first = versionName, second = versionCode (Integer). */
    public static ValuePair of(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String name = info.versionName != null ? info.versionName : "";
            return new ValuePair(name, (int) info.getLongVersionCode());
        } catch (Throwable e) {
            AppLogger.log("W", "版本更新", "读取本机版本失败", e);
            return new ValuePair("", 0);
        }
    }
}

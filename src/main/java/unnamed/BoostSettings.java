/*
 * The app set chosen for the "performance optimisation" bulk actions, kept in the "boost" settings
 * section as comma-separated package names (read back by the optimisation page, so the ticks are
 * remembered). A missing or unreadable value reads as no selection.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.text.StringsKt;

public final class BoostSettings {
    private BoostSettings() {
    }

    public static void savePackages(Context context, Set<String> packages) {
        ConfigStore2.getInstance(context).putString("boost", "packages", String.join(",", packages));
    }

    public static Set<String> loadPackages(Context context) {
        Set<String> packages = new LinkedHashSet<>();
        try {
            String string = ConfigStore2.getInstance(context).getString("boost", "packages", null);
            if (string != null) {
                for (String part : string.split(",")) {
                    if (!StringsKt.isBlank(part)) {
                        packages.add(part);
                    }
                }
            }
        } catch (Throwable th) {
            AppLogger.log("W", "BoostSettings", "读取性能优化选择失败", th);
            packages.clear();
        }
        return packages;
    }
}

/*
 * The app set chosen for the "performance optimisation" bulk actions, kept in the "boost" settings
 * section as comma-separated package names (read back by the optimisation page).
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class BoostSettings {
    private BoostSettings() {
    }

    public static void savePackages(Context context, Set<String> packages) {
        ConfigStore2.getInstance(context).putString("boost", "packages", String.join(",", packages));
    }
}

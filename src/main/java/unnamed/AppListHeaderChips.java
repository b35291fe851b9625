/*
 * The trailing part of the app-list section header (AppListScreen's header lambda, missing from the
 * first commit): once the list is loaded, a chip with how many apps are shown out of how many are
 * installed; without cross-app CPU access (no ADB channel) it is drawn in the warning colour and
 * says that CPU values are limited. Nothing is drawn while loading.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppListHeaderChips implements Function2 {
    public final boolean loaded;
    public final Callback4 colors;
    public final boolean cpuAccessGranted;
    public final List allApps;
    public final List apps;

    public AppListHeaderChips(boolean loaded, Callback4 colors, boolean cpuAccessGranted, List allApps, List apps) {
        this.loaded = loaded;
        this.colors = colors;
        this.cpuAccessGranted = cpuAccessGranted;
        this.allApps = allApps;
        this.apps = apps;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.loaded) {
                composer.startReplaceGroup(-1325030177);
                String count = this.apps.size() + " / " + this.allApps.size() + " 个应用";
                if (this.cpuAccessGranted) {
                    ComposeRenderKt.statusChip(count, this.colors.accent, true, false, composer, 0, 0);
                } else {
                    ComposeRenderKt.statusChip(count + " · CPU 仅本应用", this.colors.warning, true, false, composer, 0, 0);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1324512904);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Restores the open sub-page of 应用设置 (ActionDispatcher case 25, moved here verbatim): given the
 * SettingsPage name saved before the activity was rebuilt, returns that entry, or ROOT when no
 * entry has the name; a restored sub-page other than ROOT is logged by the shell ("外壳").
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsPageRestore implements Transformer {
    @Override
    public final Object transform(Object obj) {
        String screenName = (String) obj;
        screenName.getClass();
        Iterator it = SettingsPage.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Matches by enum name; if no entry matches, obj ends as null and ROOT is
            // used.
            if (Intrinsics.areEqual(((SettingsPage) obj).name(), screenName)) {
                break;
            }
        }
        SettingsPage screen = (SettingsPage) obj;
        if (screen == null) {
            screen = SettingsPage.ROOT;
        }
        // Only a non-root sub-page is logged as restored.
        if (screen != SettingsPage.ROOT) {
            AppLogger.log("I", "外壳", "界面重建：恢复「应用设置」子页 ".concat(screenName), null);
        }
        return screen;
    }
}

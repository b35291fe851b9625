/*
 * Restores the main screen's saved page (ActionDispatcher case 24, moved here verbatim): given the
 * page key (label) saved before the activity was rebuilt, returns it if the feature catalog still
 * has that page, otherwise the first page's key; either way the shell ("外壳") logs what it did.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import kotlin.collections.CollectionsKt;

public final class PageKeyRestore implements Transformer {
    @Override
    public final Object transform(Object obj) {
        String pageKey = (String) obj;
        pageKey.getClass();
        // Scans the features in order for the first whose key equals pageKey.
        ListIterator listIterator = FeatureCatalog2.features.listIterator(0);
        NavEntry found = null;
        while (true) {
            ListIterator objCursor = listIterator;
            if (!objCursor.hasNext()) {
                break;
            }
            NavEntry event = (NavEntry) objCursor.next();
            if (event.label.equals(pageKey)) {
                found = event;
                break;
            }
        }
        String restoredKey = found != null ? found.label : null;
        // A key still in the catalog is logged as restored; otherwise the fallback is
        // logged and the first feature's key is returned, so a stale saved key still maps
        // to an existing page.
        if (restoredKey != null) {
            AppLogger.log("I", "外壳", String.join("", "界面重建：已恢复上次所在页面「", restoredKey, "」"), null);
        } else {
            List features = FeatureCatalog2.features;
            AppLogger.log("I", "外壳", String.join("", "界面重建：存档里的页面「", pageKey, "」已不存在，回到「", ((NavEntry) CollectionsKt.first(features)).label, "」"), null);
            restoredKey = ((NavEntry) CollectionsKt.first(features)).label;
        }
        return restoredKey;
    }
}

/*
 * Scans StateOption.getEntries() in order and returns the first entry whose getId() matches id, or
 * null when nothing matches or there are no entries.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class StateLookup {
    public static StateOption findById(String id) {
        Object obj;
        Iterator it = StateOption.getEntries().iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Intrinsics.areEqual(((StateOption) obj).getId(), id)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (StateOption) obj;
    }
}

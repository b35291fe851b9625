/*
 * Scans PresetScene.getEntries() in order and returns the first entry whose getId() matches id, or
 * null when nothing matches or there are no entries.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class StateLookup {
    public static PresetScene findById(String id) {
        Object obj;
        Iterator it = PresetScene.getEntries().iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Intrinsics.areEqual(((PresetScene) obj).getId(), id)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (PresetScene) obj;
    }
}

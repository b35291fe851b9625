/*
 * Gives entries a string form: the simple name from dl2, or "ViewModelStore" when that is null,
 * then "@", the identity hash in hex (e.g. 255 gives "ff", -1 gives "-1"), then the key set.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public final class StoreMap {

    public final LinkedHashMap entries = new LinkedHashMap<>();

    @Override
    public final String toString() {
        String simpleName = dl2.a(StoreMap.class).b();
        if (simpleName == null) {
            simpleName = "ViewModelStore";
        }
        int hashCode = hashCode();
        Checks.checkRadix(16);
        String string = Integer.toString(hashCode, 16);
        string.getClass();
        Set keys = CollectionUtils.toSet(this.entries.keySet());
        return simpleName + "@" + string + "(keys=" + keys + ")";
    }
}

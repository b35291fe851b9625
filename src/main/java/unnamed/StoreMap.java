/*
 * Gives entries a string form: the simple name from dl2, or "ViewModelStore" when that is null,
 * then "@", the identity hash in hex (e.g. 255 gives "ff", -1 gives "-1"), then the key set.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.jvm.internal.Reflection;
import java.util.LinkedHashMap;
import java.util.Set;

public final class StoreMap {

    public final LinkedHashMap entries = new LinkedHashMap<>();

    @Override
    public final String toString() {
        String simpleName = Reflection.getOrCreateKotlinClass(StoreMap.class).getSimpleName();
        if (simpleName == null) {
            simpleName = "ViewModelStore";
        }
        int hashCode = hashCode();
        CharsKt.checkRadix(16);
        String string = Integer.toString(hashCode, 16);
        string.getClass();
        Set keys = CollectionsKt.toSet(this.entries.keySet());
        return simpleName + "@" + string + "(keys=" + keys + ")";
    }
}

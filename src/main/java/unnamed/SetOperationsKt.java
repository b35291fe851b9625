/*
 * Build new insertion-ordered sets from an existing one, either with one element removed or with
 * one added. The input set itself is never modified.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class SetOperationsKt {
    public static LinkedHashSet minusElement(Set set, Object element) {
        set.getClass();
        // Presized through MapsKt.mapCapacity and compared with ObjectUtils.areEqual; if nothing
        // matches, the result is a plain copy.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size()));
        boolean removed = false;
        for (Object item : set) {
            boolean keep = true;
            // Only the first equal element is dropped
            if (!removed && Intrinsics.areEqual(item, element)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                linkedHashSet.add(item);
            }
        }
        return linkedHashSet;
    }

    public static LinkedHashSet plusElement(Set set, Object element) {
        set.getClass();
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
        // Adding an element that is already present leaves it at its original position and the
        // size unchanged.
        linkedHashSet.addAll(set);
        linkedHashSet.add(element);
        return linkedHashSet;
    }
}

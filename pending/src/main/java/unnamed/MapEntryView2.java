/*
 * Presents one slot of a ValueMap as a Map.Entry. The entry is tied to a fixed index and to the
 * map's modCount at the moment the entry was created. Every key, value or setValue access first
 * checks that count, so any change to the map after the entry was obtained makes the entry throw
 * ConcurrentModificationException.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntryView2 implements Map.Entry, MutableEntry {
    public final ValueMap map;
    public final int index;
    public final int expectedModCount;

    public MapEntryView2(ValueMap valueMap, int i) {
        this.map = valueMap;
        this.index = i;
        this.expectedModCount = valueMap.modCount;
    }

    public final void checkModCount() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            // Equality follows the Map.Entry contract, so this entry can equal any entry type with
            // equal key and value.
            if (Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        checkModCount();
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        checkModCount();
        Object[] objArr = this.map.values;
        // getClass serves as a null check on the values array.
        objArr.getClass();
        return objArr[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int keyHash = key != null ? key.hashCode() : 0;
        Object value = getValue();
        // XOR of the key and value hashes, with 0 for null, as the Map.Entry contract requires.
        return keyHash ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        checkModCount();
        ValueMap valueMap = this.map;
        // The map's mutability is checked before anything is written.
        valueMap.checkIsMutable();
        Object[] values = valueMap.values;
        // The values array is allocated lazily, matching the keys length, on the first write
        // through an entry; in that case the previous value returned is null.
        if (values == null) {
            int length = valueMap.keys.length;
            if (length < 0) {
                Failures.illegalArgument("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            valueMap.values = values;
        }
        int i = this.index;
        Object obj2 = values[i];
        values[i] = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}

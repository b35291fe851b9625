/*
 * A set view over a ValueMap that shares the map's storage: kind chooses whether it shows entries
 * or keys. Every read and removal goes straight to the map, so a change through the view shows in
 * the map and the other way round. Adding is never allowed. The element-wise and bulk removal
 * paths call checkIsMutable first. Iteration is handed to ArrayIterator3, with a mode byte that
 * matches kind.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends MutableSetBase {
    // 0 views the map's entries, any other value views its keys.
    public final byte kind;
    public final ValueMap map;

    /**
     * kind is stored as given, so any non-zero byte behaves like the key view.
     */
    public EntrySetView(ValueMap valueMap, byte b) {
        this.kind = b;
        this.map = valueMap;
    }

    @Override
    public final int getSize() {
        // Both modes report entryCount, because each entry has exactly one key.
        switch (this.kind) {
            case 0:
                return this.map.entryCount;
            default:
                return this.map.entryCount;
        }
    }

    @Override
    public final boolean add(Object element) {
        switch (this.kind) {
            case 0:
                Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) element;
                entry.getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        byte b = this.kind;
        // A null collection fails at getClass before the UnsupportedOperationException is thrown.
        elements.getClass();
        switch (b) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                // Clearing either view empties the whole backing map.
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                // An entry counts as contained only when its key is found and the stored value
                // equals its value under ye1.C. A known key with a different value gives false,
                // and so does any object that is not a Map.Entry.
                if (element instanceof Map.Entry) {
                    Map.Entry<Object, Object> entry = (Map.Entry) element;
                    ValueMap valueMap = this.map;
                    Object key = entry.getKey();
                    int indexOf = valueMap.findKey(key);
                    if (indexOf >= 0) {
                        Object[] objArr = valueMap.valuesArray;
                        objArr.getClass();
                        if (ye1.C(objArr[indexOf], entry.getValue())) {
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            default:
                return this.map.containsKey(element);
        }
    }

    @Override
    public boolean containsAll(Collection elements) {
        switch (this.kind) {
            case 0:
                elements.getClass();
                // Entry mode checks the whole collection through the map's containsAllEntries. Key
                // mode uses the superclass implementation.
                return this.map.containsAllEntries(elements);
            default:
                return super.containsAll(elements);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // The iterator mode byte is 0 for entries and 1 for keys, matching kind.
                return new ArrayIterator3(this.map, (byte) 0);
            default:
                return new ArrayIterator3(this.map, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (this.kind) {
            case 0:
                if (element instanceof Map.Entry) {
                    Map.Entry<Object, Object> entry = (Map.Entry) element;
                    ValueMap valueMap = this.map;
                    // checkIsMutable runs before the lookup, so it is reached even when nothing
                    // would be removed.
                    valueMap.checkIsMutable();
                    int indexOf = valueMap.findKey(entry.getKey());
                    if (indexOf >= 0) {
                        Object[] objArr = valueMap.valuesArray;
                        objArr.getClass();
                        // The entry is removed only when the stored value also matches. A key
                        // match alone leaves the map unchanged and returns false.
                        if (ye1.C(objArr[indexOf], entry.getValue())) {
                            valueMap.removeAt(indexOf);
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            default:
                ValueMap valueMap2 = this.map;
                valueMap2.checkIsMutable();
                int indexOf2 = valueMap2.findKey(element);
                // In key mode an absent key returns false without touching the map.
                if (indexOf2 < 0) {
                    return false;
                }
                valueMap2.removeAt(indexOf2);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        byte b = this.kind;
        ValueMap valueMap = this.map;
        elements.getClass();
        switch (b) {
            case 0:
                // Both modes check mutability first and then rely on the superclass bulk removal.
                valueMap.checkIsMutable();
                return super.removeAll(elements);
            default:
                valueMap.checkIsMutable();
                return super.removeAll(elements);
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        byte b = this.kind;
        ValueMap valueMap = this.map;
        elements.getClass();
        switch (b) {
            case 0:
                valueMap.checkIsMutable();
                return super.retainAll(elements);
            default:
                valueMap.checkIsMutable();
                return super.retainAll(elements);
        }
    }
}

/*
 * Presents one backing map as a Set whose mode byte picks entries, keys or values. Reads, size,
 * clear and single removals go straight to the map, and every add throws. Bulk retains and removal
 * by values share one loop. Each pass reads the current map and version under LOCK_OBJECT and
 * removes keys through a builder made from that map. It then commits the built map under i23.c and
 * repeats while v23.d returns false. Iteration wraps the map's current contents in a MapIterator
 * that gets the same mode byte.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapView implements Set, SetMarker {
    /**
     * 0 makes the view act on entries, 1 on keys and any other value on values; every switch below
     * uses this split.
     */
    public final byte mode;
    public final v23 map;

    @Override
    public final Object[] toArray(Object[] array) {
        return AppScreens.toTypedArray(this, (Object[]) array);
    }

    public MapView(v23 map, byte mode) {
        this.mode = mode;
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        // All three modes refuse additions through ScreenBridgeUi.throwUnsupported; the throw null
        // after it runs only if that helper returns.
        switch (mode) {
            case 0 -> {
                ScreenBridgeUi.throwUnsupported();
                throw null;
            }
            case 1 -> {
                ScreenBridgeUi.throwUnsupported();
                throw null;
            }
            default -> {
                ScreenBridgeUi.throwUnsupported();
                throw null;
            }
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (mode) {
            case 0 -> {
                ScreenBridgeUi.throwUnsupported();
                throw null;
            }
            case 1 -> {
                ScreenBridgeUi.throwUnsupported();
                throw null;
            }
            default -> {
                ScreenBridgeUi.throwUnsupported();
                throw null;
            }
        }
    }

    @Override
    public final void clear() {
        // Clears the whole backing map in every mode, so clearing a key view or a value view also
        // drops every entry.
        map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return switch (mode) {
            case 0 -> {
                // Only Map.Entry objects count, and one that is a CharSequenceSource must also be
                // an EntryMarker. Anything else is reported as absent without touching the map.
                if (element instanceof Map.Entry && (!(element instanceof CharSequenceSource) || element instanceof EntryMarker)) {
                    Map.Entry entry = (Map.Entry) element;
                    // An entry matches when the map's value for its key equals the entry's value
                    // under ObjectUtils.areEqual.
                    yield ObjectUtils.areEqual(map.get(entry.getKey()), entry.getValue());
                }
                yield false;
            }
            case 1 -> map.containsKey(element);
            default -> map.containsValue(element);
        };
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return switch (mode) {
            case 0 -> {
                Iterable iterable = (Iterable) collection;
                // An empty collection is contained in every mode, before any element is checked.
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    yield true;
                }
                for (Object o : iterable) {
                    // Each element is cast to Map.Entry before the lookup, so a non-entry,
                    // non-null element ends the check with a ClassCastException instead of false.
                    if (!contains((Map.Entry) o)) {
                        yield false;
                    }
                }
                yield true;
            }
            case 1 -> {
                Iterable iterable = (Iterable) collection;
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    yield true;
                }
                for (Object o : iterable) {
                    if (!map.containsKey(o)) {
                        yield false;
                    }
                }
                yield true;
            }
            default -> {
                Iterable iterable = (Iterable) collection;
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    yield true;
                }
                for (Object o : iterable) {
                    if (!map.containsValue(o)) {
                        yield false;
                    }
                }
                yield true;
            }
        };
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return switch (mode) {
            // Every mode walks the same iterator over the map's current contents; only the byte
            // handed to MapIterator differs.
            case 0 -> new MapIterator(map, ((pb1) ((Cell) map.e().map).get()).iterator(), (byte) 0);
            case 1 -> new MapIterator(map, ((pb1) ((Cell) map.e().map).get()).iterator(), (byte) 1);
            default -> new MapIterator(map, ((pb1) ((Cell) map.e().map).get()).iterator(), (byte) 2);
        };
    }

    @Override
    public final boolean remove(Object element) {
        return switch (mode) {
            // In entry mode, an accepted entry is removed by its key alone, and the result is true
            // when the map returned a non-null previous value.
            case 0 -> element instanceof Map.Entry && (!(element instanceof CharSequenceSource) || element instanceof EntryMarker) && map.remove(((Map.Entry) element).getKey()) != null;
            case 1 -> map.remove(element) != null;
            default -> {
                Object entry = null;
                // Value mode scans map.f in order and removes only the first matching entry. With
                // {a=1, b=1}, remove(1) drops whichever of a or b comes first and leaves the
                // other.
                for (Object o : map.f) {
                    if (ObjectUtils.areEqual(((Map.Entry) o).getValue(), element)) {
                        entry = o;
                        break;
                    }
                }
                Map.Entry found = (Map.Entry) entry;
                if (found != null) {
                    map.remove(found.getKey());
                    yield true;
                }
                yield false;
            }
        };
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean modified = false;
        switch (mode) {
            case 0 -> {
                // Entry and key modes remove one key per element as separate map.remove calls,
                // outside the retry loop; true means at least one call returned non-null.
                for (Iterator it = collection.iterator(); it.hasNext(); ) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if (map.remove(entry.getKey()) != null) modified = true;
                }
                return modified;
            }
            case 1 -> {
                for (Iterator it = ((Iterable) collection).iterator(); it.hasNext(); ) {
                    Object element = it.next();
                    if (map.remove(element) != null) modified = true;
                }
                return modified;
            }
            default -> {
                // Value removal goes through the retry loop, which rebuilds the map without every
                // matching entry.
                return removeValues(collection);
            }
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return switch (mode) {
            // Each mode keeps only what the collection names, using its own retry loop below.
            case 0 -> retainEntries(collection);
            case 1 -> retainKeys(collection);
            default -> retainValues(collection);
        };
    }

    // Retries the removal against a fresh snapshot until the write succeeds.
    private boolean removeValues(Collection objects) {
        // The values are copied into a set once, before the loop, so retries do not iterate the
        // caller's collection again.
        Set set = CollectionUtils.toSet((Iterable) objects);
        boolean modified = false;
        boolean cas;
        do {
            wc2 current;
            int version;
            // The map and its version are read together under LOCK_OBJECT, so the version seen
            // matches the map the builder starts from.
            synchronized (ScreenBridgeUi.LOCK_OBJECT) {
                MapStateRecord head = map.e;
                MapStateRecord tail = (MapStateRecord) i23.f(head);
                current = tail.map;
                version = tail.version;
            }
            // The builder starts from the snapshot, and the keys to drop come from map.f. With
            // values {1} and {a=1, b=2}, key a is removed and newMap is {b=2}.
            ad2 builder = current.f();
            for (Iterator it = map.f.iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                if (set.contains(entry.getValue())) {
                    builder.remove(entry.getKey());
                    modified = true;
                }
            }
            wc2 newMap = builder.f();
            // When nothing changed, the method returns without a commit, so an input that matches
            // nothing never writes.
            if (ObjectUtils.areEqual(newMap, current)) return modified;
            MapStateRecord head2 = map.e;
            c23 snapshot;
            // The commit runs under i23.c: i23.h provides the snapshot, i23.w picks the record for
            // it, and v23.d decides whether the loop ends.
            synchronized (i23.c) {
                snapshot = i23.h();
                MapStateRecord tail2 = (MapStateRecord) i23.w(head2, map, snapshot);
                cas = v23.d(tail2, version, newMap);
            }
            // i23.l runs with that snapshot after the lock is released, on every pass, whether or
            // not v23.d succeeded.
            i23.l(snapshot, map);
        } while (!cas);
        return modified;
    }

    /**
     * Keeps only keys in the given collection, using the same read, build and commit loop as
     * removeValues.
     */
    private boolean retainKeys(Collection keys) {
        Set set = CollectionUtils.toSet((Iterable) keys);
        boolean modified = false;
        boolean cas;
        do {
            wc2 current;
            int version;
            synchronized (ScreenBridgeUi.LOCK_OBJECT) {
                MapStateRecord head = map.e;
                MapStateRecord tail = (MapStateRecord) i23.f(head);
                current = tail.map;
                version = tail.version;
            }
            ad2 builder = current.f();
            for (Iterator it = map.f.iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                // A key absent from the set is removed, so retaining keys {a} in {a=1, b=2} leaves
                // {a=1}.
                if (!set.contains(entry.getKey())) {
                    builder.remove(entry.getKey());
                    modified = true;
                }
            }
            wc2 newMap = builder.f();
            if (ObjectUtils.areEqual(newMap, current)) return modified;
            MapStateRecord head2 = map.e;
            c23 snapshot;
            synchronized (i23.c) {
                snapshot = i23.h();
                MapStateRecord tail2 = (MapStateRecord) i23.w(head2, map, snapshot);
                cas = v23.d(tail2, version, newMap);
            }
            i23.l(snapshot, map);
        } while (!cas);
        return modified;
    }

    /**
     * Keeps only entries whose key and value both appear in the given collection, comparing
     * against a map built from that collection.
     */
    private boolean retainEntries(Collection entries) {
        Iterable iterable = (Iterable) entries;
        // The lookup map's capacity comes from zt1.Z on the collection's size and is never below
        // 16.
        int capacity = zt1.Z(CollectionCopiesKt.collectionSize(iterable));
        Map linked = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object obj : iterable) {
            Map.Entry entry = (Map.Entry) obj;
            // With duplicate keys in the input, the later entry's value wins.
            linked.put(entry.getKey(), entry.getValue());
        }
        boolean modified = false;
        boolean cas;
        do {
            wc2 current;
            int version;
            synchronized (ScreenBridgeUi.LOCK_OBJECT) {
                MapStateRecord mapStateRecord = (MapStateRecord) i23.f(map.e);
                current = mapStateRecord.map;
                version = mapStateRecord.version;
            }
            ad2 builder = current.f();
            for (Iterator it = map.f.iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                // An entry survives only if its key is present and its value equal. Retaining
                // [a=1] in {a=1, b=2} removes b, and in {a=3} it removes a.
                if (!linked.containsKey(entry.getKey()) || !ObjectUtils.areEqual(linked.get(entry.getKey()), entry.getValue())) {
                    builder.remove(entry.getKey());
                    modified = true;
                }
            }
            wc2 newMap = builder.f();
            if (ObjectUtils.areEqual(newMap, current)) return modified;
            MapStateRecord head = map.e;
            c23 snapshot;
            synchronized (i23.c) {
                snapshot = i23.h();
                MapStateRecord mapStateRecord = (MapStateRecord) i23.w(head, map, snapshot);
                cas = v23.d(mapStateRecord, version, newMap);
            }
            i23.l(snapshot, map);
        } while (!cas);

        return modified;
    }

    /**
     * Keeps only entries whose value is in the given collection. Retaining values {2} in {a=1,
     * b=2} removes a.
     */
    private boolean retainValues(Collection entries) {
        Set set = CollectionUtils.toSet((Iterable) entries);
        boolean modified = false;
        boolean cas;
        do {
            wc2 current;
            int version;
            synchronized (ScreenBridgeUi.LOCK_OBJECT) {
                MapStateRecord head = map.e;
                MapStateRecord tail = (MapStateRecord) i23.f(head);
                current = tail.map;
                version = tail.version;
            }
            ad2 builder = current.f();
            for (Iterator it = map.f.iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                if (!set.contains(entry.getValue())) {
                    builder.remove(entry.getKey());
                    modified = true;
                }
            }
            wc2 newMap = builder.f();
            if (ObjectUtils.areEqual(newMap, current)) return modified;
            MapStateRecord head2 = map.e;
            c23 snapshot;
            synchronized (i23.c) {
                snapshot = i23.h();
                MapStateRecord tail2 = (MapStateRecord) i23.w(head2, map, snapshot);
                cas = v23.d(tail2, version, newMap);
            }
            i23.l(snapshot, map);
        } while (!cas);

        return modified;
    }

    @Override
    public final int size() {
        // The size is the backing map's size in every mode, so the key and value views always
        // report the entry count.
        return map.size();
    }

    @Override
    public final Object[] toArray() {
        // The untyped toArray is also built by AppScreens from this view's iteration.
        return AppScreens.toObjectArray(this);
    }
}

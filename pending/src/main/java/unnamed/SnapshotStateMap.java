/*
 * Keeps a mutable Map whose contents live in a chain of MapStateRecord versions, each holding an
 * immutable PersistentHashMap and a modification counter. Reads resolve the record visible to the
 * current snapshot through readable(). Writes copy the current map through a builder, then store
 * the result into the record returned by overwritable under the snapshot lock. The store goes
 * through compareAndSet on the counter, so a write made between the read and the store forces a
 * retry. Each write attempt that reaches the store then calls notifyWrite for the current
 * snapshot.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class SnapshotStateMap implements StateRecordOwner, Map, StateObjectMarker {
    /**
     * Newest record of the version chain; prependStateRecord replaces it, and every read and write
     * starts its lookup from here.
     */
    public MapStateRecord head;
    /**
     * Views over this map, told apart by the byte tag given in the constructor: 0 for entries, 1
     * for keys, 2 for values.
     */
    public final MapView entries;
    public final MapView keys;
    public final MapView values;

    public SnapshotStateMap() {
        PersistentHashMap persistentHashMapEmpty = PersistentHashMap.EMPTY;
        Snapshot currentSnapshot = SnapshotKt.getCurrentSnapshot();
        // The first record is tagged with the creating snapshot's id and starts from the shared
        // empty map.
        MapStateRecord mapStateRecord = new MapStateRecord(currentSnapshot.getSnapshotId(), persistentHashMapEmpty);
        // Outside the global snapshot, a second empty record tagged with id 1 is chained behind
        // the first, so the chain also holds an empty version that is not tied to the creating
        // snapshot.
        if (!(currentSnapshot instanceof GlobalSnapshot)) {
            mapStateRecord.next = new MapStateRecord(1L, persistentHashMapEmpty);
        }
        this.head = mapStateRecord;
        this.entries = new MapView(this, (byte) 0);
        this.keys = new MapView(this, (byte) 1);
        this.values = new MapView(this, (byte) 2);
    }

    // Replaces the map only if no other write bumped the modification count since it was read.
    public static boolean compareAndSet(MapStateRecord record, int expectedModification, PersistentHashMap newMap) {
        boolean z;
        // The check and the store happen under stateMapLock, the same lock the write loops hold
        // while they capture map and modification together.
        synchronized (SyncLocks.stateMapLock) {
            int modification = record.modification;
            if (modification == expectedModification) {
                record.map = newMap;
                z = true;
                // Bumping the counter makes every other writer still holding the old count fail:
                // two writers both read 4, the first stores and makes it 5, and the second sees 5
                // != 4 and returns false.
                record.modification = modification + 1;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.head;
    }

    @Override
    public final void prependStateRecord(StateRecord stateRecord) {
        this.head = (MapStateRecord) stateRecord;
    }

    @Override
    public final void clear() {
        PersistentHashMap currentMap = ((MapStateRecord) SnapshotKt.current(this.head)).map;
        PersistentHashMap persistentMapEmpty = PersistentHashMap.EMPTY;
        // An already-empty map is left alone, so no record is copied and no write is reported.
        if (persistentMapEmpty != currentMap) {
            MapStateRecord mapStateRecord = this.head;
            Snapshot currentSnapshot;
            // Holding SnapshotKt.lock keeps the writable record chosen by overwritable stable
            // until the empty map is stored. The modification bump makes any concurrent put,
            // putAll or remove fail its compareAndSet and rebuild from the emptied map.
            synchronized (SnapshotKt.lock) {
                currentSnapshot = SnapshotKt.getCurrentSnapshot();
                MapStateRecord writable = (MapStateRecord) SnapshotKt.overwritable(mapStateRecord, this, currentSnapshot);
                synchronized (SyncLocks.stateMapLock) {
                    writable.map = persistentMapEmpty;
                    writable.modification++;
                }
            }
            // Reported after both locks are released, using the snapshot captured inside them.
            SnapshotKt.notifyWrite(currentSnapshot, this);
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        return readable().map.containsKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return readable().map.containsValue(obj);
    }

    /**
     * Resolves the record visible to the current snapshot, starting from head; every query method
     * reads through it, so each call works on one map value.
     */
    public final MapStateRecord readable() {
        return (MapStateRecord) SnapshotKt.readable(this.head, this);
    }

    @Override
    public final Set entrySet() {
        return this.entries;
    }

    @Override
    public final Object get(Object obj) {
        return readable().map.get(obj);
    }

    @Override
    public final boolean isEmpty() {
        // The cast requires every stored map to be a PersistentHashMapImpl, or a
        // ClassCastException is thrown.
        return ((PersistentHashMapImpl) readable().map).isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.keys;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        Object objPut;
        boolean updated;
        // Retries until the new map is stored without a concurrent write in between.
        do {
            PersistentHashMap oldMap;
            int modification;
            // Map and counter are read together under stateMapLock so that they describe the same
            // version.
            synchronized (SyncLocks.stateMapLock) {
                MapStateRecord current = (MapStateRecord) SnapshotKt.current(this.head);
                oldMap = current.map;
                modification = current.modification;
            }
            // The edit goes into a builder derived from oldMap, and build() yields the new map
            // that is later stored.
            PersistentHashMapBuilder builder = oldMap.builder();
            objPut = builder.put(obj, obj2);
            PersistentHashMap persistentMap = builder.build();
            // If the rebuilt map equals the old one, for example when a key is put with the value
            // it already has, nothing is stored or reported and builder.put's result is returned.
            if (ObjectUtils.areEqual(persistentMap, oldMap)) {
                return objPut;
            }
            MapStateRecord mapStateRecord = this.head;
            Snapshot currentSnapshot;
            synchronized (SnapshotKt.lock) {
                currentSnapshot = SnapshotKt.getCurrentSnapshot();
                // overwritable yields the record the current snapshot may write; compareAndSet
                // stores only if its counter still equals the one read above, otherwise the loop
                // starts over from fresh state.
                updated = compareAndSet((MapStateRecord) SnapshotKt.overwritable(mapStateRecord, this, currentSnapshot), modification, persistentMap);
            }
            // notifyWrite runs after every attempt that got this far, including one whose
            // compareAndSet returned false.
            SnapshotKt.notifyWrite(currentSnapshot, this);
        } while (!updated);
        return objPut;
    }

    @Override
    public final void putAll(Map map) {
        boolean updated;
        // Same read, build and compare-and-set retry loop as put; it returns early when the
        // rebuilt map equals the current one.
        do {
            PersistentHashMap oldMap;
            int modification;
            synchronized (SyncLocks.stateMapLock) {
                MapStateRecord current = (MapStateRecord) SnapshotKt.current(this.head);
                oldMap = current.map;
                modification = current.modification;
            }
            PersistentHashMapBuilder builder = oldMap.builder();
            builder.putAll(map);
            PersistentHashMap persistentMap = builder.build();
            if (ObjectUtils.areEqual(persistentMap, oldMap)) {
                return;
            }
            MapStateRecord mapStateRecord = this.head;
            Snapshot currentSnapshot;
            synchronized (SnapshotKt.lock) {
                currentSnapshot = SnapshotKt.getCurrentSnapshot();
                updated = compareAndSet((MapStateRecord) SnapshotKt.overwritable(mapStateRecord, this, currentSnapshot), modification, persistentMap);
            }
            SnapshotKt.notifyWrite(currentSnapshot, this);
        } while (!updated);
    }

    @Override
    public final Object remove(Object obj) {
        Object objRemove;
        boolean updated;
        // Same retry loop as put; removing an absent key leaves the map equal, so objRemove is
        // returned without storing or notifying.
        do {
            PersistentHashMap oldMap;
            int modification;
            synchronized (SyncLocks.stateMapLock) {
                MapStateRecord current = (MapStateRecord) SnapshotKt.current(this.head);
                oldMap = current.map;
                modification = current.modification;
            }
            PersistentHashMapBuilder builder = oldMap.builder();
            objRemove = builder.remove(obj);
            PersistentHashMap persistentMap = builder.build();
            if (ObjectUtils.areEqual(persistentMap, oldMap)) {
                return objRemove;
            }
            MapStateRecord mapStateRecord = this.head;
            Snapshot currentSnapshot;
            synchronized (SnapshotKt.lock) {
                currentSnapshot = SnapshotKt.getCurrentSnapshot();
                updated = compareAndSet((MapStateRecord) SnapshotKt.overwritable(mapStateRecord, this, currentSnapshot), modification, persistentMap);
            }
            SnapshotKt.notifyWrite(currentSnapshot, this);
        } while (!updated);
        return objRemove;
    }

    @Override
    public final int size() {
        return ((PersistentHashMapImpl) readable().map).getSize();
    }

    @Override
    public final String toString() {
        // Reads the record through current, the lookup the write loops use, rather than through
        // readable().
        PersistentHashMap map = ((MapStateRecord) SnapshotKt.current(this.head)).map;
        int hashCode = hashCode();
        return "SnapshotStateMap(value=" + map + ")@" + hashCode;
    }

    @Override
    public final Collection values() {
        return this.values;
    }
}

/*
 * A read-only map whose size, key checks and lookups all delegate to a HashBackedMap holding
 * LinkedValue entries, and get unwraps the stored entry to its value. Its set and collection views
 * are built by MapSetView and ViewCollection over this instance, with a byte choosing the view.
 * Equality with the known trie-based maps and builders compares trie nodes directly through a
 * type-specific EntryComparator. Any other Map falls back to the inherited comparison.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ReadOnlyMap extends AbstractMapBase implements PersistentMapApi {
    /**
     * Shared empty instance. The same VehicleAssistService.MODE_16 sentinel fills both keyValue
     * and valueValue, paired with HashBackedMap.EMPTY.
     */
    public static final ReadOnlyMap EMPTY;
    public final Object keyValue;
    public final Object valueValue;
    public final HashBackedMap backingMap;

    static {
        VehicleAssistService sentinel;
        EMPTY = new ReadOnlyMap(sentinel = VehicleAssistService.MODE_16, sentinel,
                Objects.requireNonNull(HashBackedMap.EMPTY));
    }

    public ReadOnlyMap(final Object keyValue, final Object valueValue, final HashBackedMap backingMap) {
        this.keyValue = keyValue;
        this.valueValue = valueValue;
        this.backingMap = backingMap;
    }

    // set views over this map; the byte selects which view MapSetView builds
    @Override
    public final Set a() {
        return new MapSetView(this, (byte) 0);
    }

    @Override
    public final Set b() {
        return new MapSetView(this, (byte) 1);
    }

    @Override
    public final int c() {
        // The size comes from the backing map, and equals compares it against Map.size() of the
        // other side.
        return this.backingMap.c();
    }

    @Override
    public final boolean containsKey(final Object o) {
        return this.backingMap.containsKey(o);
    }

    @Override
    public final Collection d() {
        return new ViewCollection(this, (byte) 3);
    }

    @Override
    public final boolean equals(final Object o) {
        final HashBackedMap backingMap = this.backingMap;
        final TrieNode node = backingMap.node;
        if (o == this) {
            return true;
        }
        if (o instanceof Map) {
            // A size mismatch returns false before any entry is compared, so the node walk runs
            // only for maps of equal size.
            if (backingMap.c() == ((Map) o).size()) {
                final Map map = (Map) o;
                if (map instanceof ReadOnlyMap) {
                    return node.sameEntries(((ReadOnlyMap) o).backingMap.node,
                            new EntryComparator((byte) 2));
                }
                if (map instanceof OrderedMapBuilder) {
                    return node.sameEntries(((OrderedMapBuilder) o).hashBuilder.root,
                            new EntryComparator((byte) 3));
                }
                if (map instanceof HashBackedMap) {
                    return node.sameEntries(((HashBackedMap) o).node, new EntryComparator((byte) 4));
                }
                if (map instanceof HashMapBuilder) {
                    return node.sameEntries(((HashMapBuilder) o).root,
                            new EntryComparator((byte) 5));
                }
                // Map types without a trie to compare go through the inherited element-by-element
                // check.
                return super.equals(o);
            }
        }
        return false;
    }

    @Override
    public final Object get(final Object o) {
        // Backing entries are LinkedValue wrappers, so a missing key and a key stored with a null
        // value both yield null here.
        final LinkedValue entry = (LinkedValue) this.backingMap.get(o);
        if (entry != null) {
            return entry.value;
        }
        return null;
    }
}

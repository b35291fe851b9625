/*
 * Static helpers that build maps from Pair arrays or lists. Where a new map is built, it
 * is a LinkedHashMap sized by mapCapacity, so iteration follows insertion order. A single entry
 * becomes a singletonMap, and no entries give the shared EmptyMapValue.INSTANCE. buildMap freezes
 * a MutableMapBuilder and shares one instance for empty results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import androidx.emoji2.text.EmojiCompat;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;

public abstract class HeaderMaps extends EmojiCompat.MetadataRepoLoaderCallback {
    /** Marks the builder read-only; an empty builder is replaced by the shared empty one. */
    public static MapBuilder buildMap(MapBuilder builder) {
        builder.checkIsMutable$kotlin_stdlib();
        Map built = builder.build();
        // An empty builder is still marked read-only, but the caller gets the shared EMPTY
        // instance back instead of it.
        if (builder.size() > 0) {
            return builder;
        }
        MapBuilder empty = (MapBuilder) built;
        empty.getClass();
        return empty;
    }

    public static LinkedHashMap linkedMapOf(Pair... pairs) {
        LinkedHashMap map = new LinkedHashMap<>(mapCapacity(pairs.length));
        putAll(map, pairs);
        return map;
    }

    /** Initial hash map capacity that holds the expected number of entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        // A negative size is returned unchanged, leaving the map constructor to reject it.
        if (expectedSize < 0) {
            return expectedSize;
        }
        // Sizes 0, 1 and 2 need only one extra slot, giving 1, 2 and 3.
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            // Dividing by the default 0.75 load factor keeps the entries under the resize
            // threshold, e.g. 10 gives (int) 14.33 = 14.
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    public static Map mapOf(Pair... pairs) {
        // With no pairs, no map is allocated and the shared empty map is returned.
        if (pairs.length > 0) {
            LinkedHashMap map = new LinkedHashMap<>(mapCapacity(pairs.length));
            putAll(map, pairs);
            return map;
        }
        return MapsKt.emptyMap();
    }

    public static LinkedHashMap plus(Map map, Map other) {
        map.getClass();
        other.getClass();
        // Entries of map come first; on a shared key the value from other wins but the key keeps
        // its first position.
        LinkedHashMap result = new LinkedHashMap<>(map);
        result.putAll(other);
        return result;
    }

    public static void putAll(Map map, Pair[] pairs) {
        map.getClass();
        for (Pair pair : pairs) {
            // A repeated key overwrites the earlier value without moving it in a LinkedHashMap.
            map.put(pair.getFirst(), pair.getSecond());
        }
    }

    public static Map toMap(ArrayList list) {
        int size = list.size();
        if (size != 0) {
            int i = 0;
            if (size != 1) {
                Map map = new LinkedHashMap<>(mapCapacity(list.size()));
                int count = list.size();
                while (i < count) {
                    Object element = list.get(i);
                    i++;
                    Pair pair = (Pair) element;
                    map.put(pair.getFirst(), pair.getSecond());
                }
                return map;
            }
            // One element becomes an immutable singletonMap rather than a LinkedHashMap.
            Pair pair = (Pair) list.get(0);
            pair.getClass();
            Map map = Collections.singletonMap(pair.getFirst(), pair.getSecond());
            map.getClass();
            return map;
        }
        return MapsKt.emptyMap();
    }

    public static Map toReadOnlyMap(LinkedHashMap map) {
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                // More than one entry is copied, so later changes to the argument do not show in
                // the result.
                return new LinkedHashMap<>(map);
            }
            Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
            Map single = Collections.singletonMap(entry.getKey(), entry.getValue());
            single.getClass();
            return single;
        }
        return MapsKt.emptyMap();
    }
}

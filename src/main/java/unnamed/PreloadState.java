/*
 * Four preload states, IGNORED through IMMINENT, with a cached entries list built once from
 * values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PreloadState {
    IGNORED,

    SCHEDULED,

    DEFERRED,

    IMMINENT,
    ;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

/*
 * Four preload states, IGNORED through IMMINENT, with a cached entries list built once from
 * values().
 */
package unnamed;

public enum PreloadState {
    IGNORED,

    SCHEDULED,

    DEFERRED,

    IMMINENT,
    ;

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries2 $ENTRIES = AppHelpers.enumEntries(values());
}

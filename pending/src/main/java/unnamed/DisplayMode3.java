/*
 * Two modes, original or translated, with a cached list of entries.
 */
package unnamed;

public enum DisplayMode3 {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED;

    private static final EnumEntries2 ENTRIES = AppHelpers.enumEntries(values());

    public static EnumEntries2 getEntries() {
        return ENTRIES;
    }
}

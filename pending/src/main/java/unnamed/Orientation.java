/*
 * Enum of the two axes, Horizontal and Vertical, with cached entries.
 */
package unnamed;

public enum Orientation {
    Horizontal, Vertical;

    private static final EnumEntries2 ENTRIES = AppHelpers.enumEntries(values());

    public static EnumEntries2 getEntries() {
        return ENTRIES;
    }
}

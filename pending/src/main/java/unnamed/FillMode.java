/*
 * Two fill styles, Filled and Outlined, also exposed as a cached entries list.
 */
package unnamed;

public enum FillMode {
    Filled,
    Outlined,
    ;

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries2 $ENTRIES = AppHelpers.enumEntries(values());
}

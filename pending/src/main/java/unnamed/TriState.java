/*
 * A three-valued flag with a NotInitialized state, whose entries list is built once and shared.
 */
package unnamed;

public enum TriState {
    Yes,
    No,
    NotInitialized;

    private static final EnumEntries2 $ENTRIES = AppHelpers.enumEntries(values());

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}

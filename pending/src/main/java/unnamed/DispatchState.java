/*
 * Lists three dispatch states and keeps an entries list built once from values().
 */
package unnamed;

public enum DispatchState {
    Unknown,
    Dispatching,
    NotDispatching;

    private static final EnumEntries2 $ENTRIES = AppHelpers.enumEntries2(values());

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}

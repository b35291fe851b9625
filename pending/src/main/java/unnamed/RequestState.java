/*
 * Ordered lifecycle states of a request, from Invalid to Applied; the entry list is built once
 * from values().
 */
package unnamed;

public enum RequestState {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied;

    private static final EnumEntryList $ENTRIES = AppHelpers.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

}

/*
 * Three states for a suspendable computation, with an entries list built once from values().
 */
package unnamed;

/**
 * State values for a suspendable computation.
 */
public enum SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final EnumEntries2 $ENTRIES = AppHelpers.enumEntries(values());
    public static EnumEntries2 getEntries() { return $ENTRIES; }
}

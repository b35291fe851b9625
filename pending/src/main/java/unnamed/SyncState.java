/*
 * Lists four sync states and keeps an entries list built once from values().
 */
package unnamed;

public enum SyncState {
    Pending,
    Ok,
    Degraded,
    Skipped;

    private static final EnumEntries2 entries = EnumUtils.enumEntries(values());

    public static EnumEntries2 getEntries() {
        return entries;
    }
}

/*
 * Four navigation outcomes, with an entries list cached once from values().
 */
package unnamed;

public enum NavigationOutcome {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled;

    private static final EnumEntries2 $ENTRIES = AppHelpers.enumEntries(values());
    public static EnumEntries2 getEntries() { return $ENTRIES; }
}

/*
 * Four navigation outcomes, with an entries list cached once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationOutcome {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() { return $ENTRIES; }
}

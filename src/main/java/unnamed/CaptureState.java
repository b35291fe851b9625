/*
 * Lists the stages a capture moves through, with a cached entries list for iteration.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CaptureState {
    IDLE,
    PREPARING,
    READY,
    CAPTURING,
    SAVED,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

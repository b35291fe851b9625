/*
 * Driving modes, each carrying a rank in steps of ten from SAFETY at 0 up to NORMAL at 30; ENTRIES
 * is built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DrivingMode {
    SAFETY(0),
    RECORDING(10),
    REMOTE(20),
    NORMAL(30);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int rank;

    DrivingMode(int i) {
        this.rank = i;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getRank() {
        return this.rank;
    }
}

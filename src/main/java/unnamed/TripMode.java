/*
 * Four trip statistic modes, each carrying a Chinese display label. ENTRIES is built once from
 * values() in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TripMode {
    REALTIME("实时"),
    TIME("按时间"),
    DISTANCE("按公里"),
    TRIP("按行程");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    TripMode(String str) {
        this.label = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}

/*
 * Four trip statistic modes, each carrying a Chinese display label. ENTRIES is built once from
 * values() in declaration order.
 */
package unnamed;

public enum TripMode {
    REALTIME("实时"),
    TIME("按时间"),
    DISTANCE("按公里"),
    TRIP("按行程");

    private static final EnumEntries2 ENTRIES = AppHelpers.enumEntries(values());
    private final String label;

    TripMode(String str) {
        this.label = str;
    }

    public static EnumEntries2 getEntries() {
        return ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}

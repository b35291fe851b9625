/*
 * Look-back window of the vehicle trend chart in time mode (按时间): the chart shows the last
 * getDurationMs() milliseconds up to now. The entries are the ones the chart and its settings name
 * (HOUR_24 is the default, HOUR_1 the trip-mode fallback); each has the label its picker shows.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LookbackWindow {

    HOUR_1("1 小时", 3_600_000L),
    HOUR_24("24 小时", 86_400_000L);

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String label;

    private final long durationMs;

    LookbackWindow(String label, long durationMs) {
        this.label = label;
        this.durationMs = durationMs;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final String getLabel() {
        return this.label;
    }
}

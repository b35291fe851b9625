/*
 * Window of the vehicle trend chart in realtime mode (实时): the chart shows the live samples of
 * the last getDurationMs() milliseconds. The entry is the one the chart and its settings name
 * (MIN_3, the default), with the label its picker shows.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChargeDuration {

    MIN_3("3 分钟", 180_000L);

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String label;

    private final long durationMs;

    ChargeDuration(String label, long durationMs) {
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

/*
 * One trip the vehicle trend card can show in 按行程 mode: its label in the trip picker and its time
 * range (epoch ms, start to end), which becomes the chart's window.
 */
package unnamed;

import kotlin.ranges.LongRange;

public final class TripWindow {
    public final String label;

    public final LongRange range;

    public TripWindow(String label, LongRange range) {
        this.label = label;
        this.range = range;
    }

    /** The trip picker shows the label. */
    @Override
    public final String toString() {
        return this.label;
    }
}

/*
 * One axis of the driving-profile radar: the metric label, the ratio of its average to its
 * maximum (0..1) and the text with both values and the unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import kotlin.ranges.RangesKt;

public final class RatioEntry {
    public final String label;
    public final float ratio;
    public final String text;

    public RatioEntry(String label, float ratio, String text) {
        this.label = label;
        this.ratio = ratio;
        this.text = text;
    }

    /**
     * Adds a RatioEntry holding the label, the average-to-max ratio, and a text with both values
     * at decimals fraction digits plus the unit. Nothing is added when either value is null or max
     * is not positive, which also keeps the division defined. Example: average 30, max 120 and
     * decimals 1 give ratio 0.25 and the texts 30.0 and 120.0. An average above max is clamped to
     * ratio 1.
     */
    public static final void addAverageMaxEntry(ArrayList entries, String label, Float average, Float max, String unit, int decimals) {
        if (average == null || max == null || max.floatValue() <= 0.0f) {
            return;
        }
        String pattern = "%." + decimals + "f";
        float ratio = RangesKt.coerceIn(average.floatValue() / max.floatValue(), 0.0f, 1.0f);
        Object[] averageArgs = new Object[1];
        averageArgs[0] = average;
        String averageText = String.format(pattern, Arrays.copyOf(averageArgs, 1));
        Object[] maxArgs = new Object[1];
        maxArgs[0] = max;
        entries.add(new RatioEntry(label, ratio, new StringBuilder("平均 ").append(averageText).append(" / 最高 ").append(String.format(pattern, Arrays.copyOf(maxArgs, 1))).append(" ").append(unit).toString()));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatioEntry)) {
            return false;
        }
        RatioEntry entry = (RatioEntry) other;
        return Float.compare(ratio, entry.ratio) == 0 && label.equals(entry.label) && text.equals(entry.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, ratio, text);
    }

    @Override
    public String toString() {
        return "RatioEntry(label=" + label + ", ratio=" + ratio + ", text=" + text + ")";
    }
}

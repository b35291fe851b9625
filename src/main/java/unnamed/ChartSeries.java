/*
 * Immutable value for one plotted series: its label, packed color, values, time points and the
 * axis it is drawn against.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChartSeries {

    public final String label;

    public final long color;

    public final List values;

    public final List times;

    /** 所用的坐标轴（默认 LEFT）。 */
    public final Side axis;

    public ChartSeries(String label, long color, List values, List times, Side axis) {
        this.label = label;
        this.color = color;
        this.values = values;
        this.times = times;
        this.axis = axis;
    }

    /**
     * Convenience constructor that plots the series against the LEFT axis.
     */
    public ChartSeries(String label, long color, List values, List times) {
        this(label, color, values, times, Side.LEFT);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChartSeries)) {
            return false;
        }
        ChartSeries other = (ChartSeries) o;
        if (!Intrinsics.areEqual(label, other.label)) {
            return false;
        }
        // The color is a packed long (a Compose Color value), so equal colours are equal longs.
        if (this.color != other.color) {
            return false;
        }
        if (!Intrinsics.areEqual(values, other.values)) {
            return false;
        }
        if (!Intrinsics.areEqual(times, other.times)) {
            return false;
        }
        return axis == other.axis;
    }

    @Override
    public final int hashCode() {
        // Folds label, color, values and times with multiplier 31 and adds the axis hash, using
        // the same five fields as equals so that equal series hash alike.
        int i = label.hashCode() * 31;
        int c = (i + Long.hashCode(color)) * 31;
        int c1 = (values.hashCode() + c) * 31;
        int c2 = (times.hashCode() + c1) * 31;
        return axis.hashCode() + c2;
    }

    @Override
    public final String toString() {
        // Prints the color as a Compose Color instead of showing its raw long value.
        String s = ComposeInterop.colorToString(color);
        return new StringBuilder("ChartSeries(label=").append(label).append(", color=").append(s).append(", values=").append(values)
                .append(", times=").append(times).append(", axis=").append(axis).append(")").toString();
    }
}

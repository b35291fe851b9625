/*
 * Immutable value for one plotted series: its label, packed color, values, time points and the
 * axis it is drawn against.
 */
package unnamed;

import java.util.List;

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
        if (!Equality.areEqual(label, other.label)) {
            return false;
        }
        // The color is a packed long and is compared through PackedValues rather than with ==.
        if (!PackedValues.equal(this.color, other.color)) {
            return false;
        }
        if (!Equality.areEqual(values, other.values)) {
            return false;
        }
        if (!Equality.areEqual(times, other.times)) {
            return false;
        }
        return axis == other.axis;
    }

    @Override
    public final int hashCode() {
        // Folds label, color, values and times with multiplier 31 and adds the axis hash, using
        // the same five fields as equals so that equal series hash alike.
        int i = label.hashCode() * 31;
        int c = Outlines.hashStep(i, 31, color);
        int c1 = HashSteps.add(values, c, 31);
        int c2 = HashSteps.add(times, c1, 31);
        return axis.hashCode() + c2;
    }

    @Override
    public final String toString() {
        // Prints the color through ColorStrings instead of showing its raw long value.
        String s = ColorStrings.format(color);
        return Outlines.builderOf("ChartSeries(label=", label, ", color=", s, ", values=").append(values)
                .append(", times=").append(times).append(", axis=").append(axis).append(")").toString();
    }
}

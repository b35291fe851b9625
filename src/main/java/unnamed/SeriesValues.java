/*
 * The values of one series of the vehicle trend chart: the metric series (spec) and one nullable
 * value per chart time (null leaves a gap).
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesValues {
    public final MetricSpec spec;

    public final ArrayList values;

    public SeriesValues(MetricSpec spec, ArrayList values) {
        this.spec = spec;
        this.values = values;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesValues)) {
            return false;
        }
        SeriesValues that = (SeriesValues) other;
        return Intrinsics.areEqual(this.spec, that.spec) && Intrinsics.areEqual(this.values, that.values);
    }

    @Override
    public final int hashCode() {
        return this.spec.hashCode() * 31 + this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SeriesValues(spec=" + this.spec + ", values=" + this.values + ")";
    }
}

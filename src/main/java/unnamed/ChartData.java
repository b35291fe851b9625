/*
 * What the vehicle trend card draws (TrendChart builds it, its content StatusTrendContent reads
 * it): the visible time window, the metric, its series with one value per time, whether any value
 * is there, and the value bounds of the axis.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChartData {
    public final long startTime;

    public final long endTime;

    public final TripMetric metric;

    /** SeriesValues, one per series of the metric. */
    public final List series;

    /** False when no series holds a value in the window. */
    public final boolean hasData;

    public final float minY;

    public final float maxY;

    /** Epoch millis of the values, in order. */
    public final List times;

    public ChartData(long startTime, long endTime, TripMetric metric, List series, boolean hasData, float minY, float maxY, List times) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.metric = metric;
        this.series = series;
        this.hasData = hasData;
        this.minY = minY;
        this.maxY = maxY;
        this.times = times;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChartData)) {
            return false;
        }
        ChartData that = (ChartData) other;
        return this.startTime == that.startTime && this.endTime == that.endTime && this.metric == that.metric
                && Intrinsics.areEqual(this.series, that.series) && this.hasData == that.hasData
                && Float.compare(this.minY, that.minY) == 0 && Float.compare(this.maxY, that.maxY) == 0
                && Intrinsics.areEqual(this.times, that.times);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.startTime);
        result = result * 31 + Long.hashCode(this.endTime);
        result = result * 31 + this.metric.hashCode();
        result = result * 31 + this.series.hashCode();
        result = result * 31 + Boolean.hashCode(this.hasData);
        result = result * 31 + Float.hashCode(this.minY);
        result = result * 31 + Float.hashCode(this.maxY);
        return result * 31 + this.times.hashCode();
    }

    @Override
    public final String toString() {
        return "ChartData(startTime=" + this.startTime + ", endTime=" + this.endTime + ", metric=" + this.metric + ", series=" + this.series
                + ", hasData=" + this.hasData + ", minY=" + this.minY + ", maxY=" + this.maxY + ", times=" + this.times + ")";
    }
}

/*
 * Immutable set of trend-view choices: the trip mode, lookback window, distance limit, charge
 * duration, metric and trip index. copy$default builds a changed copy in which each bit of the
 * mask keeps one existing field. Equality compares the object fields by reference and the index by
 * value.
 */
package unnamed;

public final class TrendSelection {
    public final TripMode mode;
    public final LookbackWindow timeRange;
    public final DistanceLimit distance;
    public final ChargeDuration realtime;
    public final TripMetric metric;
    public final int tripIndex;

    public TrendSelection(TripMode tripMode, LookbackWindow lookbackWindow, DistanceLimit distanceLimit, ChargeDuration chargeDuration, TripMetric tripMetric, int i) {
        // The five object arguments are null-checked, so a null throws a NullPointerException
        // before construction finishes.
        tripMode.getClass();
        lookbackWindow.getClass();
        distanceLimit.getClass();
        chargeDuration.getClass();
        tripMetric.getClass();
        this.mode = tripMode;
        this.timeRange = lookbackWindow;
        this.distance = distanceLimit;
        this.realtime = chargeDuration;
        this.metric = tripMetric;
        this.tripIndex = i;
    }

    /**
     * Mask bits 1, 2, 4, 8, 16 and 32 keep mode, timeRange, distance, realtime, metric and
     * tripIndex. For example, mask 62 keeps everything except mode, so only the passed mode
     * replaces the old one.
     */
    public static TrendSelection copy$default(TrendSelection trendSelection, TripMode tripMode, LookbackWindow lookbackWindow, DistanceLimit distanceLimit, ChargeDuration chargeDuration, TripMetric tripMetric, int i, int i2) {
        if ((i2 & 1) != 0) {
            tripMode = trendSelection.mode;
        }
        if ((i2 & 2) != 0) {
            lookbackWindow = trendSelection.timeRange;
        }
        LookbackWindow lookbackWindow2 = lookbackWindow;
        if ((i2 & 4) != 0) {
            distanceLimit = trendSelection.distance;
        }
        DistanceLimit distanceLimit2 = distanceLimit;
        if ((i2 & 8) != 0) {
            chargeDuration = trendSelection.realtime;
        }
        ChargeDuration chargeDuration2 = chargeDuration;
        if ((i2 & 16) != 0) {
            tripMetric = trendSelection.metric;
        }
        TripMetric tripMetric2 = tripMetric;
        if ((i2 & 32) != 0) {
            i = trendSelection.tripIndex;
        }
        // The null checks run again after the mask is applied, so a cleared bit with a null
        // argument still throws.
        tripMode.getClass();
        lookbackWindow2.getClass();
        distanceLimit2.getClass();
        chargeDuration2.getClass();
        tripMetric2.getClass();
        return new TrendSelection(tripMode, lookbackWindow2, distanceLimit2, chargeDuration2, tripMetric2, i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendSelection)) {
            return false;
        }
        TrendSelection trendSelection = (TrendSelection) obj;
        // The object fields are compared with !=, which is identity, so equal but distinct
        // instances count as different.
        if (this.mode != trendSelection.mode || this.timeRange != trendSelection.timeRange || this.distance != trendSelection.distance || this.realtime != trendSelection.realtime || this.metric != trendSelection.metric || this.tripIndex != trendSelection.tripIndex) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier fold in field order, starting from mode and ending with
        // tripIndex.
        return Integer.hashCode(this.tripIndex) + ((this.metric.hashCode() + ((this.realtime.hashCode() + ((this.distance.hashCode() + ((this.timeRange.hashCode() + (this.mode.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "TrendSelection(mode=" + this.mode + ", timeRange=" + this.timeRange + ", distance=" + this.distance + ", realtime=" + this.realtime + ", metric=" + this.metric + ", tripIndex=" + this.tripIndex + ")";
    }
}

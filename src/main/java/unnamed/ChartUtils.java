/*
 * Helpers of the vehicle trend card (TrendChart) that the first commit names but does not carry:
 * the look-back window ending now, the time a given distance back, and which metrics are read from
 * the live (fast) samples too.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.ranges.LongRange;

public final class ChartUtils {
    private ChartUtils() {
    }

    /** The window of the look-back ending at now: now - duration to now. */
    public static LongRange windowFor(LookbackWindow lookback, long now) {
        return new LongRange(now - lookback.getDurationMs(), now);
    }

    /**
     * The time of the latest point (TrendPoint) whose mileage lies at least km below latestMileage,
     * that is where the car was km ago; null when no point lies that far back.
     */
    public static Long findTimeAtDistance(List points, float km, float latestMileage) {
        Long found = null;
        long foundAt = Long.MIN_VALUE;
        Iterator iterator = points.iterator();
        while (iterator.hasNext()) {
            TrendPoint point = (TrendPoint) iterator.next();
            if (point.mileage != null && point.mileage <= latestMileage - km && point.timestamp > foundAt) {
                foundAt = point.timestamp;
                found = foundAt;
            }
        }
        return found;
    }

    /**
     * Whether the metric's series are read from the live samples as well (speed and pedal, battery
     * voltage and current, cabin temperature: the readings TrendChart takes from a live point in
     * realtime mode).
     */
    public static boolean mergesLiveData(TripMetric metric) {
        return metric == TripMetric.SPEED || metric == TripMetric.BATTERY_VOLTAGE || metric == TripMetric.TEMPERATURE;
    }
}

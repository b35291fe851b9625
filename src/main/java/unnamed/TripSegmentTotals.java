/*
 * Sums distance, energy, fuel and duration over trip segments.
 * Moved verbatim out of VehicleDashboardComponents (an R8-merged app static with no caller in the
 * first commit). TripSegment / TripTotals of the first commit are Trip / TripAggregate.
 */
package unnamed;

import java.util.ArrayList;

public final class TripSegmentTotals {
    /**
     * Adds distance, energy, fuel and duration across all segments and counts them, starting from
     * TripAggregate.EMPTY, so an empty list returns EMPTY itself. For example, segments of 10 km / 1.5
     * and 5 km / 0.8 give 15 km, 2.3 energy and count 2.
     */
    public static TripAggregate sumTripSegments(ArrayList segments) {
        int size = segments.size();
        TripAggregate totals = TripAggregate.EMPTY;
        int index = 0;
        while (index < size) {
            Object item = segments.get(index);
            index++;
            Trip segment = (Trip) item;
            float distance = totals.distanceKm + segment.distanceKm;
            float energy = totals.driveKwh + segment.driveKwh;
            float fuel = totals.regenKwh + segment.regenKwh;
            long durationMs = totals.drivingMs + segment.drivingMs;
            int count = totals.count + 1;
            totals = new TripAggregate(distance, energy, fuel, count, durationMs);
        }
        return totals;
    }
}

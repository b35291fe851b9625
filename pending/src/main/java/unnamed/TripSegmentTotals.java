/*
 * Sums distance, energy, fuel and duration over trip segments.
 * Moved verbatim out of VehicleDashboardComponents (an R8-merged app static with no caller in the
 * first commit); stays in pending: TripSegment / TripTotals are not in the first commit.
 */
package unnamed;

import java.util.ArrayList;

public final class TripSegmentTotals {
    /**
     * Adds distance, energy, fuel and duration across all segments and counts them, starting from
     * TripTotals.ZERO, so an empty list returns ZERO itself. For example, segments of 10 km / 1.5
     * and 5 km / 0.8 give 15 km, 2.3 energy and count 2.
     */
    public static TripTotals sumTripSegments(ArrayList segments) {
        int size = segments.size();
        TripTotals totals = TripTotals.ZERO;
        int index = 0;
        while (index < size) {
            Object item = segments.get(index);
            index++;
            TripSegment segment = (TripSegment) item;
            float distance = totals.distance + segment.distance;
            float energy = totals.energy + segment.energy;
            float fuel = totals.fuel + segment.fuel;
            long durationMs = totals.durationMs + segment.durationMs;
            int count = totals.count + 1;
            totals = new TripTotals(distance, energy, fuel, count, durationMs);
        }
        return totals;
    }
}

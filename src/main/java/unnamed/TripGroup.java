/*
 * One entry of the trip selector: the trip to show (for a merge record, the merged trip built from
 * its parts), the merge record's label (null for a single trip) and the number of parts.
 */
package unnamed;

import java.util.Objects;

public final class TripGroup {
    public final Trip trip;
    public final String label;
    public final int count;

    public TripGroup(Trip trip, String label, int count) {
        this.trip = trip;
        this.label = label;
        this.count = count;
    }

    /** The trip has not ended yet (endedAtMs of zero or less), so it is the one being recorded. */
    public final boolean isRecording() {
        return this.trip.endedAtMs <= 0L;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripGroup)) {
            return false;
        }
        TripGroup group = (TripGroup) other;
        return count == group.count && trip.equals(group.trip) && Objects.equals(label, group.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(trip, label, count);
    }

    @Override
    public String toString() {
        return "TripGroup(trip=" + trip + ", label=" + label + ", count=" + count + ")";
    }
}

/*
 * What a replay of the energy history log yields (TripJournal.buildSnapshot): the finished trips
 * (oldest first, samples not loaded), the running totals, the merge groups that still have at
 * least two members, and the trip that was in progress when the log was last written, if any.
 */
package unnamed;

import java.util.List;

public final class EnergySummary {
    public final List<Trip> trips;
    public final TripAggregate totals;
    public final Trip currentTrip;
    public final List<MergeRecord> merges;

    public EnergySummary(List<Trip> trips, TripAggregate totals, Trip currentTrip, List<MergeRecord> merges) {
        this.trips = trips;
        this.totals = totals;
        this.currentTrip = currentTrip;
        this.merges = merges;
    }

    @Override
    public String toString() {
        return "EnergySummary(trips=" + trips.size() + ", totals=" + totals + ", currentTrip=" + currentTrip + ", merges=" + merges + ")";
    }
}

/*
 * One merge group of trips: the group id (the platform's groupId as a string) and the start times
 * of its member trips as decimal strings. The history log stores it as a "merge" line; a group
 * only counts while at least two of its members remain (see TripJournal.buildSnapshot and
 * EnergyTracker.removeIdsFromTrips).
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MergeRecord {
    public final String group;
    /** Member trip ids: each trip's startedAtMs written in decimal. */
    public final List ids;

    public MergeRecord(String group, List ids) {
        group.getClass();
        ids.getClass();
        this.group = group;
        this.ids = ids;
    }

    /** The same group with another member list. */
    public static MergeRecord copy(MergeRecord record, List ids) {
        return new MergeRecord(record.group, ids);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MergeRecord)) {
            return false;
        }
        MergeRecord record = (MergeRecord) other;
        return Intrinsics.areEqual(this.group, record.group) && Intrinsics.areEqual(this.ids, record.ids);
    }

    @Override
    public int hashCode() {
        return this.group.hashCode() * 31 + this.ids.hashCode();
    }

    @Override
    public String toString() {
        return "MergeRecord(group=" + this.group + ", ids=" + this.ids + ")";
    }
}

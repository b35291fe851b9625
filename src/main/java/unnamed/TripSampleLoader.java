/*
 * Loads the samples of a trip for the trip page (the RecordSyncCoroutine default body, run on the
 * IO dispatcher by TripSamplesEffect): for a merge group with two or more loaded parts, the parts'
 * samples in start order with their offsets rebased onto the first part's start; otherwise the
 * samples stored for the trip itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TripSampleLoader {
    private TripSampleLoader() {
    }

    public static List loadSamples(EnergyTracker tracker, TripGroup group, MutableState mergesStateArg, MutableState recentTripsStateArg) {
        Object p2;
        EnergyTracker store = tracker;
        TripGroup versionInfo = group;
        MutableState mergesState = mergesStateArg;
        MutableState recentTripsState = recentTripsStateArg;

        Object recentTrips = recentTripsState.getValue();
        Iterable<?> tripsIter = (List) recentTrips;

        Object mergesValue = mergesState.getValue();
        Iterable<?> mergesIter = (List) mergesValue;

        MergeRecord matchingMerge = null;

        // A merge is only looked up when the version carries a merge id, and the first
        // record with an equal id is used.
        p2 = versionInfo.label;
        if (p2 != null) {
            for (Object mergeItem : mergesIter) {
                MergeRecord mr = (MergeRecord) mergeItem;
                String mergeId = mr.group;
                boolean match = Intrinsics.areEqual(mergeId, p2);
                if (match) {
                    matchingMerge = mr;
                    break;
                }
            }
        }

        if (matchingMerge != null) {
            List memberIds = matchingMerge.ids;
            if (memberIds.size() > 1) {
                // The map capacity is at least 16. Trips are keyed by their start time as
                // a decimal string, and member ids are looked up against those keys.
                int mapSize = CollectionsKt.collectionSizeOrDefault(tripsIter, 10);
                int capacity = MapsKt.mapCapacity(mapSize);
                int actualCapacity = capacity < 16 ? 16 : capacity;

                LinkedHashMap tripsMap = new LinkedHashMap(actualCapacity);

                for (Object t : tripsIter) {
                    Trip trip = (Trip) t;
                    String keyStr = String.valueOf(trip.startedAtMs);
                    tripsMap.put(keyStr, t);
                }

                ArrayList memberTrips = new ArrayList();
                Iterator idxIter = memberIds.iterator();
                while (idxIter.hasNext()) {
                    Object memberId = idxIter.next();
                    Object memberTrip = tripsMap.get(memberId);
                    // Member ids with no matching trip are skipped.
                    if (memberTrip != null) {
                        memberTrips.add(memberTrip);
                    }
                }

                Comparator comparator = Comparator.comparingLong(trip -> ((Trip) trip).startedAtMs);
                Object sorted = CollectionsKt.sortedWith((List) memberTrips, comparator);
                Collection sortedList = (List) sorted;
                // Fewer than two trips left after sorting means there is nothing to merge,
                // so the single-trip path below runs.
                if (sortedList.size() <= 1) {
                    sortedList = null;
                }

                if (sortedList != null) {
                    Object firstTrip = CollectionsKt.first((List) sortedList);
                    Trip firstTrip2 = (Trip) firstTrip;
                    // The first trip in comparator order gives the base time that every
                    // sample is shifted against.
                    long baseMs = firstTrip2.startedAtMs;

                    List result = new ArrayList();

                    for (Object t2 : (List) sortedList) {
                        Trip tripEl = (Trip) t2;
                        long tripStartMs = tripEl.startedAtMs;

                        EnergyStore tripStore = store.store;
                        Object lock = tripStore.lock;

                        Iterable<?> samplesIter;
                        synchronized (lock) {
                            // Samples are read while the store's lock is held.
                            samplesIter = tripStore.readSamples(tripStartMs);
                        }

                        for (SampleRow sample : (Iterable<SampleRow>) samplesIter) {
                            long sampleOffsetSec = sample.offsetSeconds;

                            // Re-base each sample onto the first trip's start time
                            long tripOffset = tripEl.startedAtMs;
                            // With base 1,000,000 ms, a trip starting at 1,060,000 ms and
                            // a sample at 5 s, this gives 1,060,000 + 5,000 - 1,000,000 =
                            // 65,000 ms, stored as offset 65 s. The division truncates
                            // toward zero and the result is narrowed to int.
                            long absoluteMs = (tripOffset + sampleOffsetSec * 1000L) - baseMs;
                            long newOffsetSec = absoluteMs / 1000L;

                            Object updatedRow = SampleRow.withOffset(sample, (int) newOffsetSec);
                            result.add(updatedRow);
                        }
                    }

                    return result;
                }
            }
        }

        // Single trip case
        long singleStartMs = versionInfo.trip.startedAtMs;
        // Also reached when there is no merge id, no matching merge, a merge with one
        // member, or fewer than two trips found; the samples for versionInfo.trip are read
        // under the lock and returned unchanged.
        EnergyStore singleStore = store.store;
        synchronized (singleStore.lock) {
            Object singleResult = singleStore.readSamples(singleStartMs);
            return (List) singleResult;
        }
    }
}

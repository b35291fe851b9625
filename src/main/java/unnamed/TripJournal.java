/*
 * Replays a stream of JSON journal operations into in-memory trip state and turns that state into
 * an EnergySummary. Each operation carries a kind under "k", and applyOperation changes the trips
 * map, the merge groups, the totals, the current trip or the dropped-id set to match it. Some
 * kinds also call back to the caller through optional callbacks. Dropped ids act as tombstones:
 * once an id is dropped, later "trip" and "s" operations with that id are ignored until a "clear".
 * buildSnapshot reads the state without changing it. It parses the trips, caps how many it keeps
 * and leaves out merge groups that lost members.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Replays journal operations into the trip list, the totals, the merge groups and the current trip.
 */
public final class TripJournal {
    /**
     * Raw trip JSON keyed by its startedAtMs as a Long; a LinkedHashMap keeps first-insertion
     * order.
     */
    public final LinkedHashMap trips;
    public TripAggregate totals;
    /**
     * MergeRecords keyed by their group id string; a later "merge" with the same id replaces the
     * earlier record.
     */
    public final LinkedHashMap groups;
    public JSONObject currentTrip;
    /**
     * Set by operations that change or remove the current trip; buildSnapshot parses currentTrip
     * only while this is true.
     */
    public boolean dirty;
    /**
     * Ids dropped since the last "clear"; they block later trips and samples with the same id.
     */
    public final HashSet droppedIds;

    public TripJournal() {
        this.trips = new LinkedHashMap();
        this.totals = TripAggregate.EMPTY;
        this.groups = new LinkedHashMap();
        this.droppedIds = new HashSet();
    }

    /**
     * Applies one operation in place. Each callback is optional: a null insertSorted, inc or
     * notifyEpochChanged just skips that notification, and the state change still happens.
     */
    public final void applyOperation(JSONObject o, Function2<Long, JSONObject, Unit> insertSorted, Transformer inc, Function0<Unit> notifyEpochChanged) {
        String str = o.optString("k");
        if (str != null) {
            // Switches on the string's hash and then confirms with equals, so a colliding kind
            // does nothing; any unknown kind also does nothing.
            switch (str.hashCode()) {
                case -283259585:
                    if (str.equals("unmerge")) {
                        // Removing a group id that is not present does nothing.
                        this.groups.remove(o.optString("g"));
                        return;
                    }
                    return;
                case 115:
                    if (str.equals("s")) {
                        long sampleTime = o.optLong("t", 0L);
                        // Samples need a positive time that has not been dropped; anything else is
                        // discarded quietly.
                        if (sampleTime > 0 && !this.droppedIds.contains(sampleTime)) {
                            JSONObject sample = o.optJSONObject("v");
                            if (sample == null || insertSorted == null) {
                                return;
                            }
                            // Samples are not stored here; the callback receives the time and the
                            // sample object and does the insertion.
                            insertSorted.invoke(sampleTime, sample);
                            return;
                        }
                        return;
                    }
                    return;
                case 98880:
                    if (str.equals("cur")) {
                        // optJSONObject gives null when "v" is missing, so this can clear the
                        // current trip, and the flag is set either way.
                        this.currentTrip = o.optJSONObject("v");
                        this.dirty = true;
                        return;
                    }
                    return;
                case 115033:
                    if (str.equals("tot")) {
                        JSONObject totalsJson = o.optJSONObject("v");
                        if (totalsJson == null) {
                            return;
                        }
                        // Replaces the totals as a whole; any missing field becomes zero instead
                        // of keeping its earlier value.
                        this.totals = new TripAggregate((float) totalsJson.optDouble("distanceKm", 0.0d), (float) totalsJson.optDouble("driveKwh", 0.0d), (float) totalsJson.optDouble("regenKwh", 0.0d), totalsJson.optInt("count"), totalsJson.optLong("drivingMs"));
                        return;
                    }
                    return;
                case 3092207:
                    if (str.equals("drop")) {
                        JSONArray ids = o.optJSONArray("ids");
                        HashSet dropped = new HashSet();
                        // A missing "ids" array gives a length of zero, so the loop does not run
                        // and no callback fires.
                        int length = ids != null ? ids.length() : 0;
                        for (int i = 0; i < length; i++) {
                            long id = ids != null ? ids.optLong(i, 0L) : 0L;
                            // Ids that are zero, negative or not numeric read as 0 and are
                            // skipped.
                            if (id > 0) {
                                this.droppedIds.add(id);
                                dropped.add(id);
                                this.trips.remove(Long.valueOf(id));
                                JSONObject currentTrip = this.currentTrip;
                                // The current trip is also removed when its start time matches a
                                // dropped id.
                                if (currentTrip != null && currentTrip.optLong("startedAtMs", 0L) == id) {
                                    this.currentTrip = null;
                                    this.dirty = true;
                                }
                            }
                        }
                        // The callback gets only the ids dropped by this operation, with
                        // duplicates removed by the set, and only when there is at least one.
                        if (dropped.isEmpty() || inc == null) {
                            return;
                        }
                        inc.transform(dropped);
                        return;
                    }
                    return;
                case 3568677:
                    if (str.equals("trip")) {
                        JSONObject tripJson = o.optJSONObject("v");
                        if (tripJson != null) {
                            long startedAt = tripJson.optLong("startedAtMs", 0L);
                            // Trips without a positive startedAtMs, or with one that has been
                            // dropped, are ignored.
                            if (startedAt <= 0 || this.droppedIds.contains(startedAt)) {
                                return;
                            }
                            // A trip with an existing start time replaces the stored JSON but
                            // keeps its original place in the map's order.
                            this.trips.put(Long.valueOf(startedAt), tripJson);
                            return;
                        }
                        return;
                    }
                    return;
                case 94746189:
                    if (str.equals("clear")) {
                        this.trips.clear();
                        this.groups.clear();
                        this.totals = TripAggregate.EMPTY;
                        this.currentTrip = null;
                        this.dirty = true;
                        // Clearing the tombstones lets previously dropped ids be added again by
                        // later operations.
                        this.droppedIds.clear();
                        if (notifyEpochChanged != null) {
                            notifyEpochChanged.invoke();
                            return;
                        }
                        return;
                    }
                    return;
                case 103785528:
                    if (str.equals("merge")) {
                        String groupId = o.optString("g");
                        // A merge with an empty or missing group id is ignored.
                        if (groupId.length() > 0) {
                            JSONArray memberIds = o.optJSONArray("ids");
                            IntRange range = RangesKt.until(0, memberIds != null ? memberIds.length() : 0);
                            ArrayList members = new ArrayList();
                            IntIterator cursor = (IntIterator) range.iterator();
                            while (cursor.hasNext()) {
                                int index = cursor.nextInt();
                                String member = memberIds != null ? memberIds.optString(index) : null;
                                if (member != null) {
                                    members.add(member);
                                }
                            }
                            this.groups.put(groupId, new MergeRecord(groupId, members));
                            return;
                        }
                        return;
                    }
                    return;
                case 1125877144:
                    if (str.equals("curNone")) {
                        this.currentTrip = null;
                        this.dirty = true;
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Builds a summary from the current state without changing it, so it can be called repeatedly.
     */
    public final EnergySummary buildSnapshot() {
        Iterable<JSONObject> tripJsons = this.trips.values();
        ArrayList parsed = new ArrayList();
        for (JSONObject json : tripJsons) {
            Trip trip = null;
            if (json != null) {
                Object result;
                try {
                    // A trip that fails to parse is wrapped in a Result failure and left out, so one bad entry
                    // does not stop the rest from being parsed.
                    result = EnergyStore.tripFromJson(json);
                } catch (Throwable error) {
                    result = ResultKt.createFailure(error);
                }
                if (!(result instanceof kotlin.Result.Failure)) {
                    trip = (Trip) result;
                }
            }
            if (trip != null) {
                parsed.add(trip);
            }
        }
        // Sorts by start time, earliest first (SortComparators kind 20); the cap on the next line keeps the last entries of
        // that order.
        List sorted = CollectionsKt.sortedWith(parsed, (a, b) -> Long.compare(((Trip) a).startedAtMs, ((Trip) b).startedAtMs));
        // keep at most 3000 trips
        List recent = CollectionsKt.takeLast(sorted, 3000);
        Trip current = null;
        // The current trip is included only while dirty is set; otherwise it is null in the
        // summary.
        if (this.dirty && this.currentTrip != null) {
            Object result;
            try {
                result = EnergyStore.tripFromJson(this.currentTrip);
            } catch (Throwable error) {
                result = ResultKt.createFailure(error);
            }
            if (!(result instanceof kotlin.Result.Failure)) {
                current = (Trip) result;
            }
        }
        Iterable groupValues = this.groups.values();
        ArrayList liveGroups = new ArrayList();
        Iterator iterator = groupValues.iterator();
        while (iterator.hasNext()) {
            MergeRecord mergeRecord = (MergeRecord) iterator.next();
            Iterable tags = mergeRecord.ids;
            ArrayList remaining = new ArrayList();
            for (Object tag : tags) {
                // Members are removed when their normalized tag is in droppedIds. For example, a
                // group of three with two dropped keeps one member and is omitted, but the stored
                // group stays in the map.
                if (!CollectionsKt.contains(this.droppedIds, StringsKt.toLongOrNull((String) tag))) {
                    remaining.add(tag);
                }
            }
            // a group only survives with at least two remaining members
            MergeRecord trimmed = remaining.size() < 2 ? null : MergeRecord.copy(mergeRecord, remaining);
            if (trimmed != null) {
                liveGroups.add(trimmed);
            }
        }
        return new EnergySummary(recent, this.totals, current, liveGroups);
    }
}

/*
 * Keeps running energy statistics for driving trips. recordTrip folds a finished trip into totals
 * and recentTrips, and persistCurrentTrip saves the in-progress trip from tripBuilder; both write
 * samples and JSON lines through EnergyStore. uploadedCounts links the two paths by start time, so
 * no sample is written twice. When an uploader is set, summaries and deletions are also sent, and
 * upload failures never stop local storage. purgeExpiredTrips drops trips older than thirty days,
 * and buildEnergySnapshot turns the cached vehicle state into one EnergySample.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import org.json.JSONException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class EnergyTracker {
    private static final String TAG = "EnergyTracker";
    /**
     * 30L makes the product a long: 30 × 24 × 3600 × 1000 = 2,592,000,000 ms, which would overflow
     * an int.
     */
    private static final long RETENTION_PERIOD_MS = 30L * 24 * 3600 * 1000;
    /**
     * Upper bound for recentTrips, enforced by trimming the oldest entries at the start of
     * persistCurrentTrip; recordTrip itself only appends.
     */
    private static final int MAX_RECENT_TRIPS = 3000;

    public volatile Thread worker;
    public volatile boolean running;
    /** Set once the history has been replayed into recentTrips/totals at start (TaskRunner2 kind 18). */
    public volatile boolean restored;

    public static final Holder lock = new Holder();
    public volatile static EnergyTracker instance;
    public final ConfigStore2 settings;
    public final EnergyStore store;

    public final SessionTracker tripBuilder;

    public final CopyOnWriteArrayList recentTrips;

    public volatile TripAggregate totals;

    public volatile TripUploader uploader;

    /**
     * Stays null until assigned; removeIdsFromTrips skips a null list and otherwise replaces the
     * whole list instead of editing it.
     */
    public volatile List trips;

    public final ConcurrentHashMap.KeySetView pendingIds;

    /**
     * Maps a trip start time to the number of that trip's samples already passed to writeSamples.
     */
    public final HashMap uploadedCounts;

    public EnergyTracker(Context context) {
        Context appContext = context.getApplicationContext();
        store = new EnergyStore(Objects.requireNonNull(appContext));
        settings = ConfigStore2.getInstance(appContext);
        tripBuilder = new SessionTracker();

        this.recentTrips = new CopyOnWriteArrayList<>();
        this.totals = TripAggregate.EMPTY;
        this.pendingIds = ConcurrentHashMap.newKeySet();
        this.uploadedCounts = new HashMap<>();
    }

    /**
     * The energy/trip_recording_enabled setting (on by default) that the tracker loop reads on
     * every tick; the trip page shows it as the recording switch.
     */
    public final boolean isRecordingEnabled() {
        return settings.getBoolean("energy", "trip_recording_enabled", true);
    }

    public final void persistCurrentTrip() throws JSONException {
        // Removes from index 0, the oldest added, until at most 3000 remain; for example, 3002
        // entries lose two.
        while (recentTrips.size() > MAX_RECENT_TRIPS) {
            recentTrips.remove(0);
        }

        Trip trip = tripBuilder.snapshot();
        if (trip.hasStarted()) {
            Integer previousCount = (Integer) uploadedCounts.get(trip.startedAtMs);
            // Only new samples are written: with 100 stored and 120 in the snapshot, writeSamples
            // gets u40.p0(samples, 100) and the count becomes 120. A repeat call with 120 samples
            // writes nothing.
            int incrementalStart = previousCount != null ? previousCount : 0;

            if (trip.samples.size() > incrementalStart) {
                store.writeSamples(trip.startedAtMs, CollectionsKt.drop(trip.samples, incrementalStart));
                uploadedCounts.put(trip.startedAtMs, trip.samples.size());
            }

            store.appendCurrent(trip);

            // Publishing is best effort: any throwable is swallowed so the totals line below is
            // still appended.
            try {
                TripUploader uploader = this.uploader;
                if (uploader != null) {
                    TelemetryPublisher sink = (TelemetryPublisher) uploader.primary;
                    // The summary goes out only when fast telemetry is enabled for the uploader's
                    // Context; it is built with toJson(true) and flushed right away.
                    if (AppBootstrap.isFastTelemetryEnabled((Context) uploader.secondary)) {
                        String summary = trip.toJson(true).toString();
                        summary.getClass();
                        sink.enqueue("trip_summary", summary);
                        sink.flush();
                    }
                }
            } catch (Throwable throwable) {
                // Ignore upload-related failures
            }
        } else {
            // With no trip started, appendCurrent is still called, with null.
            store.appendCurrent(null);
        }

        EnergyStore store = this.store;
        TripAggregate totals = this.totals;
        totals.getClass();
        // Totals are appended as a "tot" entry on every call, whether or not a trip is running.
        store.appendLine(EnergyStore.wrapEntry("tot", totals.toJson()));
    }

    public final void removeIdsFromTrips(List removedIds) {
        if (!removedIds.isEmpty()) {
            Iterable current = this.trips;
            if (current != null) {
                ArrayList updatedRecords = new ArrayList();

                for (Object element : (Iterable) current) {
                    MergeRecord merged = (MergeRecord) element;
                    Iterable mergedIds = merged.ids;
                    ArrayList keptIds = new ArrayList();

                    for (Object item : (Iterable) mergedIds) {
                        Object candidate = item;
                        String id = (String) candidate;
                        // An id is kept unless u40.n0 finds a63.v0(id) in removedIds.
                        if (!CollectionsKt.contains(removedIds, StringsKt.toLongOrNull(id))) {
                            keptIds.add(candidate);
                        }
                    }

                    // A record needs at least two ids to survive. Ids [a, b, c] with b removed
                    // become a copy holding [a, c], while removing two of them drops the record.
                    MergeRecord updated = keptIds.size() < 2 ? null : MergeRecord.copy(merged, keptIds);
                    if (updated != null) {
                        updatedRecords.add(updated);
                    }
                }

                // trips is reassigned only when the rebuilt list differs element by element from
                // the current one.
                if (!updatedRecords.equals(current)) {
                    trips = updatedRecords;
                }
            }
        }
    }

    public final void recordTrip(Trip trip) throws JSONException {
        // Net energy is drive minus regen, clamped at 0 for the log only; for example, 5.0 drive
        // and 6.0 regen logs 0.00 kWh.
        String distanceText = String.format("%.2f", Arrays.copyOf(new Object[]{trip.distanceKm}, 1));

        float driveKwh = trip.driveKwh;
        float regenKwh = trip.regenKwh;
        float netKwh = driveKwh - regenKwh;
        AppLogger.log("I", "EnergyTracker", String.join("", "\u884c\u7a0b\u7ed3\u675f\uff1a", distanceText, " km\uff0c\u51c0\u8017\u7535 ", String.format("%.2f", Arrays.copyOf(new Object[]{netKwh < 0.0F ? 0.0F : netKwh}, 1)), " kWh"), null);

        // recentTrips receives a copy made with mask 4095 and ov0.e, not the trip passed in.
        Trip trim = Trip.copy(trip, 0L, 0L, null, 0.0F, 0.0F, 0.0F, 0L, 0L, 0.0F, null, CollectionsKt.emptyList(), 4095);
        recentTrips.add(trim);

        // Each sum is added field by field and count grows by one; the result replaces totals as a
        // new TripAggregate.
        TripAggregate current = this.totals;
        float newDistanceKm = current.distanceKm + trip.distanceKm;
        float newDriveKwh = current.driveKwh + trip.driveKwh;
        float newRegenKwh = current.regenKwh + trip.regenKwh;
        long newDrivingMs = current.drivingMs + trip.drivingMs;
        int newCount = current.count + 1;

        totals = new TripAggregate(newDistanceKm, newDriveKwh, newRegenKwh, newCount, newDrivingMs);

        // Removing the entry ends tracking for this start time. Only samples past the count stored
        // by persistCurrentTrip are written, or all of them when none were stored.
        Integer previousCount = (Integer) uploadedCounts.remove(trip.startedAtMs);
        if (previousCount == null) {
            previousCount = 0;
        }

        if (trip.samples.size() > previousCount) {
            store.writeSamples(trip.startedAtMs, CollectionsKt.drop(trip.samples, previousCount));
        }

        store.appendLine(EnergyStore.wrapEntry("trip", EnergyStore.tripToJson(trip)));

        try {
            TripUploader svc = uploader;
            if (svc != null) {
                TelemetryPublisher sink = (TelemetryPublisher) svc.primary;
                boolean optInFull = AppBootstrap.isFastTelemetryEnabled((Context) svc.secondary);
                // When fast telemetry is off, only a local log line is written and nothing is
                // published; finished trips use toJson(false) rather than toJson(true).
                if (!optInFull) {
                    AppLogger.log("I", "\u8f66\u8054\u7f51", "\u6570\u636e\u4e0a\u62a5\u5f00\u5173\u672a\u5f00\u542f\uff1a\u672c\u8d9f\u884c\u7a0b\u53ea\u7559\u5728\u8f66\u673a\uff08\u4e0d\u4e0a\u62a5\u5e73\u53f0\uff09", null);
                } else {
                    String summaryJson = trip.toJson(false).toString();
                    summaryJson.getClass();
                    sink.enqueue("trip_summary", summaryJson);
                    sink.flush();
                }
            }
        } catch (Throwable uploadFailure) {
        }
    }

    public final void purgeExpiredTrips() {
        // The cutoff is thirty days before now. A throw from dropBefore is wrapped in im2, so it
        // is logged instead of propagated.
        long cutoff = System.currentTimeMillis() - RETENTION_PERIOD_MS;
        Object result;
        try {
            result = store.dropBefore(cutoff);
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }

        Throwable throwable = Result.exceptionOrNull(result);
        if (throwable != null) {
            AppLogger.log("W", TAG, "\u6e05\u7406\u8d85\u671f\u884c\u7a0b\u5931\u8d25", throwable);
        } else {
            List expiredIds = (List) result;
            if (!expiredIds.isEmpty()) {
                CopyOnWriteArrayList recentTrips = this.recentTrips;
                Predicate<Object> currentPredicate = trip -> expiredIds.contains(((Trip) trip).startedAtMs);
                // The same expired ids are removed from recentTrips through the predicate
                // (TaggedHandler kind 9) and from the merge records in trips.
                recentTrips.removeIf(currentPredicate);
                removeIdsFromTrips(expiredIds);

                Object uploadResult;
                try {
                    TripUploader svc = this.uploader;
                    if (svc != null) {
                        // Ids are sent as decimal strings of their long value, so 42 becomes "42".
                        ArrayList idStrings = new ArrayList(CollectionsKt.collectionSizeOrDefault(expiredIds, 10));
                        Iterator iterator = expiredIds.iterator();
                        while (iterator.hasNext()) {
                            idStrings.add(String.valueOf(((Number) iterator.next()).longValue()));
                        }
                        svc.sendTripDeleted(idStrings);
                        uploadResult = Unit.INSTANCE;
                    } else {
                        uploadResult = null;
                    }
                } catch (Throwable throwable2) {
                    uploadResult = ResultKt.createFailure(throwable2);
                }

                throwable = Result.exceptionOrNull(uploadResult);
                if (throwable != null) {
                    AppLogger.log("W", TAG, "\u4e0a\u62a5\u8d85\u671f\u884c\u7a0b\u5220\u9664\u5931\u8d25\uff08\u4e0b\u6b21\u542f\u52a8\u4f1a\u91cd\u8bd5\uff09", throwable);
                }
            }
        }
    }

    public final EnergySample buildEnergySnapshot(long timestampMs) {
        VehicleSnapshot state = VehicleSignals.getCachedState();
        // Generator power is read only when the energy/generator_power_included setting is on and
        // VehicleConnection reports a connection; otherwise it stays null.
        boolean useCombined = settings.getBoolean("energy", "generator_power_included", false);
        Float generatorKwCombined;
        if (useCombined) {
            VehicleSnapshot config = VehicleConfigReader.cachedConfig;
            if (VehicleEnvironment.isVehicleHeadUnit()) {
                // Sum of two vehicle property readings, kept only when positive
                Integer firstReading = VehicleConfigReader.getIntInRange(557844077, 0, 1000);
                if (firstReading != null) {
                    int firstValue = firstReading;
                    Integer secondReading = VehicleConfigReader.getIntInRange(557844078, 0, 1000);
                    // A missing second reading counts as 0, while a missing first makes the result
                    // null: 12 and null give 12.0, while 0 and 0 give null.
                    int total = firstValue + (secondReading != null ? secondReading.intValue() : 0);
                    Integer positiveTotal = total;
                    if (total <= 0) {
                        positiveTotal = null;
                    }
                    if (positiveTotal != null) {
                        generatorKwCombined = (float) positiveTotal.intValue();
                    } else {
                        generatorKwCombined = null;
                    }
                } else {
                    generatorKwCombined = null;
                }
            } else {
                generatorKwCombined = null;
            }
        } else {
            generatorKwCombined = null;
        }

        Float odometerKm = state.odometerKm;
        Float socPercent = state.batteryPercent;

        Float batteryKw;
        Float voltage = state.batteryVoltage;
        Float current = state.batteryCurrent;
        batteryKw = null;
        // Battery power is voltage times current, converted to kW and negated: 400 V at -50 A
        // gives batteryKw 20.0. Otherwise the negated chargePowerKw is used, and batteryKw stays
        // null if that is missing too.
        if (voltage != null && current != null) {
            float powerW = voltage * current;
            batteryKw = -(powerW / 1000.0F);
        } else {
            Number chargePowerKw = state.chargePowerKw;
            if (chargePowerKw != null) {
                batteryKw = -chargePowerKw.floatValue();
            }
        }

        // Positive generator power is added on top, with a missing batteryKw counted as 0: 20.0
        // plus 12.0 gives 32.0, and 12.0 alone gives 12.0.
        if (generatorKwCombined != null) {
            float combinedVal = generatorKwCombined;
            if (!(combinedVal <= 0.0F)) {
                float base = batteryKw != null ? batteryKw : 0.0F;
                batteryKw = base + combinedVal;
            }
        }

        Float speedKmh = state.speedKmh;
        Number chargeState = state.chargeState;
        // Charging is true when chargeState is positive, or failing that when chargeConnected is 1
        // or 2. A null chargeState counts as 0, and chargeConnected 3 means not charging.
        int state_val = chargeState != null ? chargeState.intValue() : 0;
        boolean charging = false;
        if (state_val > 0) {
            charging = true;
        } else {
            Number connState = state.chargeConnected;
            if (connState != null) {
                int conn = connState.intValue();
                if (1 <= conn && conn < 3) {
                    charging = true;
                }
            }
        }

        Integer pedalInt = state.acceleratorPercent;
        Float pedalPercent = pedalInt != null ? Float.valueOf(pedalInt.intValue()) : null;

        Float batteryVoltage = state.batteryVoltage;
        Float batteryCurrent = state.batteryCurrent;
        Boolean brakePressed = state.brakePressed;

        Integer fuelInt = state.fuelPercent;
        Float fuelPercent = fuelInt != null ? Float.valueOf(fuelInt.intValue()) : null;

        Float insideTemp = state.cabinTemp;
        Float outsideTemp = state.outsideTemp;

        List tirePressures = state.tirePressure;
        List tireTemps = state.tireTempC;

        return new EnergySample(timestampMs, odometerKm, socPercent, batteryKw, speedKmh, charging, pedalPercent, batteryVoltage, batteryCurrent, brakePressed, fuelPercent, insideTemp, outsideTemp, tirePressures, tireTemps, generatorKwCombined);
    }

    /** Holds the one tracker of the process; getInstance builds it on first use, on the application context. */
    public static final class Holder {
        public final EnergyTracker getInstance(Context context) {
            EnergyTracker current = EnergyTracker.instance;
            if (current == null) {
                synchronized (this) {
                    current = EnergyTracker.instance;
                    if (current == null) {
                        current = new EnergyTracker(context);
                        EnergyTracker.instance = current;
                    }
                }
            }
            return current;
        }
    }
}

/*
 * Holds one immutable trip record and derives figures from it. Consumption per 100 km, average
 * speed and SoC drop are computed fresh on each call, while TripStats comes from statsLazy. A trip
 * is built in one of three ways: through the full constructor, through the mask constructor that
 * blanks selected fields, or through copy, which keeps an existing trip's value wherever its mask
 * bit is set. toJson flattens the record for export and reports only the sample count. equals and
 * hashCode cover every field, samples included.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/** 一段行程：起止时间 + 里程/能耗统计 + 采样。 */
public final class Trip {
    public final long startedAtMs;
    public final long endedAtMs;
    public final long updatedAtMs;
    /**
     * Nullable. Null means no odometer reading, and toJson writes it as JSON null.
     */
    public final Float startOdometerKm;
    public final float distanceKm;
    public final float driveKwh;
    public final float regenKwh;
    public final long drivingMs;
    public final long elapsedMs;
    public final float maxSpeedKmh;
    /**
     * socStart and socEnd are both nullable, and socDrop needs both of them.
     */
    public final Float socStart;
    public final Float socEnd;
    public final List samples;
    /**
     * Built once per instance around a supplier that is given this trip; getStats reads it.
     */
    public final Lazy statsLazy;
    /** The sample readings of the trip page (TripSampleStats), built on first use. */
    public final Lazy sampleStatsLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> TripSampleStats.of(this));

    public Trip(long startedAtMs, long endedAtMs, long updatedAtMs, Float startOdometerKm, float distanceKm, float driveKwh, float regenKwh, long drivingMs, long elapsedMs, float maxSpeedKmh, Float socStart, Float socEnd, List samples) {
        // A null samples list throws NullPointerException before any field is set.
        samples.getClass();
        this.startedAtMs = startedAtMs;
        this.endedAtMs = endedAtMs;
        this.updatedAtMs = updatedAtMs;
        this.startOdometerKm = startOdometerKm;
        this.distanceKm = distanceKm;
        this.driveKwh = driveKwh;
        this.regenKwh = regenKwh;
        this.drivingMs = drivingMs;
        this.elapsedMs = elapsedMs;
        this.maxSpeedKmh = maxSpeedKmh;
        this.socStart = socStart;
        this.socEnd = socEnd;
        this.samples = samples;
        this.statsLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> TripStats.of(this));
    }

    /**
     * Each mask bit replaces one argument with its zero or null default, in parameter order: 1 is
     * startedAtMs, 2 is endedAtMs, 4 is updatedAtMs, 8 is startOdometerKm, and so on up to 2048
     * for socEnd. samples is always the empty list. Example: mask 1027 (1+2+1024) zeroes both
     * timestamps and nulls socStart.
     */
    public Trip(long startedAtMs, long endedAtMs, long updatedAtMs, Float startOdometerKm, float distanceKm, float driveKwh, float regenKwh, long drivingMs, long elapsedMs, float maxSpeedKmh, Float socStart, Float socEnd, int mask) {
        this((mask & 1) != 0 ? 0L : startedAtMs, (mask & 2) != 0 ? 0L : endedAtMs, (mask & 4) != 0 ? 0L : updatedAtMs, (mask & 8) != 0 ? null : startOdometerKm, (mask & 16) != 0 ? 0.0f : distanceKm, (mask & 32) != 0 ? 0.0f : driveKwh, (mask & 64) != 0 ? 0.0f : regenKwh, (mask & 128) != 0 ? 0L : drivingMs, (mask & 256) != 0 ? 0L : elapsedMs, (mask & 512) != 0 ? 0.0f : maxSpeedKmh, (mask & 1024) != 0 ? null : socStart, (mask & 2048) != 0 ? null : socEnd, CollectionsKt.emptyList());
    }

    /**
     * Here a set bit keeps the value from trip instead of the argument, the opposite sense from
     * the mask constructor. Bits 2 to 2048 follow the same field order, and bit 4096 keeps
     * samples. startedAtMs and socStart always come from trip, so bits 1 and 1024 have no effect.
     * Example: mask 4096|16 keeps distance and samples and takes the rest from the arguments.
     */
    public static Trip copy(Trip trip, long endedAtMs, long updatedAtMs, Float startOdometerKm, float distanceKm, float driveKwh, float regenKwh, long drivingMs, long elapsedMs, float maxSpeedKmh, Float socEnd, List samples, int mask) {
        long start = trip.startedAtMs;
        long end = (mask & 2) != 0 ? trip.endedAtMs : endedAtMs;
        long updated = (mask & 4) != 0 ? trip.updatedAtMs : updatedAtMs;
        Float odometer = (mask & 8) != 0 ? trip.startOdometerKm : startOdometerKm;
        float distance = (mask & 16) != 0 ? trip.distanceKm : distanceKm;
        float drive = (mask & 32) != 0 ? trip.driveKwh : driveKwh;
        float regen = (mask & 64) != 0 ? trip.regenKwh : regenKwh;
        long driving = (mask & 128) != 0 ? trip.drivingMs : drivingMs;
        long elapsed = (mask & 256) != 0 ? trip.elapsedMs : elapsedMs;
        float maxSpeed = (mask & 512) != 0 ? trip.maxSpeedKmh : maxSpeedKmh;
        Float socStartValue = trip.socStart;
        Float socEndValue = (mask & 2048) != 0 ? trip.socEnd : socEnd;
        if ((mask & 4096) != 0) {
            samples = trip.samples;
        }
        trip.getClass();
        // When bit 4096 is clear, a null samples argument throws NullPointerException here.
        samples.getClass();
        return new Trip(start, end, updated, odometer, distance, drive, regen, driving, elapsed, maxSpeed, socStartValue, socEndValue, samples);
    }

    public final TripStats getStats() {
        return (TripStats) this.statsLazy.getValue();
    }

    public final TripSampleStats sampleStats() {
        return (TripSampleStats) this.sampleStatsLazy.getValue();
    }

    public final Float consumptionKwhPer100Km() {
        float distance = this.distanceKm;
        // A trip shorter than 0.5 km returns null instead of a ratio inflated by a tiny distance.
        if (distance < 0.5f) {
            return null;
        }
        float net = this.driveKwh - this.regenKwh;
        // When regen exceeds drive energy, net use is clamped to zero, so the result is never
        // negative.
        if (net < 0.0f) {
            net = 0.0f;
        }
        // Example: 10 km with 2.5 kWh drive and 0.5 kWh regen gives net 2.0, and 2.0 / 10 * 100 =
        // 20 kWh per 100 km.
        return Float.valueOf((net / distance) * 100.0f);
    }

    public final Float averageSpeedKmh() {
        long elapsed = this.elapsedMs;
        // Under one minute of elapsed time returns null. The divisor is elapsedMs, not drivingMs,
        // so stops lower the average.
        if (elapsed < 60000) {
            return null;
        }
        // Dividing by 3600000 turns milliseconds into hours. Example: 30 km over 1800000 ms is 0.5
        // h, which gives 60 km/h.
        return Float.valueOf(this.distanceKm / (((float) elapsed) / 3600000.0f));
    }

    public final Float socDrop() {
        Float start = this.socStart;
        if (start == null) {
            return null;
        }
        Float end = this.socEnd;
        // Null unless both readings exist. A fall from 80 to 65 gives 15; a rise gives a negative
        // value.
        if (end != null) {
            return Float.valueOf(start.floatValue() - end.floatValue());
        }
        return null;
    }

    /**
     * ongoing is written as passed in and is not stored on the trip. Null floats become
     * JSONObject.NULL so their keys are still present, and non-null floats are widened to Double.
     */
    public final JSONObject toJson(boolean ongoing) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("tripStartMs", this.startedAtMs);
        json.put("tripEndMs", this.endedAtMs);
        json.put("ongoing", ongoing);
        json.put("distanceKm", this.distanceKm);
        Float odometer = this.startOdometerKm;
        Object odometerValue = odometer != null ? Double.valueOf(odometer.floatValue()) : JSONObject.NULL;
        json.put("startOdometerKm", odometerValue);
        json.put("driveKwh", this.driveKwh);
        json.put("regenKwh", this.regenKwh);
        json.put("drivingMs", this.drivingMs);
        json.put("elapsedMs", this.elapsedMs);
        json.put("maxSpeedKmh", this.maxSpeedKmh);
        Float start = this.socStart;
        Object socStartValue = start != null ? Double.valueOf(start.floatValue()) : JSONObject.NULL;
        json.put("socStart", socStartValue);
        Float end = this.socEnd;
        Object socEndValue = end != null ? Double.valueOf(end.floatValue()) : JSONObject.NULL;
        json.put("socEnd", socEndValue);
        // Only the number of samples is exported, not their content.
        json.put("sampleCount", this.samples.size());
        return json;
    }

    public final boolean hasStarted() {
        // A start of zero, which bit 1 of the mask constructor produces, counts as not started.
        return this.startedAtMs > 0;
    }

    public final int hashCode() {
        // Folds each field in with a factor of 31, in the same order that equals compares them.
        // Null Float fields contribute 0.
        int hash = (((Long.hashCode(this.startedAtMs) * 31) + Long.hashCode(this.endedAtMs)) * 31 + Long.hashCode(this.updatedAtMs)) * 31;
        Float odometer = this.startOdometerKm;
        int withOdometer = (hash + (odometer == null ? 0 : odometer.hashCode())) * 31;
        int withDistance = (withOdometer + Float.hashCode(this.distanceKm)) * 31;
        int withDrive = (withDistance + Float.hashCode(this.driveKwh)) * 31;
        int withElapsed = ((((withDrive + Float.hashCode(this.regenKwh)) * 31) + Long.hashCode(this.drivingMs)) * 31 + Long.hashCode(this.elapsedMs)) * 31;
        int withMaxSpeed = (withElapsed + Float.hashCode(this.maxSpeedKmh)) * 31;
        Float start = this.socStart;
        int withSocStart = (withMaxSpeed + (start == null ? 0 : start.hashCode())) * 31;
        Float end = this.socEnd;
        int withSocEnd = (withSocStart + (end != null ? end.hashCode() : 0)) * 31;
        return this.samples.hashCode() + withSocEnd;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Trip(startedAtMs=").append(this.startedAtMs).append(", endedAtMs=");
        builder.append(this.endedAtMs);
        builder.append(", updatedAtMs=").append(this.updatedAtMs).append(", startOdometerKm=");
        builder.append(this.startOdometerKm);
        builder.append(", distanceKm=");
        builder.append(this.distanceKm);
        builder.append(", driveKwh=");
        builder.append(this.driveKwh).append(", regenKwh=").append(this.regenKwh).append(", drivingMs=");
        builder.append(this.drivingMs);
        builder.append(", elapsedMs=").append(this.elapsedMs).append(", maxSpeedKmh=");
        return builder.append(this.maxSpeedKmh).append(", socStart=").append(this.socStart).append(", socEnd=").append(this.socEnd).append(", samples=").append(this.samples).append(")").toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Trip)) {
            return false;
        }
        Trip trip = (Trip) obj;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
        // Nullable fields and samples go through Intrinsics.areEqual.
        if (this.startedAtMs != trip.startedAtMs || this.endedAtMs != trip.endedAtMs || this.updatedAtMs != trip.updatedAtMs || !Intrinsics.areEqual(this.startOdometerKm, trip.startOdometerKm) || Float.compare(this.distanceKm, trip.distanceKm) != 0 || Float.compare(this.driveKwh, trip.driveKwh) != 0 || Float.compare(this.regenKwh, trip.regenKwh) != 0 || this.drivingMs != trip.drivingMs || this.elapsedMs != trip.elapsedMs || Float.compare(this.maxSpeedKmh, trip.maxSpeedKmh) != 0 || !Intrinsics.areEqual(this.socStart, trip.socStart) || !Intrinsics.areEqual(this.socEnd, trip.socEnd) || !Intrinsics.areEqual(this.samples, trip.samples)) {
            return false;
        }
        return true;
    }
}

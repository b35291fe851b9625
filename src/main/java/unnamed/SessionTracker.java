/*
 * Turns a time-ordered stream of EnergySample readings into trip summaries. processSample starts a
 * trip once speed goes above 0.5 km/h. It then builds up distance, drive and regen energy, driving
 * and elapsed time, top speed and per-sample rows through addSample. It closes the trip on 10
 * minutes idle, 10 minutes since the last movement, or charging, and returns it only if it covered
 * at least 0.1 km. restart begins a trip, snapshot reads the running one, and all of them share
 * the fields below.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SessionTracker {
    /**
     * Starts as the same empty Trip that finalization resets to; summary.hasStarted() decides
     * whether a trip is running.
     */
    public Trip summary = new Trip(0L, 0L, 0L, null, 0.0F, 0.0F, 0.0F, 0L, 0L, 0.0F, null, null, 8191);
    public final ArrayList samples = new ArrayList<>();

    /**
     * Counts addSample calls since the last restart or finalization.
     */
    public int sampleCount;
    public EnergySample previousSample;
    /**
     * Sum of gaps between consecutive samples while not moving; set to 0 by any moving sample and
     * by any rejected gap.
     */
    public long idleMillis;
    /**
     * Time of the last moving sample, or of the trip start; 0 after finalization.
     */
    public long lastTimestamp;
    /**
     * Together these give speed-based distance: distance becomes baseDistance plus totalDistance,
     * the speed integrated since the last reset.
     */
    public float baseDistance;
    public float totalDistance;

    public final Trip processSample(EnergySample sample) {
        Float speed = sample.speedKmh;
        long timestamp = sample.atMs;
        EnergySample previous = previousSample;
        // Replaced before any check, so even a rejected sample becomes the reference for the next
        // gap.
        previousSample = sample;

        // The first sample ever, or the first after this reference was cleared, can only start a
        // trip; it accumulates nothing and always yields null.
        if (previous == null) {
            if (!summary.hasStarted()) {
                float currentSpeed = speed != null ? speed : 0f;
                if (currentSpeed > 0.5f) {
                    restart(sample);
                }
                return null;
            }
        } else {
            long delta = timestamp - previous.atMs;
            // Gaps of zero, negative or more than 600000 ms (10 minutes) are ignored apart from
            // resetting idle time.
            if (delta <= 0 || delta > 10 * 60 * 1000) {
                idleMillis = 0;
                return null;
            }

            boolean isMoving = (speed != null ? speed : 0f) > 0.5f;
            if (isMoving) {
                lastTimestamp = timestamp;
            }
            // Example: idle 3000 ms, not moving, delta 2000 ms gives 5000 ms; any moving sample
            // resets it to 0.
            idleMillis = isMoving ? 0 : idleMillis + delta;

            if (!summary.hasStarted()) {
                if (isMoving) {
                    restart(sample);
                }
                return null;
            }

            // Holds elapsed seconds, not hours; the divisions by 3600 below turn kW times seconds
            // into kWh and km/h times seconds into km.
            float deltaHours = delta / 1000f;

            Float powerKw = sample.powerKw;
            // NaN or infinite power counts as missing, so it adds no energy.
            if (powerKw != null && (powerKw.isNaN() || powerKw.isInfinite())) {
                powerKw = null;
            }

            float driveDelta;
            // Example: 36 kW for 2 s while moving gives 36 × 2 / 3600 = 0.02 kWh. Negative power
            // goes to regen instead, with its sign flipped, so both totals only grow.
            if (isMoving && powerKw != null && powerKw > 0f) {
                driveDelta = powerKw * deltaHours / 3600f;
            } else {
                driveDelta = 0f;
            }

            float regenDelta;
            if (isMoving && powerKw != null && powerKw < 0f) {
                regenDelta = -powerKw * deltaHours / 3600f;
            } else {
                regenDelta = 0f;
            }

            // The row is added before distance is updated; its index comes from the trip start
            // time, not from the distance.
            addSample(sample);

            Trip previousSummary = summary;
            float previousDistance = previousSummary.distanceKm;

            // Example: 72 km/h over 2 s gives 72 × 2 / 3600 = 0.04 km.
            float speedChange = speed != null ? speed * deltaHours / 3600f : 0f;
            totalDistance += speedChange;

            Float odometer = sample.odometerKm;
            Float startOdometer = summary.startOdometerKm;
            float deltaDistance;
            if (odometer != null) {
                // The trip's first odometer reading becomes its start odometer. Setting
                // baseDistance to the previous distance makes deltaDistance equal to this sample's
                // speed distance alone.
                if (startOdometer == null) {
                    summary = Trip.copy(summary, 0, 0, odometer, 0, 0, 0, 0, 0, 0, null, null, 8183);
                    totalDistance = speedChange;
                    baseDistance = previousDistance;
                    deltaDistance = baseDistance + speedChange - previousDistance;
                } else {
                    float odometerDistance = odometer - startOdometer;
                    long elapsedMs = summary.elapsedMs;
                    // An odometer reading is accepted only if the distance is between zero and 220
                    // km/h times the elapsed time. After 600000 ms that allows up to 220 × 600 /
                    // 3600 ≈ 36.7 km. Outside that range, the start odometer is reset as in the
                    // first-reading case.
                    float maxDistancePerHour = 220f;
                    float maxDistance = maxDistancePerHour * (elapsedMs / 1000f) / 3600f;

                    if (!(0 <= odometerDistance && odometerDistance <= maxDistance)) {
                        summary = Trip.copy(summary, 0, 0, odometer, 0, 0, 0, 0, 0, 0, null, null, 8183);
                        totalDistance = speedChange;
                        baseDistance = previousDistance;
                        deltaDistance = baseDistance + speedChange - previousDistance;
                    } else {
                        // Chosen so that the previous distance plus this delta equals exactly the
                        // odometer distance since the start.
                        deltaDistance = odometerDistance - previousDistance;
                    }
                }
            } else {
                // Without an odometer, distance tracks the baseline plus the speed integrated
                // since the last reset.
                deltaDistance = baseDistance + totalDistance - previousDistance;
            }

            float updatedDistance = summary.distanceKm + deltaDistance;
            float updatedDriveKwh = summary.driveKwh + driveDelta;
            float updatedRegenKwh = summary.regenKwh + regenDelta;
            long updatedDrivingMs = summary.drivingMs + (isMoving ? delta : 0);
            long updatedElapsedMs = summary.elapsedMs + delta;
            float updatedMaxSpeed = Math.max(summary.maxSpeedKmh, speed != null ? speed : 0f);

            // The state of charge keeps the current end value when the sample has none.
            summary = Trip.copy(
                previousSummary,
                0L,
                timestamp,
                null,
                updatedDistance,
                updatedDriveKwh,
                updatedRegenKwh,
                updatedDrivingMs,
                updatedElapsedMs,
                updatedMaxSpeed,
                sample.socPercent != null ? sample.socPercent : summary.socEnd,
                null,
                5131
            );

            // Applies when the vehicle is stopped and the last moving sample is at least 10
            // minutes old. That can happen while idleMillis is still low, because a rejected gap
            // resets it.
            boolean shouldFinalize = !isMoving && lastTimestamp > 0 && timestamp - lastTimestamp >= 600000;
            if (idleMillis >= 600000 || shouldFinalize || sample.charging) {
                // In that case the end time is capped at 10 minutes after the last movement: with
                // the last movement at 1,000,000 and now at 1,700,000, the end is 1,600,000.
                long endTime = shouldFinalize && idleMillis < 600000
                    ? Math.min(timestamp, lastTimestamp + 600000)
                    : timestamp;

                Trip finalized = Trip.copy(summary, endTime, 0, null, 0, 0, 0, 0, 0, 0, null, null, 8189);
                // The returned trip carries a snapshot of the rows, made before the list is
                // cleared below.
                Trip result = Trip.copy(finalized, 0, 0, null, 0, 0, 0, 0, 0, 0, null, CollectionsKt.toList(samples), 4095);

                // Reset happens before the distance check, so a trip that is too short is dropped
                // together with its rows.
                summary = new Trip(0L, 0L, 0L, null, 0.0F, 0.0F, 0.0F, 0L, 0L, 0.0F, null, null, 8191);
                samples.clear();
                sampleCount = 0;
                idleMillis = 0;
                lastTimestamp = 0;
                totalDistance = 0f;
                baseDistance = summary.distanceKm;

                // Trips under 0.1 km give null even though their state is already gone.
                if (result.distanceKm >= 0.1f) {
                    return result;
                }
            }
        }
        return null;
    }

    public final void addSample(EnergySample sample) {
        // Any int modulo 1 is 0, so this is always true and every call adds a row.
        if (sampleCount % 1 == 0) {
            long time = sample.atMs;
            List temperatures = sample.tireTempC;
            List pressures = sample.tirePressureBar;
            long elapsedMs = time - summary.startedAtMs;

            // The row index is whole seconds since trip start, clamped at 0: 12,500 ms gives 12,
            // and a sample stamped before the start gives 0.
            int samplesIndex = (int) (elapsedMs / 1000);
            if (samplesIndex < 0) {
                samplesIndex = 0;
            }

            Float speed = sample.speedKmh;
            Float power = sample.powerKw;
            Float throttle = sample.acceleratorPercent;
            Float voltage = sample.voltageV;
            Float current = sample.currentA;
            Float batteryTemp = sample.socPercent;
            Boolean brake = sample.brakePressed;
            Float odometer = sample.fuelPercent;
            Float voltageOnline = sample.cabinTempC;
            Float fuelLevel = sample.outsideTempC;
            // Takes the first four tire pressures and temperatures by position. A missing list or
            // index gives null, and integer temperatures are widened to float.
            Float generatedVolts = pressures != null ? (Float) CollectionsKt.getOrNull(pressures, 0) : null;
            Float floatOrNull1 = pressures != null ? (Float) CollectionsKt.getOrNull(pressures, 1) : null;
            Float floatOrNull2 = pressures != null ? (Float) CollectionsKt.getOrNull(pressures, 2) : null;
            Float floatOrNull3 = pressures != null ? (Float) CollectionsKt.getOrNull(pressures, 3) : null;
            Float tempVoltage;
            if (temperatures != null) {
                Integer value = (Integer) CollectionsKt.getOrNull(temperatures, 0);
                tempVoltage = value != null ? (float) value : null;
            } else {
                tempVoltage = null;
            }

            Float fuelFlow;
            if (temperatures != null) {
                Integer value = (Integer) CollectionsKt.getOrNull(temperatures, 1);
                fuelFlow = value != null ? (float) value : null;
            } else {
                fuelFlow = null;
            }

            Float airFlow;
            if (temperatures != null) {
                Integer value = (Integer) CollectionsKt.getOrNull(temperatures, 2);
                airFlow = value != null ? (float) value : null;
            } else {
                airFlow = null;
            }

            Float airTemp;
            if (temperatures != null) {
                Integer value = (Integer) CollectionsKt.getOrNull(temperatures, 3);
                airTemp = value != null ? (float) value : null;
            } else {
                airTemp = null;
            }

            Float withTyreAirTemp = sample.generatorPowerKw;
            samples.add(new SampleRow(
                samplesIndex,
                speed,
                power,
                throttle,
                voltage,
                current,
                batteryTemp,
                brake,
                odometer,
                voltageOnline,
                fuelLevel,
                generatedVolts,
                floatOrNull1,
                floatOrNull2,
                floatOrNull3,
                tempVoltage,
                fuelFlow,
                airFlow,
                airTemp,
                withTyreAirTemp
            ));
        }
        sampleCount += 1;
    }

    /**
     * Starts a trip at the sample's time, with its odometer as start odometer, its speed as top
     * speed and its state of charge as both start and end value. Setting lastTimestamp to the
     * start makes the 10-minute rule count from here. The sample itself becomes the first row, at
     * index 0.
     */
    public final void restart(EnergySample sample) {
        long timestamp = sample.atMs;
        Float socPercent = sample.socPercent;
        Float speed = sample.speedKmh;
        float speedKmh = speed != null ? speed : 0f;
        Float odometer = sample.odometerKm;

        summary = new Trip(timestamp, 0, timestamp, odometer, 0, 0, 0, 0, 0, speedKmh, socPercent, socPercent, 4594);
        samples.clear();
        sampleCount = 0;
        idleMillis = 0;
        lastTimestamp = sample.atMs;
        totalDistance = 0f;
        baseDistance = summary.distanceKm;
        addSample(sample);
    }

    /**
     * Reads the running trip without changing any state; the rows are copied through CollectionsKt.toList.
     */
    public final Trip snapshot() {
        Trip summaryCopy = summary;
        return Trip.copy(summaryCopy, 0, 0, null, 0, 0, 0, 0, 0, 0, null, CollectionsKt.toList(samples), 4095);
    }
}

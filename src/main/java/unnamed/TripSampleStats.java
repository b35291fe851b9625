/*
 * Readings derived from a trip's samples for the trip page: speed spread, consumption peak,
 * battery current / voltage / power figures and accelerator pedal use. Every figure is null when
 * no sample carries the signal it needs. Current follows the vehicle bus sign (positive =
 * charging, negative = discharging), power is positive while driving and negative while
 * regenerating; the average and maximum current are taken over the magnitude.
 */
package unnamed;

import java.util.List;

/**
 * An immutable set of trip figures, filled only by of(); each field is either null or a value from
 * at least one sample with the matching signal.
 */
public final class TripSampleStats {
    /** Standard deviation of the speed over the samples that carry one, km/h. */
    public final Float speedVariance;
    /** Highest instantaneous consumption (power ÷ speed) while moving at 10 km/h or more, kWh/100km. */
    public final Float maxConsumption;
    /**
     * Both are taken over the current's magnitude. For example, samples of -40 A and 20 A give an
     * average of 30 and a maximum of 40.
     */
    public final Float averageCurrent;
    public final Float maxCurrent;
    /**
     * dischargePeak is the largest magnitude among negative currents and regenPeak is the largest
     * positive current. A current of exactly zero counts toward the average and maximum but toward
     * neither peak.
     */
    public final Float dischargePeak;
    public final Float regenPeak;
    public final Float averagePedal;
    public final Float maxPedal;
    public final Float avgVoltage;
    public final Float minVoltage;
    public final Float maxVoltage;
    /**
     * These are the highest positive power and the highest magnitude of negative power, in kW. A
     * power of zero updates neither.
     */
    public final Float drivePower;
    public final Float regenPower;

    public TripSampleStats(Float speedVariance, Float maxConsumption, Float averageCurrent, Float maxCurrent, Float dischargePeak, Float regenPeak,
                           Float averagePedal, Float maxPedal, Float avgVoltage, Float minVoltage, Float maxVoltage, Float drivePower, Float regenPower) {
        this.speedVariance = speedVariance;
        this.maxConsumption = maxConsumption;
        this.averageCurrent = averageCurrent;
        this.maxCurrent = maxCurrent;
        this.dischargePeak = dischargePeak;
        this.regenPeak = regenPeak;
        this.averagePedal = averagePedal;
        this.maxPedal = maxPedal;
        this.avgVoltage = avgVoltage;
        this.minVoltage = minVoltage;
        this.maxVoltage = maxVoltage;
        this.drivePower = drivePower;
        this.regenPower = regenPower;
    }

    /**
     * Makes one pass over trip.samples, keeping a sum and count or a running extreme for each
     * signal independently, so a row missing one reading still feeds the others. An empty sample
     * list leaves every figure null.
     */
    public static TripSampleStats of(Trip trip) {
        List samples = trip.samples;
        int speedCount = 0;
        double speedSum = 0.0;
        double speedSquares = 0.0;
        Float maxConsumption = null;
        int currentCount = 0;
        double currentSum = 0.0;
        Float maxCurrent = null;
        Float dischargePeak = null;
        Float regenPeak = null;
        int pedalCount = 0;
        double pedalSum = 0.0;
        Float maxPedal = null;
        int voltageCount = 0;
        double voltageSum = 0.0;
        Float minVoltage = null;
        Float maxVoltage = null;
        Float drivePower = null;
        Float regenPower = null;
        for (Object element : samples) {
            SampleRow row = (SampleRow) element;
            Float speed = row.speedKmh;
            Float power = row.powerKw;
            if (speed != null) {
                speedCount++;
                speedSum += speed;
                speedSquares += speed * (double) speed;
                // Only samples that are moving and driving count toward consumption. For example,
                // 20 kW at 50 km/h gives 20 / 50 * 100 = 40 kWh/100km. The 10 km/h floor also
                // keeps speed away from zero in the division.
                if (power != null && speed >= 10.0F && power > 0.0F) {
                    maxConsumption = max(maxConsumption, power / speed * 100.0F);
                }
            }
            if (power != null) {
                if (power > 0.0F) {
                    drivePower = max(drivePower, power);
                } else if (power < 0.0F) {
                    regenPower = max(regenPower, -power);
                }
            }
            Float current = row.currentA;
            if (current != null) {
                // The magnitude feeds the average and maximum, while the sign decides which peak
                // is updated.
                float magnitude = Math.abs(current);
                currentCount++;
                currentSum += magnitude;
                maxCurrent = max(maxCurrent, magnitude);
                if (current < 0.0F) {
                    dischargePeak = max(dischargePeak, -current);
                } else if (current > 0.0F) {
                    regenPeak = max(regenPeak, current);
                }
            }
            Float pedal = row.acceleratorPercent;
            if (pedal != null) {
                pedalCount++;
                pedalSum += pedal;
                maxPedal = max(maxPedal, pedal);
            }
            Float voltage = row.voltageV;
            if (voltage != null) {
                voltageCount++;
                voltageSum += voltage;
                maxVoltage = max(maxVoltage, voltage);
                // The minimum is tracked here because the max helper only keeps the larger value.
                minVoltage = minVoltage == null ? voltage : Float.valueOf(Math.min(minVoltage, voltage));
            }
        }
        Float speedVariance = null;
        if (speedCount > 0) {
            double mean = speedSum / speedCount;
            // This is the population standard deviation, computed as mean of squares minus squared
            // mean. For speeds of 30 and 50 that is (900 + 2500) / 2 - 40² = 100, so the result is
            // 10. The clamp at 0 absorbs small negative rounding results.
            speedVariance = (float) Math.sqrt(Math.max(0.0, speedSquares / speedCount - mean * mean));
        }
        return new TripSampleStats(speedVariance, maxConsumption, average(currentSum, currentCount), maxCurrent, dischargePeak, regenPeak,
                average(pedalSum, pedalCount), maxPedal, average(voltageSum, voltageCount), minVoltage, maxVoltage, drivePower, regenPower);
    }

    /**
     * Returns the new value when there is none yet or when it is strictly larger; a tie keeps the
     * existing box.
     */
    private static Float max(Float current, float value) {
        return current == null || value > current ? Float.valueOf(value) : current;
    }

    /**
     * Returns null rather than 0/0 when no sample carried the signal.
     */
    private static Float average(double sum, int count) {
        return count == 0 ? null : Float.valueOf((float) (sum / count));
    }
}

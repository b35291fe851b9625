/*
 * One stored sample of a trip: the whole seconds since the trip start, then the readings that
 * SessionTracker.addSample takes from an EnergySample, with the tire lists split into four
 * positions each. Every reading may be null, which means it could not be read. EnergyStore writes
 * rows column-wise into the trip's sample file and reads them back; withOffset re-bases a row
 * when trips are merged.
 */
package unnamed;

import java.util.Arrays;

public final class SampleRow {
    /** Whole seconds since the trip start, never negative. */
    public final int offsetSeconds;
    public final Float speedKmh;
    /** Positive while driving, negative while recuperating. */
    public final Float powerKw;
    public final Float acceleratorPercent;
    public final Float voltageV;
    public final Float currentA;
    public final Float socPercent;
    public final Boolean brakePressed;
    public final Float fuelPercent;
    public final Float cabinTempC;
    public final Float outsideTempC;
    public final Float tirePressure0;
    public final Float tirePressure1;
    public final Float tirePressure2;
    public final Float tirePressure3;
    public final Float tireTemp0;
    public final Float tireTemp1;
    public final Float tireTemp2;
    public final Float tireTemp3;
    public final Float generatorPowerKw;

    public SampleRow(int offsetSeconds, Float speedKmh, Float powerKw, Float acceleratorPercent, Float voltageV, Float currentA, Float socPercent, Boolean brakePressed, Float fuelPercent, Float cabinTempC, Float outsideTempC, Float tirePressure0, Float tirePressure1, Float tirePressure2, Float tirePressure3, Float tireTemp0, Float tireTemp1, Float tireTemp2, Float tireTemp3, Float generatorPowerKw) {
        this.offsetSeconds = offsetSeconds;
        this.speedKmh = speedKmh;
        this.powerKw = powerKw;
        this.acceleratorPercent = acceleratorPercent;
        this.voltageV = voltageV;
        this.currentA = currentA;
        this.socPercent = socPercent;
        this.brakePressed = brakePressed;
        this.fuelPercent = fuelPercent;
        this.cabinTempC = cabinTempC;
        this.outsideTempC = outsideTempC;
        this.tirePressure0 = tirePressure0;
        this.tirePressure1 = tirePressure1;
        this.tirePressure2 = tirePressure2;
        this.tirePressure3 = tirePressure3;
        this.tireTemp0 = tireTemp0;
        this.tireTemp1 = tireTemp1;
        this.tireTemp2 = tireTemp2;
        this.tireTemp3 = tireTemp3;
        this.generatorPowerKw = generatorPowerKw;
    }

    /** The same readings at another offset (used when a trip is re-based onto an earlier start). */
    public static SampleRow withOffset(SampleRow row, int offsetSeconds) {
        return new SampleRow(offsetSeconds, row.speedKmh, row.powerKw, row.acceleratorPercent, row.voltageV, row.currentA, row.socPercent, row.brakePressed, row.fuelPercent, row.cabinTempC, row.outsideTempC, row.tirePressure0, row.tirePressure1, row.tirePressure2, row.tirePressure3, row.tireTemp0, row.tireTemp1, row.tireTemp2, row.tireTemp3, row.generatorPowerKw);
    }

    /**
     * Maps the step between two sample values to a scale: a gap of 0 or 1 gives 0.5, a gap of 2
     * gives 2.0, and a negative gap or one of 3 or more gives null. For example, values 10 and 12
     * give 2.0.
     */
    public static final Float computeScaleFactor(SampleRow first, SampleRow second) {
        first.getClass();
        second.getClass();
        int gap = second.offsetSeconds - first.offsetSeconds;
        if (gap >= 0 && gap < 2) {
            return 0.5F;
        }
        if (2 <= gap && gap < 3) {
            return (float) gap;
        }
        return null;
    }

    private Object[] readings() {
        return new Object[]{speedKmh, powerKw, acceleratorPercent, voltageV, currentA, socPercent, brakePressed, fuelPercent, cabinTempC, outsideTempC, tirePressure0, tirePressure1, tirePressure2, tirePressure3, tireTemp0, tireTemp1, tireTemp2, tireTemp3, generatorPowerKw};
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SampleRow)) {
            return false;
        }
        SampleRow row = (SampleRow) other;
        return offsetSeconds == row.offsetSeconds && Arrays.equals(readings(), row.readings());
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(offsetSeconds) * 31 + Arrays.hashCode(readings());
    }

    @Override
    public String toString() {
        return "SampleRow(offsetSeconds=" + offsetSeconds + ", speedKmh=" + speedKmh + ", powerKw=" + powerKw
                + ", acceleratorPercent=" + acceleratorPercent + ", voltageV=" + voltageV + ", currentA=" + currentA
                + ", socPercent=" + socPercent + ", brakePressed=" + brakePressed + ", fuelPercent=" + fuelPercent
                + ", cabinTempC=" + cabinTempC + ", outsideTempC=" + outsideTempC
                + ", tirePressure=[" + tirePressure0 + ", " + tirePressure1 + ", " + tirePressure2 + ", " + tirePressure3 + "]"
                + ", tireTemp=[" + tireTemp0 + ", " + tireTemp1 + ", " + tireTemp2 + ", " + tireTemp3 + "]"
                + ", generatorPowerKw=" + generatorPowerKw + ")";
    }
}

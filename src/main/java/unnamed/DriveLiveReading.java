/*
 * Immutable value type holding five optional drive readings: speed, motor rpm, battery voltage,
 * battery current and accelerator percent. Equality, hashing and toString cover all five fields,
 * so readings with the same values, including the same missing ones, behave as equal keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

// 一次"读数"的快照，无数就给 null。
public final class DriveLiveReading {
    public final Float batteryCurrent;
    public final Float batteryVoltage;
    public final Integer acceleratorPercent;
    public final Float motorRpm;
    public final Float speedKmh;

    /**
     * Parameter order differs from field declaration order: speed, rpm, voltage, current, then
     * accelerator.
     */
    public DriveLiveReading(Float speedKmh, Float motorRpm, Float batteryVoltage, Float batteryCurrent, Integer acceleratorPercent) {
        this.speedKmh = speedKmh;
        this.motorRpm = motorRpm;
        this.batteryVoltage = batteryVoltage;
        this.batteryCurrent = batteryCurrent;
        this.acceleratorPercent = acceleratorPercent;
    }

    /**
     * All readings built this way are equal to one another and hash to 0.
     */
    public DriveLiveReading() {
        this(null, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DriveLiveReading)) {
            return false;
        }
        DriveLiveReading driveLiveReading = (DriveLiveReading) other;
        // Fields are compared in constructor order and the first mismatch ends the check.
        return Intrinsics.areEqual(this.speedKmh, driveLiveReading.speedKmh) && Intrinsics.areEqual(this.motorRpm, driveLiveReading.motorRpm) && Intrinsics.areEqual(this.batteryVoltage, driveLiveReading.batteryVoltage) && Intrinsics.areEqual(this.batteryCurrent, driveLiveReading.batteryCurrent) && Intrinsics.areEqual(this.acceleratorPercent, driveLiveReading.acceleratorPercent);
    }

    @Override
    public final int hashCode() {
        Float f = this.speedKmh;
        // A 31-multiplier fold in constructor order, with null fields contributing 0, which keeps
        // it consistent with equals.
        int hashCode = (f == null ? 0 : f.hashCode()) * 31;
        Float f2 = this.motorRpm;
        int hashCode2 = (hashCode + (f2 == null ? 0 : f2.hashCode())) * 31;
        Float f3 = this.batteryVoltage;
        int hashCode3 = (hashCode2 + (f3 == null ? 0 : f3.hashCode())) * 31;
        Float f4 = this.batteryCurrent;
        int hashCode4 = (hashCode3 + (f4 == null ? 0 : f4.hashCode())) * 31;
        Integer num = this.acceleratorPercent;
        return hashCode4 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DriveLiveReading(speedKmh=" + this.speedKmh + ", motorRpm=" + this.motorRpm + ", batteryVoltage=" + this.batteryVoltage + ", batteryCurrent=" + this.batteryCurrent + ", acceleratorPercent=" + this.acceleratorPercent + ")";
    }
}

/*
 * Immutable value holder for four nullable power readings, with equals, hashCode and toString
 * covering all four fields in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LivePowerReadings {
    public final Float batteryPercent;
    public final Integer fuelPercent;
    public final Float batteryVoltage;
    public final Float batteryCurrent;

    public LivePowerReadings(Float batteryPercent, Integer fuelPercent, Float batteryVoltage, Float batteryCurrent) {
        this.batteryPercent = batteryPercent;
        this.fuelPercent = fuelPercent;
        this.batteryVoltage = batteryVoltage;
        this.batteryCurrent = batteryCurrent;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LivePowerReadings)) {
            return false;
        }
        object = (LivePowerReadings)object;
        // Each field is compared through Intrinsics.areEqual, and the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(this.batteryPercent, ((LivePowerReadings)object).batteryPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fuelPercent, ((LivePowerReadings)object).fuelPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.batteryVoltage, ((LivePowerReadings)object).batteryVoltage)) {
            return false;
        }
        return Intrinsics.areEqual(this.batteryCurrent, ((LivePowerReadings)object).batteryCurrent);
    }

    @Override
    public final int hashCode() {
        Float floatValue = this.batteryPercent;
        // Null fields add 0, so an instance whose fields are all null hashes to 0.
        int result = (floatValue == null ? 0 : floatValue.hashCode()) * 31;
        Integer fuel = this.fuelPercent;
        // Each step multiplies the running value by 31 before adding the next field, so swapping
        // two equal-typed values changes the hash.
        result = (result + (fuel == null ? 0 : fuel.hashCode())) * 31;
        floatValue = this.batteryVoltage;
        result = (result + (floatValue == null ? 0 : floatValue.hashCode())) * 31;
        floatValue = this.batteryCurrent;
        return result + (floatValue == null ? 0 : floatValue.hashCode());
    }

    @Override
    public final String toString() {
        return "LivePowerReadings(batteryPercent=" + this.batteryPercent + ", fuelPercent=" + this.fuelPercent + ", batteryVoltage=" + this.batteryVoltage + ", batteryCurrent=" + this.batteryCurrent + ")";
    }
}

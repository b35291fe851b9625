/*
 * Holds one timestamped snapshot of vehicle readings as an immutable value: distance, charge,
 * power, speed, charging state, pedal, electrical, brake, fuel, temperature, tire and generator
 * data. Apart from atMs and charging, every reading is a wrapper or a list that may be null, so an
 * absent reading stays distinct from a zero one. equals, hashCode and toString all walk the fields
 * in declaration order and treat null as an ordinary value. Equal samples therefore always hash
 * alike.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EnergySample {
    /**
     * Primitive, so every sample carries it; equals compares it directly and hashCode starts its
     * chain from it.
     */
    public final long atMs;
    /**
     * From here on the Float readings are nullable, and null means no reading rather than zero.
     */
    public final Float odometerKm;
    public final Float socPercent;
    public final Float powerKw;
    public final Float speedKmh;
    /**
     * Plain boolean, so always true or false, unlike brakePressed, whose Boolean wrapper also
     * allows null as a third state.
     */
    public final boolean charging;
    public final Float acceleratorPercent;
    public final Float voltageV;
    public final Float currentA;
    public final Boolean brakePressed;
    public final Float fuelPercent;
    public final Float cabinTempC;
    public final Float outsideTempC;
    /**
     * Raw List with no declared element type. The constructor keeps the caller's reference, and
     * hashCode uses List.hashCode, which depends on element order. Later changes to that list
     * therefore also change this sample's hash.
     */
    public final List tirePressureBar;
    public final List tireTempC;
    public final Float generatorPowerKw;

    /**
     * Stores every argument exactly as passed, with no range or null checks, so any reading except
     * the two primitives may be null.
     */
    public EnergySample(long atMs, Float odometerKm, Float socPercent, Float powerKw, Float speedKmh, boolean charging, Float acceleratorPercent, Float voltageV, Float currentA, Boolean brakePressed, Float fuelPercent, Float cabinTempC, Float outsideTempC, List tirePressureBar, List tireTempC, Float generatorPowerKw) {
        this.atMs = atMs;
        this.odometerKm = odometerKm;
        this.socPercent = socPercent;
        this.powerKw = powerKw;
        this.speedKmh = speedKmh;
        this.charging = charging;
        this.acceleratorPercent = acceleratorPercent;
        this.voltageV = voltageV;
        this.currentA = currentA;
        this.brakePressed = brakePressed;
        this.fuelPercent = fuelPercent;
        this.cabinTempC = cabinTempC;
        this.outsideTempC = outsideTempC;
        this.tirePressureBar = tirePressureBar;
        this.tireTempC = tireTempC;
        this.generatorPowerKw = generatorPowerKw;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnergySample)) {
            return false;
        }
        EnergySample sample = (EnergySample) other;
        if (this.atMs != sample.atMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.odometerKm, sample.odometerKm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socPercent, sample.socPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.powerKw, sample.powerKw)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speedKmh, sample.speedKmh)) {
            return false;
        }
        if (this.charging != sample.charging) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acceleratorPercent, sample.acceleratorPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voltageV, sample.voltageV)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentA, sample.currentA)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brakePressed, sample.brakePressed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fuelPercent, sample.fuelPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cabinTempC, sample.cabinTempC)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outsideTempC, sample.outsideTempC)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tirePressureBar, sample.tirePressureBar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tireTempC, sample.tireTempC)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generatorPowerKw, sample.generatorPowerKw)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the usual 31-multiplier chain: each step adds one field's hash, 0 for null, then
        // multiplies by 31, and int overflow wraps silently. For atMs = 1, Long.hashCode gives 1,
        // so this is 31; a null odometer then gives (31 + 0) * 31 = 961.
        int atMsHash = Long.hashCode(this.atMs) * 31;
        Float odometer = this.odometerKm;
        int withOdometer = (atMsHash + (odometer == null ? 0 : odometer.hashCode())) * 31;
        Float soc = this.socPercent;
        int withSoc = (withOdometer + (soc == null ? 0 : soc.hashCode())) * 31;
        Float power = this.powerKw;
        int withPower = (withSoc + (power == null ? 0 : power.hashCode())) * 31;
        Float speed = this.speedKmh;
        // The charging flag is folded in by JavaUtils.combineHash, given the running value and 31,
        // instead of inline. Its result is the starting value for the next step.
        int withCharging = JavaUtils.combineHash((withPower + (speed == null ? 0 : speed.hashCode())) * 31, 31, this.charging);
        Float accelerator = this.acceleratorPercent;
        int withAccelerator = (withCharging + (accelerator == null ? 0 : accelerator.hashCode())) * 31;
        Float voltage = this.voltageV;
        int withVoltage = (withAccelerator + (voltage == null ? 0 : voltage.hashCode())) * 31;
        Float current = this.currentA;
        int withCurrent = (withVoltage + (current == null ? 0 : current.hashCode())) * 31;
        Boolean brake = this.brakePressed;
        int withBrake = (withCurrent + (brake == null ? 0 : brake.hashCode())) * 31;
        Float fuel = this.fuelPercent;
        int withFuel = (withBrake + (fuel == null ? 0 : fuel.hashCode())) * 31;
        Float cabinTemp = this.cabinTempC;
        int withCabinTemp = (withFuel + (cabinTemp == null ? 0 : cabinTemp.hashCode())) * 31;
        Float outsideTemp = this.outsideTempC;
        int withOutsideTemp = (withCabinTemp + (outsideTemp == null ? 0 : outsideTemp.hashCode())) * 31;
        List tirePressure = this.tirePressureBar;
        int withTirePressure = (withOutsideTemp + (tirePressure == null ? 0 : tirePressure.hashCode())) * 31;
        List tireTemp = this.tireTempC;
        int withTireTemp = (withTirePressure + (tireTemp == null ? 0 : tireTemp.hashCode())) * 31;
        Float generatorPower = this.generatorPowerKw;
        // The last field is added without the trailing multiply, which ends the chain.
        int result = withTireTemp + (generatorPower != null ? generatorPower.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        long atMs = this.atMs;
        Float odometerKm = this.odometerKm;
        Float socPercent = this.socPercent;
        Float powerKw = this.powerKw;
        Float speedKmh = this.speedKmh;
        boolean charging = this.charging;
        Float acceleratorPercent = this.acceleratorPercent;
        Float voltageV = this.voltageV;
        Float currentA = this.currentA;
        Boolean brakePressed = this.brakePressed;
        Float fuelPercent = this.fuelPercent;
        Float cabinTempC = this.cabinTempC;
        Float outsideTempC = this.outsideTempC;
        List tirePressureBar = this.tirePressureBar;
        List tireTempC = this.tireTempC;
        Float generatorPowerKw = this.generatorPowerKw;
        StringBuilder builder = new StringBuilder("EnergySample(atMs=");
        builder.append(atMs);
        builder.append(", odometerKm=");
        builder.append(odometerKm);
        builder.append(", socPercent=");
        builder.append(socPercent);
        builder.append(", powerKw=");
        builder.append(powerKw);
        builder.append(", speedKmh=");
        builder.append(speedKmh);
        builder.append(", charging=");
        builder.append(charging);
        builder.append(", acceleratorPercent=");
        builder.append(acceleratorPercent);
        builder.append(", voltageV=");
        builder.append(voltageV);
        builder.append(", currentA=");
        builder.append(currentA);
        builder.append(", brakePressed=");
        builder.append(brakePressed);
        builder.append(", fuelPercent=");
        builder.append(fuelPercent);
        builder.append(", cabinTempC=");
        builder.append(cabinTempC);
        builder.append(", outsideTempC=");
        builder.append(outsideTempC);
        builder.append(", tirePressureBar=");
        builder.append(tirePressureBar);
        builder.append(", tireTempC=");
        builder.append(tireTempC);
        builder.append(", generatorPowerKw=");
        builder.append(generatorPowerKw);
        builder.append(")");
        String result = builder.toString();
        return result;
    }
}

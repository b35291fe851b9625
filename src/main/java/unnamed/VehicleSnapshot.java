/*
 * Holds one reading of vehicle state, where every field is a boxed value or a list and null marks
 * a reading that was not available. Callers build it either empty through the no-argument
 * constructor or with all 43 values passed by position, then compare, hash or print it through
 * equals, hashCode and toString, which cover every field. The static putRounded helper writes a
 * Float into a ValueMap at two-decimal precision and leaves the key out when the value is missing.
 * The constructor, equals, hashCode and toString each list the fields in the same order, so adding
 * a field means changing all four.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * 차량 상태 스냅샷. null = 값 없음.
 */
public final class VehicleSnapshot {

    /**
     * Boxed types let null mean absent. Auto-unboxing any of these fields, for example in
     * arithmetic or in a comparison with a primitive, throws NullPointerException when the reading
     * is missing.
     */
    public final Float       batteryPercent;
    public final Float       batteryVoltage;
    public final Float       batteryCurrent;
    public final Float       batteryEnergyKwh;
    public final Float       batteryUsableCapacityKwh;
    /**
     * Charge and status fields are plain Integer codes. Nothing in this class checks their range
     * or maps them to meanings, so any value the producer supplies is kept as it is.
     */
    public final Integer     chargeState;
    public final Integer     chargeConnected;
    public final Integer     chargeRemainMin;
    public final Float       chargePowerKw;
    public final Float       smallBatteryVoltage;
    public final Integer     smallBatterySoc;
    public final Integer     smallBatteryChargeFault;
    public final Integer     fuelPercent;
    public final Integer     rangeKm;
    public final Integer     evRangeKm;
    public final Integer     fuelRangeKm;
    public final Float       speedKmh;
    public final Float       odometerKm;
    public final Float       tripOdometerKm;
    public final Integer     gear;
    public final Float       rearMotorRpm;
    public final Integer     engineRpm;
    public final Integer     acceleratorPercent;
    /**
     * Boolean rather than boolean, so a missing brake reading stays distinct from false.
     */
    public final Boolean     brakePressed;
    public final Integer     powerMode;
    public final Integer     mcuPowerMode;
    public final Integer     powerManagerMode;
    public final Integer     centerLock;
    public final Integer     epb;
    public final Integer     autoHold;
    public final Integer     driverBuckle;
    public final Integer     trunkOpen;
    /**
     * Kept as a single Integer. This class never splits it into bits, and equality compares the
     * whole value.
     */
    public final Integer     doorOpenMask;
    /**
     * The constructor stores the caller's list reference without copying it, so final fixes only
     * the reference. Changes made through the original list show up here and alter the results of
     * equals and hashCode.
     */
    public final List<Float> tirePressure;
    public final List<Float> tireTempC;
    public final Float       cabinTemp;
    public final Float       outsideTemp;
    public final Integer     hvacPower;
    public final Integer     hvacAc;
    public final Float       hvacSetTempC;
    public final Integer     hvacFanLevel;
    public final Integer     rainState;
    public final Integer     wiperStatus;

    /**
     * Produces a snapshot with all 43 fields null. The argument count must stay equal to the field
     * count, or the call no longer matches the full constructor.
     */
    public VehicleSnapshot() {
        this(null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null);
    }

    /**
     * Takes every field by position in declaration order. Many neighbouring parameters share a
     * type, so swapping two Integer or two Float arguments compiles without error and stores
     * values under the wrong field.
     */
    public VehicleSnapshot(
            Float batteryPercent,
            Float batteryVoltage,
            Float batteryCurrent,
            Float batteryEnergyKwh,
            Float batteryUsableCapacityKwh,
            Integer chargeState,
            Integer chargeConnected,
            Integer chargeRemainMin,
            Float chargePowerKw,
            Float smallBatteryVoltage,
            Integer smallBatterySoc,
            Integer smallBatteryChargeFault,
            Integer fuelPercent,
            Integer rangeKm,
            Integer evRangeKm,
            Integer fuelRangeKm,
            Float speedKmh,
            Float odometerKm,
            Float tripOdometerKm,
            Integer gear,
            Float rearMotorRpm,
            Integer engineRpm,
            Integer acceleratorPercent,
            Boolean brakePressed,
            Integer powerMode,
            Integer mcuPowerMode,
            Integer powerManagerMode,
            Integer centerLock,
            Integer epb,
            Integer autoHold,
            Integer driverBuckle,
            Integer trunkOpen,
            Integer doorOpenMask,
            List<Float> tirePressure,
            List<Float> tireTempC,
            Float cabinTemp,
            Float outsideTemp,
            Integer hvacPower,
            Integer hvacAc,
            Float hvacSetTempC,
            Integer hvacFanLevel,
            Integer rainState,
            Integer wiperStatus) {
        // Each argument goes straight into its field with no validation, so negative, out-of-range
        // or NaN values are kept unchanged.
        this.batteryPercent = batteryPercent;
        this.batteryVoltage = batteryVoltage;
        this.batteryCurrent = batteryCurrent;
        this.batteryEnergyKwh = batteryEnergyKwh;
        this.batteryUsableCapacityKwh = batteryUsableCapacityKwh;
        this.chargeState = chargeState;
        this.chargeConnected = chargeConnected;
        this.chargeRemainMin = chargeRemainMin;
        this.chargePowerKw = chargePowerKw;
        this.smallBatteryVoltage = smallBatteryVoltage;
        this.smallBatterySoc = smallBatterySoc;
        this.smallBatteryChargeFault = smallBatteryChargeFault;
        this.fuelPercent = fuelPercent;
        this.rangeKm = rangeKm;
        this.evRangeKm = evRangeKm;
        this.fuelRangeKm = fuelRangeKm;
        this.speedKmh = speedKmh;
        this.odometerKm = odometerKm;
        this.tripOdometerKm = tripOdometerKm;
        this.gear = gear;
        this.rearMotorRpm = rearMotorRpm;
        this.engineRpm = engineRpm;
        this.acceleratorPercent = acceleratorPercent;
        this.brakePressed = brakePressed;
        this.powerMode = powerMode;
        this.mcuPowerMode = mcuPowerMode;
        this.powerManagerMode = powerManagerMode;
        this.centerLock = centerLock;
        this.epb = epb;
        this.autoHold = autoHold;
        this.driverBuckle = driverBuckle;
        this.trunkOpen = trunkOpen;
        this.doorOpenMask = doorOpenMask;
        this.tirePressure = tirePressure;
        this.tireTempC = tireTempC;
        this.cabinTemp = cabinTemp;
        this.outsideTemp = outsideTemp;
        this.hvacPower = hvacPower;
        this.hvacAc = hvacAc;
        this.hvacSetTempC = hvacSetTempC;
        this.hvacFanLevel = hvacFanLevel;
        this.rainState = rainState;
        this.wiperStatus = wiperStatus;
    }

    /** Puts the value rounded to two decimals into the ValueMap; null values are skipped. */
    public static void putRounded(Map m, String key, Float v) {
        // A missing reading leaves the key absent from the map rather than storing null, so
        // readers must treat a missing key as no value.
        if (v == null) return;
        // The Float is widened to double before scaling, Math.round returns a long, and dividing
        // by 100.0 yields a double, so the map receives a Double and not a Float. Example:
        // 3.14159f becomes 314.159, rounds to 314 and is stored as 3.14, while 2.5f becomes 250.0
        // and is stored as 2.5.
        m.put(key, Math.round(v.floatValue() * 100.0) / 100.0);
    }

    /**
     * Two snapshots are equal only when every one of the 43 fields passes Checks.areEqual against
     * the same field of the other snapshot. The fields are checked in the same order that hashCode
     * uses.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // Also returns false for a null argument, since instanceof is false for null. Because the
        // class is final, no subclass can break symmetry.
        if (!(o instanceof VehicleSnapshot)) return false;
        VehicleSnapshot v = (VehicleSnapshot) o;
        // The && chain stops at the first field that differs, so a mismatch in batteryPercent is
        // found without looking at the other 42 fields.
        return Intrinsics.areEqual(batteryPercent, v.batteryPercent) && Intrinsics.areEqual(batteryVoltage, v.batteryVoltage)
                && Intrinsics.areEqual(batteryCurrent, v.batteryCurrent) && Intrinsics.areEqual(batteryEnergyKwh, v.batteryEnergyKwh)
                && Intrinsics.areEqual(batteryUsableCapacityKwh, v.batteryUsableCapacityKwh)
                && Intrinsics.areEqual(chargeState, v.chargeState) && Intrinsics.areEqual(chargeConnected, v.chargeConnected)
                && Intrinsics.areEqual(chargeRemainMin, v.chargeRemainMin) && Intrinsics.areEqual(chargePowerKw, v.chargePowerKw)
                && Intrinsics.areEqual(smallBatteryVoltage, v.smallBatteryVoltage) && Intrinsics.areEqual(smallBatterySoc, v.smallBatterySoc)
                && Intrinsics.areEqual(smallBatteryChargeFault, v.smallBatteryChargeFault)
                && Intrinsics.areEqual(fuelPercent, v.fuelPercent) && Intrinsics.areEqual(rangeKm, v.rangeKm)
                && Intrinsics.areEqual(evRangeKm, v.evRangeKm) && Intrinsics.areEqual(fuelRangeKm, v.fuelRangeKm)
                && Intrinsics.areEqual(speedKmh, v.speedKmh) && Intrinsics.areEqual(odometerKm, v.odometerKm) && Intrinsics.areEqual(tripOdometerKm, v.tripOdometerKm) && Intrinsics.areEqual(gear, v.gear) && Intrinsics.areEqual(rearMotorRpm, v.rearMotorRpm)
                && Intrinsics.areEqual(engineRpm, v.engineRpm) && Intrinsics.areEqual(acceleratorPercent, v.acceleratorPercent)
                && Intrinsics.areEqual(brakePressed, v.brakePressed) && Intrinsics.areEqual(powerMode, v.powerMode)
                && Intrinsics.areEqual(mcuPowerMode, v.mcuPowerMode) && Intrinsics.areEqual(powerManagerMode, v.powerManagerMode)
                && Intrinsics.areEqual(centerLock, v.centerLock) && Intrinsics.areEqual(epb, v.epb) && Intrinsics.areEqual(autoHold, v.autoHold)
                && Intrinsics.areEqual(driverBuckle, v.driverBuckle) && Intrinsics.areEqual(trunkOpen, v.trunkOpen)
                && Intrinsics.areEqual(doorOpenMask, v.doorOpenMask) && Intrinsics.areEqual(tirePressure, v.tirePressure) && Intrinsics.areEqual(tireTempC, v.tireTempC)
                && Intrinsics.areEqual(cabinTemp, v.cabinTemp) && Intrinsics.areEqual(outsideTemp, v.outsideTemp)
                && Intrinsics.areEqual(hvacPower, v.hvacPower) && Intrinsics.areEqual(hvacAc, v.hvacAc) && Intrinsics.areEqual(hvacSetTempC, v.hvacSetTempC)
                && Intrinsics.areEqual(hvacFanLevel, v.hvacFanLevel) && Intrinsics.areEqual(rainState, v.rainState) && Intrinsics.areEqual(wiperStatus, v.wiperStatus);
    }

    /**
     * Folds each field into r with the usual multiply-by-31 step, starting from 0 and counting a
     * null field as 0. A snapshot built with the no-argument constructor therefore hashes to 0.
     */
    @Override public int hashCode() {
        int r = 0;
        // Worked start: suppose only batteryPercent is set, to a Float whose hashCode is h, and
        // everything else is null. Then r is h after this line and is multiplied by 31 once for
        // each of the remaining 42 fields, in int arithmetic that may overflow and wrap.
        r = 31 * r + (batteryPercent == null ? 0 : batteryPercent.hashCode());
        r = 31 * r + (batteryVoltage == null ? 0 : batteryVoltage.hashCode());
        r = 31 * r + (batteryCurrent == null ? 0 : batteryCurrent.hashCode());
        r = 31 * r + (batteryEnergyKwh == null ? 0 : batteryEnergyKwh.hashCode());
        r = 31 * r + (batteryUsableCapacityKwh == null ? 0 : batteryUsableCapacityKwh.hashCode());
        r = 31 * r + (chargeState == null ? 0 : chargeState.hashCode());
        r = 31 * r + (chargeConnected == null ? 0 : chargeConnected.hashCode());
        r = 31 * r + (chargeRemainMin == null ? 0 : chargeRemainMin.hashCode());
        r = 31 * r + (chargePowerKw == null ? 0 : chargePowerKw.hashCode());
        r = 31 * r + (smallBatteryVoltage == null ? 0 : smallBatteryVoltage.hashCode());
        r = 31 * r + (smallBatterySoc == null ? 0 : smallBatterySoc.hashCode());
        r = 31 * r + (smallBatteryChargeFault == null ? 0 : smallBatteryChargeFault.hashCode());
        r = 31 * r + (fuelPercent == null ? 0 : fuelPercent.hashCode());
        r = 31 * r + (rangeKm == null ? 0 : rangeKm.hashCode());
        r = 31 * r + (evRangeKm == null ? 0 : evRangeKm.hashCode());
        r = 31 * r + (fuelRangeKm == null ? 0 : fuelRangeKm.hashCode());
        // Float.hashCode works from the float's bit pattern, so 0.0f and -0.0f hash differently.
        r = 31 * r + (speedKmh == null ? 0 : speedKmh.hashCode());
        r = 31 * r + (odometerKm == null ? 0 : odometerKm.hashCode());
        r = 31 * r + (tripOdometerKm == null ? 0 : tripOdometerKm.hashCode());
        r = 31 * r + (gear == null ? 0 : gear.hashCode());
        r = 31 * r + (rearMotorRpm == null ? 0 : rearMotorRpm.hashCode());
        r = 31 * r + (engineRpm == null ? 0 : engineRpm.hashCode());
        r = 31 * r + (acceleratorPercent == null ? 0 : acceleratorPercent.hashCode());
        r = 31 * r + (brakePressed == null ? 0 : brakePressed.hashCode());
        r = 31 * r + (powerMode == null ? 0 : powerMode.hashCode());
        r = 31 * r + (mcuPowerMode == null ? 0 : mcuPowerMode.hashCode());
        r = 31 * r + (powerManagerMode == null ? 0 : powerManagerMode.hashCode());
        r = 31 * r + (centerLock == null ? 0 : centerLock.hashCode());
        r = 31 * r + (epb == null ? 0 : epb.hashCode());
        r = 31 * r + (autoHold == null ? 0 : autoHold.hashCode());
        r = 31 * r + (driverBuckle == null ? 0 : driverBuckle.hashCode());
        r = 31 * r + (trunkOpen == null ? 0 : trunkOpen.hashCode());
        r = 31 * r + (doorOpenMask == null ? 0 : doorOpenMask.hashCode());
        // List hashCode is computed from the elements, so the lists must not be modified while the
        // snapshot sits in a hash-based collection.
        r = 31 * r + (tirePressure == null ? 0 : tirePressure.hashCode());
        r = 31 * r + (tireTempC == null ? 0 : tireTempC.hashCode());
        r = 31 * r + (cabinTemp == null ? 0 : cabinTemp.hashCode());
        r = 31 * r + (outsideTemp == null ? 0 : outsideTemp.hashCode());
        r = 31 * r + (hvacPower == null ? 0 : hvacPower.hashCode());
        r = 31 * r + (hvacAc == null ? 0 : hvacAc.hashCode());
        r = 31 * r + (hvacSetTempC == null ? 0 : hvacSetTempC.hashCode());
        r = 31 * r + (hvacFanLevel == null ? 0 : hvacFanLevel.hashCode());
        r = 31 * r + (rainState == null ? 0 : rainState.hashCode());
        r = 31 * r + (wiperStatus == null ? 0 : wiperStatus.hashCode());
        return r;
    }

    /**
     * Prints every field as name=value in declaration order. Absent readings show as null, and the
     * lists are rendered by their own toString.
     */
    @Override public String toString() {
        return "VehicleSnapshot(" +
                "batteryPercent=" + batteryPercent +
                ", batteryVoltage=" + batteryVoltage +
                ", batteryCurrent=" + batteryCurrent +
                ", batteryEnergyKwh=" + batteryEnergyKwh +
                ", batteryUsableCapacityKwh=" + batteryUsableCapacityKwh +
                ", chargeState=" + chargeState +
                ", chargeConnected=" + chargeConnected +
                ", chargeRemainMin=" + chargeRemainMin +
                ", chargePowerKw=" + chargePowerKw +
                ", smallBatteryVoltage=" + smallBatteryVoltage +
                ", smallBatterySoc=" + smallBatterySoc +
                ", smallBatteryChargeFault=" + smallBatteryChargeFault +
                ", fuelPercent=" + fuelPercent +
                ", rangeKm=" + rangeKm +
                ", evRangeKm=" + evRangeKm +
                ", fuelRangeKm=" + fuelRangeKm +
                ", speedKmh=" + speedKmh +
                ", odometerKm=" + odometerKm +
                ", tripOdometerKm=" + tripOdometerKm +
                ", gear=" + gear +
                ", rearMotorRpm=" + rearMotorRpm +
                ", engineRpm=" + engineRpm +
                ", acceleratorPercent=" + acceleratorPercent +
                ", brakePressed=" + brakePressed +
                ", powerMode=" + powerMode +
                ", mcuPowerMode=" + mcuPowerMode +
                ", powerManagerMode=" + powerManagerMode +
                ", centerLock=" + centerLock +
                ", epb=" + epb +
                ", autoHold=" + autoHold +
                ", driverBuckle=" + driverBuckle +
                ", trunkOpen=" + trunkOpen +
                ", doorOpenMask=" + doorOpenMask +
                ", tirePressure=" + tirePressure +
                ", tireTempC=" + tireTempC +
                ", cabinTemp=" + cabinTemp +
                ", outsideTemp=" + outsideTemp +
                ", hvacPower=" + hvacPower +
                ", hvacAc=" + hvacAc +
                ", hvacSetTempC=" + hvacSetTempC +
                ", hvacFanLevel=" + hvacFanLevel +
                ", rainState=" + rainState +
                ", wiperStatus=" + wiperStatus +
                ")";
    }

}

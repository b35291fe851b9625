/*
 * Assembles a WatermarkState from current vehicle data. The sources are a cached vehicle snapshot,
 * VehicleStateSampler snapshots and, when a sampler snapshot is null, direct reads through
 * VehicleConfigReader.getIntInRange. buildSnapshot reads the wall clock once for the timestamp
 * text and the elapsed-realtime clock for the blink phase, and turns the gear code into a letter
 * with gearName. All methods are static, and the only shared state is the date formatter.
 */
package unnamed;

import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GearStatusHelper {
    /**
     * Shared pattern giving a 24-hour timestamp to the second; buildSnapshot formats its single
     * currentTimeMillis reading with it.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * Codes 1 to 4 become P, R, N and D; null or any other value, such as 0 or 5, yields a dash.
     */
    public static String gearName(Integer n) {
        if (n != null && n == 1) {
            return "P";
        }
        if (n != null && n == 2) {
            return "R";
        }
        if (n != null && n == 3) {
            return "N";
        }
        return n != null && n == 4 ? "D" : "-";
    }

    public static WatermarkState buildSnapshot() {
        long now = System.currentTimeMillis();
        VehicleSnapshot vehicleSnapshot = VehicleSignals.getCachedState();
        VehicleSnapshot cachedConfig = VehicleConfigReader.cachedConfig;
        VehicleStateSampler vehicleStateSampler = VehicleStateSampler.INSTANCE;
        CachedValue cachedValue = VehicleStateSampler.getCachedSnapshot(300L);
        Integer signalState;
        // A null sampler snapshot triggers a direct read bounded by 0 and 3, and that read may
        // itself return null, leaving signalState null.
        if (cachedValue != null) {
            signalState = cachedValue.turnSignal;
        } else {
            signalState = VehicleConfigReader.getIntInRange(557844605, 0, 3);
        }
        CachedValue enabledSnapshot = VehicleStateSampler.getCachedSnapshot(300L);
        Boolean enabled;
        if (enabledSnapshot != null) {
            enabled = enabledSnapshot.hazard;
        } else {
            Number number = VehicleConfigReader.getIntInRange(557843856, 0, 1);
            // A fallback value of 1 gives TRUE, any other number FALSE, and a null read keeps
            // enabled null; the beam and fog fallbacks below convert the same way.
            enabled = number != null ? Boolean.valueOf(number.intValue() == 1) : null;
        }
        boolean bothSignals = Intrinsics.areEqual(enabled, Boolean.TRUE);
        // Each side is on when enabled is TRUE, when signalState is that side's code (1 here, 2
        // for rightSignal) or when FocusSearchHelper reports that side's flag as TRUE; for
        // example, signalState 2 with enabled null sets only rightSignal.
        boolean leftSignal = bothSignals || signalState != null && signalState == 1 || Intrinsics.areEqual(VehicleSignals.getFlagValue(1), Boolean.TRUE);
        boolean rightSignal = bothSignals || signalState != null && signalState == 2 || Intrinsics.areEqual(VehicleSignals.getFlagValue(2), Boolean.TRUE);
        Integer primaryMode = VehicleSignals.readZonedLevel(true);
        Integer secondaryMode = VehicleSignals.readZonedLevel(false);
        Integer gear = vehicleSnapshot.gear;
        if (gear == null || gear == 1) {
            Float gearSpeed = vehicleSnapshot.speedKmh;
            float speedValue = gearSpeed != null ? gearSpeed.floatValue() : 0.0f;
            int speedSign = speedValue > 0.5f ? 1 : speedValue == 0.5f ? 0 : -1;
        }
        // Turn signals blink in 500 ms phases
        boolean blinkOn = (leftSignal || rightSignal) && SystemClock.elapsedRealtime() / 500L % 2L == 0L;
        String time = dateFormat.format(new Date(now));
        String gearText = GearStatusHelper.gearName(vehicleSnapshot.gear);
        Float speed = vehicleSnapshot.speedKmh;
        // The sign is dropped before rounding, so a speed of -12.6 becomes 13; a missing speed
        // stays null rather than 0.
        Integer speedRounded = speed != null ? Integer.valueOf(Math.round(Math.abs(speed.floatValue()))) : null;
        CachedValue acceleratorSnapshot = VehicleStateSampler.getCachedSnapshot(600L);
        Integer accelerator;
        // The sampler value fetched with 600L wins unless the snapshot or its acceleratorPercent
        // is null, in which case the cached vehicle snapshot's value is used.
        if (acceleratorSnapshot == null || (accelerator = acceleratorSnapshot.acceleratorPercent) == null) {
            accelerator = vehicleSnapshot.acceleratorPercent;
        }
        boolean brakePressed = Intrinsics.areEqual(vehicleSnapshot.brakePressed, Boolean.TRUE);
        Integer epb = vehicleSnapshot.epb;
        boolean epbOn = epb != null && epb == 1;
        CachedValue highBeamSnapshot = VehicleStateSampler.getCachedSnapshot(300L);
        Boolean highBeam;
        if (highBeamSnapshot != null) {
            highBeam = highBeamSnapshot.highBeam;
        } else {
            Number number = VehicleConfigReader.getIntInRange(557843761, 0, 1);
            highBeam = number != null ? Boolean.valueOf(number.intValue() == 1) : null;
        }
        boolean highBeamOn = Intrinsics.areEqual(highBeam, Boolean.TRUE);
        CachedValue lowBeamSnapshot = VehicleStateSampler.getCachedSnapshot(300L);
        Boolean lowBeam;
        if (lowBeamSnapshot != null) {
            lowBeam = lowBeamSnapshot.lowBeam;
        } else {
            Number number = VehicleConfigReader.getIntInRange(557843760, 0, 1);
            lowBeam = number != null ? Boolean.valueOf(number.intValue() == 1) : null;
        }
        boolean lowBeamOn = Intrinsics.areEqual(lowBeam, Boolean.TRUE);
        CachedValue fogSnapshot = VehicleStateSampler.getCachedSnapshot(300L);
        Boolean fog;
        if (fogSnapshot != null) {
            fog = fogSnapshot.fog;
        } else {
            Number number = VehicleConfigReader.getIntInRange(557843759, 0, 1);
            fog = number != null ? Boolean.valueOf(number.intValue() == 1) : null;
        }
        // Mode 0 maps to TRUE, mode 1 to FALSE, and null or any other mode to null.
        Boolean primaryFlag = primaryMode == null || primaryMode != 0
                ? primaryMode == null || primaryMode != 1 ? null : Boolean.FALSE : Boolean.TRUE;
        // Unlike primaryFlag, only mode 0 is mapped (to TRUE), so mode 1 also gives null.
        Boolean secondaryFlag = secondaryMode == null || secondaryMode != 0 ? null : Boolean.TRUE;
        Float cabinTemp = vehicleSnapshot.cabinTemp;
        String vin = SystemProps.readTrimmedProperty("ro.hozon.car.vin");
        CopyOnWriteArrayList listeners = DecoderState.listeners;
        // Only a startTime of exactly 0 counts as inactive; any other value, even a negative one,
        // counts as active.
        boolean decoderActive = DecoderState.startTime != 0L;
        return new WatermarkState(time, gearText, speedRounded, accelerator, brakePressed, epbOn, leftSignal, rightSignal, blinkOn, highBeamOn, lowBeamOn, fog, primaryFlag, secondaryFlag, primaryMode, secondaryMode, cabinTemp, vin, decoderActive);
    }
}

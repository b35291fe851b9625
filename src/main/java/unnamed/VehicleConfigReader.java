/*
 * Reads vehicle properties through VhalClient.readProperty, by property id and area, and turns
 * them into checked, nullable values for two snapshot types. A value counts only when the result
 * is non-null, successful, of the expected type and inside the caller's inclusive range; otherwise
 * null stands for unknown. getIntInRange, getFloatInRange and readSnapshot yield nothing when
 * isRealVehicle is false, while the switch, option, list and area-mask reads query regardless.
 * getSpeed and getGear first ask VehicleStateSampler for a snapshot at most 300 ms old, and
 * getGear also keeps its own short cache in static volatile fields.
 */
package unnamed;

import cn.fenvedor.vehicle.VehicleDictionary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class VehicleConfigReader {
    public static volatile VehicleSnapshot cachedConfig;
    public static volatile long cachedConfigTime;
    /**
     * Last gear read by getGear, reused for 150 ms measured against cachedGearTime in epoch
     * milliseconds.
     */
    public static volatile Integer cachedGear;
    public static volatile long cachedGearTime;
    public static volatile Integer cachedSpeed;
    public static volatile long cachedSpeedTime;

    static {
        new HashMap<>();
    }

    /**
     * Reads the given area of one property. 1 maps to true, any other integer maps to false, and a
     * failed or non-integer read maps to null, so callers can tell off from unknown.
     */
    public static final Boolean getSwitchState(int id) {
        Integer intVal;
        Context2 res = VhalClient.INSTANCE.readProperty(641729837, id);
        if (res != null && res.isSuccess() && (intVal = res.getInt()) != null) {
            return intVal.intValue() == 1;
        }
        return null;
    }

    /**
     * Accepts only 0..3 from the given area. A reading of 5 yields null, just as a failed read
     * does.
     */
    public static final Integer getOption(int id) {
        Context2 res = VhalClient.INSTANCE.readProperty(624952957, id);
        if (res == null || !res.isSuccess()) {
            return null;
        }
        Integer i = res.getInt();
        if (i != null) {
            int it = i.intValue();
            if (0 <= it && it < 4) {
                return i;
            }
        }
        return null;
    }

    /**
     * Prefers the speed from a sampler snapshot no older than 300 ms, and returns it even when
     * that field is null. Otherwise it reads the property directly, taking the float value first
     * and widening an integer one when the float is absent.
     */
    public static Float getSpeed() {
        CachedValue cached = VehicleStateSampler.getCachedSnapshot(300L);
        if (cached != null) {
            return cached.speed;
        }
        Context2 res = VhalClient.INSTANCE.readProperty(559941197, 0);
        if (res != null && res.isSuccess()) {
            Float value = res.getFloat();
            if (value != null) {
                return value;
            }
            Integer intVal = res.getInt();
            if (intVal != null) {
                return Float.valueOf(intVal.intValue());
            }
        }
        return null;
    }

    public static Float getTemperature() {
        Float value = getFloatValue(559941152);
        if (value != null) {
            float floatValue = value.floatValue();
            // Fractions up to 1.0 are scaled to a 0..100 range
            if (!(floatValue > 1.0f)) {
                floatValue *= 100.0f;
            }
            // After scaling, 0.42 becomes 42 and 57 stays 57. A value of 150 fails this check and
            // falls through to the integer property below, which is also used when the float
            // property is unreadable.
            if (0.0f <= floatValue && floatValue <= 100.0f) {
                return Float.valueOf(floatValue);
            }
        }
        Integer intVal = getIntInRange(557844002, 0, 100);
        if (intVal != null) {
            return Float.valueOf(intVal.intValue());
        }
        return null;
    }

    /**
     * Collects the fast-changing values into one CachedValue; off a real vehicle it returns the
     * shared EMPTY instance without any reads. Each field is read on its own, so one missing
     * property leaves only that field null.
     */
    public static CachedValue readSnapshot() {
        if (!VehicleEnvironment.isVehicleHeadUnit()) {
            return CachedValue.EMPTY;
        }
        Integer driveState = getIntInRange(557844605, 0, 3);
        Boolean leftIndicator = getSwitchState(1);
        Boolean rightIndicator = getSwitchState(4);
        Integer highBeamValue = getIntInRange(557843856, 0, 1);
        // A 0/1 integer property becomes a Boolean, and stays null when unread; the same pattern
        // repeats for the flags below.
        Boolean headlampHighBeam = highBeamValue != null ? Boolean.valueOf(highBeamValue.intValue() == 1) : null;
        Integer gear = getIntInRange(557844012, 1, 4);
        Integer partner = getIntInRange(557843792, 0, 1);
        Float speed;
        // Speed is read directly here, not through getSpeed, so the sampler cache is not
        // consulted. Any Throwable leaves speed null rather than losing the whole snapshot.
        try {
            Context2 res = VhalClient.INSTANCE.readProperty(559941197, 0);
            if (res != null && res.isSuccess()) {
                speed = res.getFloat();
                if (speed == null) {
                    Integer intVal = res.getInt();
                    speed = intVal != null ? Float.valueOf(intVal.intValue()) : null;
                }
            } else {
                speed = null;
            }
        } catch (Throwable t) {
            speed = null;
        }
        Float steeringAngle = getFloatInRange(-720.0f, 720.0f, 559941755);
        Float voltage = getFloatInRange(0.0f, 1000.0f, 559941219);
        Float current = getFloatInRange(-1000.0f, 1000.0f, 559941220);
        Integer optionArea1 = getOption(1);
        Integer optionArea4 = getOption(4);
        Integer property557843760 = getIntInRange(557843760, 0, 1);
        Boolean flag557843760 = property557843760 != null ? Boolean.valueOf(property557843760.intValue() == 1) : null;
        Integer property557843761 = getIntInRange(557843761, 0, 1);
        Boolean flag557843761 = property557843761 != null ? Boolean.valueOf(property557843761.intValue() == 1) : null;
        Integer property557843759 = getIntInRange(557843759, 0, 1);
        Boolean flag557843759 = property557843759 != null ? Boolean.valueOf(property557843759.intValue() == 1) : null;
        Integer steeringHeatingValue = getIntInRange(557846332, 0, 1);
        Boolean steeringHeatingState = steeringHeatingValue != null ? Boolean.valueOf(steeringHeatingValue.intValue() == 1) : null;
        Integer gearSelection = getIntInRange(557844934, 0, 2);
        Integer displayMode = getDisplayMode();
        return new CachedValue(driveState, leftIndicator, rightIndicator, headlampHighBeam, gear, partner, speed, steeringAngle, optionArea1, optionArea4, flag557843760, flag557843761, flag557843759, steeringHeatingState, gearSelection, displayMode, voltage, current);
    }

    /**
     * Returns the 0..100 value only when the gating property reads exactly 1. A gate of 0, or an
     * unreadable one, yields null without reading the second property.
     */
    public static final Integer getDisplayMode() {
        Integer intInRange = getIntInRange(557846390, 0, 1);
        return (intInRange == null || intInRange.intValue() != 1) ? null : getIntInRange(557846389, 0, 100);
    }

    /**
     * Reads the slower-changing state into one VehicleSnapshot and derives several fields from the
     * raw readings. Unread or out-of-range inputs become null fields instead of aborting the
     * snapshot, and derived fields go null when an input they need is null.
     */
    public static VehicleSnapshot readVehicleState() {
        Integer chargeState = getIntInRange(557843990, 0, 3);
        Integer engineState = getIntInRange(557843992, 0, 8);
        Float voltage = getFloatInRange(0.0f, 1000.0f, 559941219);
        Float current = getFloatInRange(-1000.0f, 1000.0f, 559941220);
        Float temperature = getTemperature();
        Float energy = getFloatInRange(0.0f, 200.0f, 559941213);
        // First candidate property with a value in 1..1999 wins
        Iterator ids = CollectionsKt.listOf(new Integer[]{557844019, 557844044}).iterator();
        Integer odometerBase;
        while (true) {
            if (!ids.hasNext()) {
                odometerBase = null;
                break;
            }
            // The full int range is requested, so all filtering happens in this loop. Readings of
            // 0 then 1500 give 1500; 2500 then 3000, or two failed reads, end with null.
            odometerBase = getIntInRange(((Number) ids.next()).intValue(), Integer.MIN_VALUE, Integer.MAX_VALUE);
            if (odometerBase == null) {
                continue;
            }
            int intValue = odometerBase.intValue();
            if (intValue > 0 && intValue < 2000) {
                break;
            }
        }
        Float offsetValue = getFloatValue(559941121);
        Integer odometerOffset;
        if (offsetValue != null) {
            // The rounded offset is kept only in 1..1999. For example, 12.6 becomes 13, while
            // 2000.4 rounds to 2000 and becomes null.
            int round = Math.round(offsetValue.floatValue());
            odometerOffset = Integer.valueOf(round);
            if (round <= 0 || round >= 2000) {
                odometerOffset = null;
            }
        } else {
            odometerOffset = null;
        }
        Float cons;
        float consValue;
        // Derived only when temperature exceeds 1, which also keeps the division away from zero.
        // Energy 15 with temperature 50 gives 30, which is kept because it lies strictly between 0
        // and 500.
        if (energy != null && temperature != null && !(temperature.floatValue() <= 1.0f) && (consValue = (energy.floatValue() * 100.0f) / temperature.floatValue()) > 0.0f && consValue < 500.0f) {
            cons = Float.valueOf(consValue);
        } else {
            cons = null;
        }
        // Charge state 2 selects the second capacity property; any other state, or an unknown one,
        // selects the first.
        Integer capacity = getIntInRange(chargeState == null || chargeState.intValue() != 2 ? 557843994 : 557843995, 0, 2400);
        Float realEnergy;
        // Needs a positive charge state, with unknown counted as 0, plus both electrical readings.
        // Voltage 400 and current -50 give 20, because the sign of the current is dropped.
        if ((chargeState != null ? chargeState.intValue() : 0) > 0 && voltage != null && current != null) {
            float voltageValue = voltage.floatValue();
            realEnergy = Float.valueOf(Math.abs(current.floatValue()) * voltageValue / 1000.0f);
        } else {
            realEnergy = null;
        }
        Float rateDefault = getFloatInRange(8.0f, 20.0f, 559943573);
        Integer levelPercent = getIntInRange(557844184, 0, 100);
        Integer stationShift = getIntInRange(557844017, 0, 1);
        Integer semanticSoc = getPercent();
        // Base plus offset, with the offset taken as 0 when absent: 1500 plus 13 gives 1513. The
        // result is null whenever the base is null.
        Integer odometer = odometerBase != null ? Integer.valueOf(odometerBase.intValue() + (odometerOffset != null ? odometerOffset.intValue() : 0)) : null;
        Float speed = getSpeed();
        Float rangeElecPrimary = getFloatInRange(0.0f, 2000000.0f, 559941208);
        // The second range property is a fallback, read only when the first is missing or outside
        // 0..2,000,000.
        Float rangeElec = rangeElecPrimary != null ? Float.valueOf(rangeElecPrimary.floatValue()) : getFloatInRange(0.0f, 2000000.0f, 559941211);
        Float rangeTotal = getFloatInRange(0.0f, 2000000.0f, 559941278);
        Integer gear = getIntInRange(557844012, 1, 4);
        Float globalDangerWarning = getFloatInRange(0.0f, 20000.0f, 559941218);
        Integer acRefrigerantLevel = getIntInRange(557844075, 0, 10000);
        Integer displayMode = getDisplayMode();
        Integer steeringHeatingValue = getIntInRange(557846332, 0, 1);
        Boolean steeringHeatingState = steeringHeatingValue != null ? Boolean.valueOf(steeringHeatingValue.intValue() == 1) : null;
        Integer property557844094 = getIntInRange(557844094, 0, 3);
        Integer property557846324 = getIntInRange(557846324, 0, 15);
        Integer property557843786 = getIntInRange(557843786, 0, 11);
        Integer partner = getIntInRange(557843792, 0, 1);
        Integer gearSelection = getIntInRange(557844934, 0, 2);
        Integer property557844935 = getIntInRange(557844935, 0, 3);
        Integer optionArea0 = getIntInRange(624952957, 0, 3);
        Integer property557843868 = getIntInRange(557843868, 0, 4);
        Integer property557843868Active;
        if (property557843868 != null) {
            int intValue = property557843868.intValue();
            // Folds the 0..4 reading to 1 for values 2 or 3 and to 0 for 0, 1 or 4.
            property557843868Active = intValue != 2 && intValue != 3 ? Integer.valueOf(0) : Integer.valueOf(1);
        } else {
            property557843868Active = null;
        }
        // Bit n is set when area n reports 1 or 2; null if any area is unreadable
        int mask = 0;
        int index = 0;
        Integer areaMask;
        while (true) {
            if (index >= 4) {
                areaMask = Integer.valueOf(mask);
                break;
            }
            // Areas come from VehicleDictionary.areaFlagValues in order, and index n decides bit n.
            // Areas reading 1, 0, 2, 0 give mask 5; a failure at any index discards bits already
            // set.
            Context2 res = VhalClient.INSTANCE.readProperty(641729875, VehicleDictionary.areaFlagValues[index]);
            if (res != null && res.isSuccess()) {
                Integer areaValue = res.getInt();
                if (areaValue != null) {
                    int intValue = areaValue.intValue();
                    if (intValue == 1 || intValue == 2) {
                        mask |= 1 << index;
                    }
                    index++;
                    continue;
                }
            }
            areaMask = null;
            break;
        }
        ArrayList floatList = getFloatList();
        List intList = getIntList();
        Float property559943563 = getFloatInRange(-50.0f, 100.0f, 559943563);
        Float property559945996 = getFloatInRange(-50.0f, 100.0f, 559945996);
        Integer property557843739 = getIntInRange(557843739, 0, 1);
        Integer property557843735 = getIntInRange(557843735, 0, 1);
        Float property627049759;
        try {
            // Read in area 1 rather than the area 0 that getFloatInRange uses, so it is queried
            // directly and without a range check; a Throwable yields null.
            Context2 res = VhalClient.INSTANCE.readProperty(627049759, 1);
            property627049759 = res != null && res.isSuccess() ? res.getFloat() : null;
        } catch (Throwable t) {
            property627049759 = null;
        }
        Integer property557843740;
        try {
            // Direct read with no range check, so any integer is kept; a Throwable yields null.
            Context2 res = VhalClient.INSTANCE.readProperty(557843740, 0);
            property557843740 = res != null && res.isSuccess() ? res.getInt() : null;
        } catch (Throwable t) {
            property557843740 = null;
        }
        Integer property557844121 = getIntInRange(557844121, 0, 1);
        Integer property557846442 = getIntInRange(557846442, 0, 7);
        // Argument order must match the VehicleSnapshot constructor exactly. Many neighbouring
        // parameters share a type, so a swapped pair would still compile.
        return new VehicleSnapshot(temperature, voltage, current, energy, cons, engineState, chargeState, capacity, realEnergy, rateDefault, levelPercent, stationShift, semanticSoc, odometer, odometerBase, odometerOffset, speed, rangeElec, rangeTotal, gear, globalDangerWarning, acRefrigerantLevel, displayMode, steeringHeatingState, property557844094, property557846324, property557843786, partner, gearSelection, property557844935, optionArea0, property557843868Active, areaMask, floatList, intList, property559943563, property559945996, property557843739, property557843735, property627049759, property557843740, property557844121, property557846442);
    }

    /**
     * Returns a list built from the first four ints of the array property, or null when the read
     * fails or the array holds fewer than four entries.
     */
    public static final List getIntList() {
        Context2 res = VhalClient.INSTANCE.readProperty(557909376, 0);
        if (res != null) {
            if (!res.isSuccess()) {
                return null;
            }
        } else {
            return null;
        }
        int[] intArray = (int[]) res.intArray;
        if (intArray != null && intArray.length >= 4) {
            List list;
            // Arrays longer than four are cut to their first four entries; an array of exactly
            // four takes the other branch whole.
            if (4 < intArray.length) {
                ArrayList arrayList = new ArrayList(4);
                int count = 0;
                for (int value : intArray) {
                    arrayList.add(Integer.valueOf(value));
                    count++;
                    if (count == 4) {
                        break;
                    }
                }
                list = arrayList;
            } else {
                list = ArraysKt.toList(intArray);
            }
            return CollectionsKt.toList(list);
        }
        return null;
    }

    /**
     * Takes the first four floats of the array property and applies the hundredths rule to each,
     * returning a new list. Like getIntList, it returns null on a failed read or when the array
     * holds fewer than four entries.
     */
    public static final ArrayList getFloatList() {
        List floatArray;
        Context2 res = VhalClient.INSTANCE.readProperty(560006527, 0);
        if (res != null) {
            if (!res.isSuccess()) {
                return null;
            }
        } else {
            return null;
        }
        float[] floatArray2 = (float[]) res.floatArray;
        if (floatArray2 != null && floatArray2.length >= 4) {
            if (4 >= floatArray2.length) {
                int length = floatArray2.length;
                if (length != 0) {
                    if (length != 1) {
                        ArrayList arrayList = new ArrayList(floatArray2.length);
                        for (float f : floatArray2) {
                            arrayList.add(Float.valueOf(f));
                        }
                        floatArray = arrayList;
                    } else {
                        floatArray = CollectionsKt.listOf(floatArray2[0]);
                    }
                } else {
                    floatArray = CollectionsKt.emptyList();
                }
            } else {
                ArrayList arrayList2 = new ArrayList(4);
                int count = 0;
                for (float f2 : floatArray2) {
                    arrayList2.add(Float.valueOf(f2));
                    count++;
                    if (count == 4) {
                        break;
                    }
                }
                floatArray = arrayList2;
            }
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(floatArray, 10));
            Iterator it = floatArray.iterator();
            while (it.hasNext()) {
                float floatValue = ((Number) it.next()).floatValue();
                // Values above 30 are taken as hundredths
                if (floatValue > 30.0f) {
                    // For example, 2350 becomes 23.5, while 28 stays 28; exactly 30 is also kept
                    // as is.
                    floatValue /= 100.0f;
                }
                arrayList3.add(Float.valueOf(floatValue));
            }
            return arrayList3;
        }
        return null;
    }

    /**
     * Prefers the integer property in 0..100. Otherwise it rounds the float property and keeps the
     * result only in 0..100: 99.6 gives 100, but 100.5 rounds to 101 and is rejected.
     */
    public static final Integer getPercent() {
        Integer intInRange = getIntInRange(557846418, 0, 100);
        if (intInRange != null) {
            return Integer.valueOf(intInRange.intValue());
        }
        Float floatValue = getFloatValue(559941122);
        if (floatValue != null) {
            int round = Math.round(floatValue.floatValue());
            if (round >= 0 && round < 101) {
                return Integer.valueOf(round);
            }
        }
        return null;
    }

    /**
     * The range spans every finite float, so only NaN and infinities are rejected.
     */
    public static final Float getFloatValue(int propertyId) {
        return getFloatInRange(-Float.MAX_VALUE, Float.MAX_VALUE, propertyId);
    }

    /**
     * Always reads area 0, with inclusive bounds. The id comes last here but first in
     * getIntInRange, so argument order differs between the two helpers.
     */
    public static final Float getFloatInRange(float min, float max, int propertyId) {
        if (VehicleEnvironment.isVehicleHeadUnit()) {
            Context2 res = VhalClient.INSTANCE.readProperty(propertyId, 0);
            if (res != null && res.isSuccess()) {
                Float value = res.getFloat();
                if (value != null) {
                    float floatValue = value.floatValue();
                    if (min <= floatValue && floatValue <= max) {
                        return value;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Always reads area 0, with inclusive bounds, and returns the Integer object from the result
     * when it is in range.
     */
    public static final Integer getIntInRange(int id, int min, int max) {
        if (VehicleEnvironment.isVehicleHeadUnit()) {
            Context2 res = VhalClient.INSTANCE.readProperty(id, 0);
            if (res != null && res.isSuccess()) {
                Integer value = res.getInt();
                if (value != null) {
                    int intValue = value.intValue();
                    if (min <= intValue && intValue <= max) {
                        return value;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Works in three tiers: a sampler snapshot under 300 ms old, then the local value under 150 ms
     * old, then a fresh read that refreshes both cache fields.
     */
    public static Integer getGear() {
        if (!VehicleEnvironment.isVehicleHeadUnit()) {
            return null;
        }
        CachedValue cached = VehicleStateSampler.getCachedSnapshot(300L);
        if (cached != null) {
            return cached.gear;
        }
        // The time is taken before the read, so the 150 ms window counts from the start of the
        // previous read.
        long curTime = System.currentTimeMillis();
        Integer intValue = cachedGear;
        // A cached null is never reused, so an unreadable gear is read again on every call.
        if (intValue != null) {
            int it = intValue.intValue();
            if (curTime - cachedGearTime < 150) {
                return Integer.valueOf(it);
            }
        }
        Integer gear = getIntInRange(557844012, 1, 4);
        cachedGear = gear;
        cachedGearTime = curTime;
        return gear;
    }
}

/*
 * Immutable snapshot of a time text, a gear text and a set of vehicle readings: speed,
 * accelerator, brake, parking brake, turn signals, blink, beams, fog light, seat belts, raw buckle
 * values, cabin temperature, VIN and an audio flag. The boxed fields use null for a reading that
 * was not supplied. equals, hashCode and toString each cover all nineteen fields, so two snapshots
 * are equal only when every reading matches, including which ones are null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WatermarkState {
    /**
     * Nullable. Compared with Float equality, so NaN equals NaN and 0.0 differs from -0.0 here.
     */
    public final Float cabinTempC;
    public final boolean epbOn;
    /**
     * Boxed so that null stays distinct from true and false; equals and hashCode treat null as a
     * value of its own.
     */
    public final Boolean fogOn;
    /**
     * Must be non-null, because equals calls gearText.equals directly, unlike the other reference
     * fields.
     */
    public final String gearText;
    public final boolean highBeam;
    public final boolean lowBeam;
    public final boolean turnLeft;
    public final boolean turnRight;
    public final String vin;
    public final String timeText;
    /**
     * Speed and accelerator are nullable and take part in equality through ObjectUtils.areEqual.
     */
    public final Integer speedKmh;
    public final Integer acceleratorPercent;
    public final boolean brakePressed;
    public final boolean blinkOn;
    public final Boolean driverBelt;
    public final Boolean passengerBelt;
    /**
     * Raw buckle readings kept beside the Boolean belt flags; both pairs are nullable and compared
     * separately, so a belt flag and its raw value may disagree without conflict.
     */
    public final Integer driverBuckleRaw;
    public final Integer passengerBuckleRaw;
    public final boolean audioActive;

    /**
     * Parameters come in a different order from the field declarations: time text, gear text,
     * speed, accelerator, seven booleans from brake to low beam, fog, the two belts, the two raw
     * buckles, temperature, VIN, then the audio flag.
     */
    public WatermarkState(String str, String str2, Integer num, Integer num2, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, Boolean bool, Boolean bool2, Boolean bool3, Integer num3, Integer num4, Float f, String str3, boolean z8) {
        this.timeText = str;
        this.gearText = str2;
        this.speedKmh = num;
        this.acceleratorPercent = num2;
        this.brakePressed = z;
        this.epbOn = z2;
        this.turnLeft = z3;
        this.turnRight = z4;
        this.blinkOn = z5;
        this.highBeam = z6;
        this.lowBeam = z7;
        this.fogOn = bool;
        this.driverBelt = bool2;
        this.passengerBelt = bool3;
        this.driverBuckleRaw = num3;
        this.passengerBuckleRaw = num4;
        this.cabinTempC = f;
        this.vin = str3;
        this.audioActive = z8;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WatermarkState) {
                WatermarkState watermarkState = (WatermarkState) obj;
                // Fields are compared in constructor order; the nullable ones go through
                // ObjectUtils.areEqual and the primitives use ==, so a single differing field
                // makes the result false.
                if (Intrinsics.areEqual(this.timeText, watermarkState.timeText) && this.gearText.equals(watermarkState.gearText) && Intrinsics.areEqual(this.speedKmh, watermarkState.speedKmh) && Intrinsics.areEqual(this.acceleratorPercent, watermarkState.acceleratorPercent) && this.brakePressed == watermarkState.brakePressed && this.epbOn == watermarkState.epbOn && this.turnLeft == watermarkState.turnLeft && this.turnRight == watermarkState.turnRight && this.blinkOn == watermarkState.blinkOn && this.highBeam == watermarkState.highBeam && this.lowBeam == watermarkState.lowBeam && Intrinsics.areEqual(this.fogOn, watermarkState.fogOn) && Intrinsics.areEqual(this.driverBelt, watermarkState.driverBelt) && Intrinsics.areEqual(this.passengerBelt, watermarkState.passengerBelt) && Intrinsics.areEqual(this.driverBuckleRaw, watermarkState.driverBuckleRaw) && Intrinsics.areEqual(this.passengerBuckleRaw, watermarkState.passengerBuckleRaw) && Intrinsics.areEqual(this.cabinTempC, watermarkState.cabinTempC) && Intrinsics.areEqual(this.vin, watermarkState.vin) && this.audioActive == watermarkState.audioActive) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int id2 = 0;
        String str = this.timeText;
        // A null timeText contributes 0 before the first multiply by 31; every later nullable
        // field is handled the same way.
        int id = (str == null ? 0 : str.hashCode()) * 31;
        int hashCode = (id + this.gearText.hashCode()) * 31;
        Integer num = this.speedKmh;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.acceleratorPercent;
        // The seven primitive flags are folded in constructor order through JavaUtils.combineHash,
        // and each step receives the running hash, the 31 multiplier and one flag.
        int combineHash = ((((((((hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31 + Boolean.hashCode(this.brakePressed)) * 31 + Boolean.hashCode(this.epbOn)) * 31 + Boolean.hashCode(this.turnLeft)) * 31 + Boolean.hashCode(this.turnRight)) * 31 + Boolean.hashCode(this.blinkOn)) * 31 + Boolean.hashCode(this.highBeam)) * 31 + Boolean.hashCode(this.lowBeam)) * 31;
        Boolean bool = this.fogOn;
        int id3 = (combineHash + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.driverBelt;
        int id4 = (id3 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.passengerBelt;
        int id5 = (id4 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Integer num3 = this.driverBuckleRaw;
        int id6 = (id5 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.passengerBuckleRaw;
        int id7 = (id6 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Float f = this.cabinTempC;
        int id8 = (id7 + (f == null ? 0 : f.hashCode())) * 31;
        String str2 = this.vin;
        if (str2 != null) {
            id2 = str2.hashCode();
        }
        // audioActive is added last without a further multiply, which ends the chain.
        return Boolean.hashCode(this.audioActive) + ((id8 + id2) * 31);
    }

    @Override
    public final String toString() {
        // The text form lists every field in constructor order and prints null for readings that
        // were not supplied.
        StringBuilder sb = new StringBuilder("WatermarkState(timeText=");
        sb.append(this.timeText);
        sb.append(", gearText=");
        sb.append(this.gearText);
        sb.append(", speedKmh=");
        sb.append(this.speedKmh);
        sb.append(", acceleratorPercent=");
        sb.append(this.acceleratorPercent);
        sb.append(", brakePressed=");
        sb.append(this.brakePressed);
        sb.append(", epbOn=");
        sb.append(this.epbOn);
        sb.append(", turnLeft=");
        sb.append(this.turnLeft);
        sb.append(", turnRight=");
        sb.append(this.turnRight);
        sb.append(", blinkOn=");
        sb.append(this.blinkOn);
        sb.append(", highBeam=");
        sb.append(this.highBeam);
        sb.append(", lowBeam=");
        sb.append(this.lowBeam);
        sb.append(", fogOn=");
        sb.append(this.fogOn);
        sb.append(", driverBelt=");
        sb.append(this.driverBelt);
        sb.append(", passengerBelt=");
        sb.append(this.passengerBelt);
        sb.append(", driverBuckleRaw=");
        sb.append(this.driverBuckleRaw);
        sb.append(", passengerBuckleRaw=");
        sb.append(this.passengerBuckleRaw);
        sb.append(", cabinTempC=");
        sb.append(this.cabinTempC);
        sb.append(", vin=");
        sb.append(this.vin);
        sb.append(", audioActive=");
        sb.append(this.audioActive);
        sb.append(")");
        return sb.toString();
    }
}

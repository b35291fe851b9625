/*
 * Immutable set of driving statistics: three percentage ratios and two event counts, any of which
 * may be null. Equality and hashing cover all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TripDrivingAnalysis {
    public final Float cruisingRatioPercent;
    public final Float drivingRatioPercent;
    public final Integer hardAccelCount;
    public final Integer hardBrakeCount;
    public final Float regenRatioPercent;

    /**
     * Parameters come as the driving, cruising and regen ratios followed by the acceleration and
     * braking counts. This differs from the field order, which lists cruising first.
     */
    public TripDrivingAnalysis(Float f, Float f2, Float f3, Integer num, Integer num2) {
        this.drivingRatioPercent = f;
        this.cruisingRatioPercent = f2;
        this.regenRatioPercent = f3;
        this.hardAccelCount = num;
        this.hardBrakeCount = num2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripDrivingAnalysis)) {
            return false;
        }
        TripDrivingAnalysis tripDrivingAnalysis = (TripDrivingAnalysis) obj;
        // The five fields are compared in constructor order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.drivingRatioPercent, tripDrivingAnalysis.drivingRatioPercent) || !Intrinsics.areEqual(this.cruisingRatioPercent, tripDrivingAnalysis.cruisingRatioPercent) || !Intrinsics.areEqual(this.regenRatioPercent, tripDrivingAnalysis.regenRatioPercent) || !Intrinsics.areEqual(this.hardAccelCount, tripDrivingAnalysis.hardAccelCount) || !Intrinsics.areEqual(this.hardBrakeCount, tripDrivingAnalysis.hardBrakeCount)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Float f = this.drivingRatioPercent;
        int i = 0;
        // Standard 31-based polynomial with null counted as 0. With only hardBrakeCount = 2 the
        // hash is 2, with only hardAccelCount = 1 it is 31, and with every field null it is 0.
        int hashCode = (f == null ? 0 : f.hashCode()) * 31;
        Float f2 = this.cruisingRatioPercent;
        int hashCode2 = (hashCode + (f2 == null ? 0 : f2.hashCode())) * 31;
        Float f3 = this.regenRatioPercent;
        int hashCode3 = (hashCode2 + (f3 == null ? 0 : f3.hashCode())) * 31;
        Integer num = this.hardAccelCount;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.hardBrakeCount;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode4 + i;
    }

    public final String toString() {
        return "TripDrivingAnalysis(drivingRatioPercent=" + this.drivingRatioPercent + ", cruisingRatioPercent=" + this.cruisingRatioPercent + ", regenRatioPercent=" + this.regenRatioPercent + ", hardAccelCount=" + this.hardAccelCount + ", hardBrakeCount=" + this.hardBrakeCount + ")";
    }
}

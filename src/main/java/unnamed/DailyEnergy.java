/*
 * Per-day record of distance and an optional consumption, compared and hashed by all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DailyEnergy {
    public final long dayStartMs;
    public final float distanceKm;
    public final Float consumption;

    /**
     * Argument order differs from field order: distanceKm comes first, then dayStartMs.
     */
    public DailyEnergy(float distanceKm, long dayStartMs, Float consumption) {
        this.dayStartMs = dayStartMs;
        this.distanceKm = distanceKm;
        this.consumption = consumption;
    }

    @Override
    public boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof DailyEnergy)) {
            return false;
        }
        DailyEnergy dailyEnergy = (DailyEnergy) p1;
        if (this.dayStartMs != dailyEnergy.dayStartMs) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. consumption
        // may be null on either side.
        if (Float.compare(this.distanceKm, dailyEnergy.distanceKm) != 0) {
            return false;
        }

        return Intrinsics.areEqual(this.consumption, dailyEnergy.consumption);
    }

    @Override
    public int hashCode() {
        int res = Long.hashCode(this.dayStartMs);
        int res2 = (res * 31 + Float.hashCode(this.distanceKm)) * 31;
        Float q = this.consumption;
        return res2 + (q == null ? 0 : q.hashCode());
    }

    @Override
    public String toString() {
        return "DailyEnergy(dayStartMs="
                + this.dayStartMs + ", distanceKm="
                + this.distanceKm
                + ", consumption=" + this.consumption + ")";
    }
}

/*
 * Value pairing a speed bin label with its percentage share.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedBin
{
    /** Labels of the trip page's speed bands, 20 km/h wide, the last one open-ended. */
    public static final java.util.List<String> BUCKETS = java.util.List.of("0-20", "20-40", "40-60", "60-80", "80-100", "100+");

    public final String label;
    public final float percent;

    public SpeedBin(final String label, final float percent) {
        // Forces an exception for a null label, so label is never null and hashCode can call it
        // directly.
        label.getClass();
        this.label = label;
        this.percent = percent;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpeedBin)) {
            return false;
        }
        final SpeedBin speedBin = (SpeedBin)other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches how Float.hashCode behaves.
        return Intrinsics.areEqual(this.label, speedBin.label) && Float.compare(this.percent, speedBin.percent) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.percent) + this.label.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "SpeedBin(label=" + this.label + ", percent=" + this.percent + ")";
    }
}

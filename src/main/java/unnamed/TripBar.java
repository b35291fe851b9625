/*
 * The bar under a trip statistic tile: how full it is (0..1), its colour, and optionally where the
 * level started (0..1), for tiles that show a level going from start to end such as battery or
 * fuel used on a trip (a band of 80 % to 65 % gives TripBar(0.65, colour, 0.8)).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TripBar {
    public final float fraction;
    public final long color;
    /** Null when the bar has no start marker. */
    public final Float startFraction;

    public TripBar(float fraction, long color, Float startFraction) {
        this.fraction = fraction;
        this.color = color;
        this.startFraction = startFraction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripBar)) {
            return false;
        }
        TripBar bar = (TripBar) other;
        return Float.compare(this.fraction, bar.fraction) == 0 && this.color == bar.color && Intrinsics.areEqual(this.startFraction, bar.startFraction);
    }

    @Override
    public int hashCode() {
        int result = (Float.hashCode(this.fraction) * 31 + Long.hashCode(this.color)) * 31;
        return result + (this.startFraction == null ? 0 : this.startFraction.hashCode());
    }

    @Override
    public String toString() {
        return "TripBar(fraction=" + this.fraction + ", color=" + ComposeInterop.colorToString(this.color) + ", startFraction=" + this.startFraction + ")";
    }
}

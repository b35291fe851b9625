/*
 * Aligns an item of size i inside space i2 by a bias, mirrored for right-to-left text.
 */
package unnamed;

public final class HorizontalBias implements ItemAligner {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final int align(int i, int i2, TextDirection uh) {
        // With i=20 and i2=100, bias 0 gives 40 (centred), bias 1 gives 80 under Ltr, and under
        // Rtl the bias sign flips so bias 1 gives 0.
        float f = 1.0f + (uh == TextDirection.Ltr ? this.bias : this.bias * -1.0f);
        return Math.round(((i2 - i) / 2.0f) * f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HorizontalBias)) return false;
        HorizontalBias other = (HorizontalBias) obj;
        return Float.compare(this.bias, other.bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}

/*
 * Aligns an item of size i inside space i2 by a bias, mirrored for right-to-left text.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBias implements Alignment.Horizontal {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final int align(int i, int i2, LayoutDirection uh) {
        // With i=20 and i2=100, bias 0 gives 40 (centred), bias 1 gives 80 under Ltr, and under
        // Rtl the bias sign flips so bias 1 gives 0.
        float f = 1.0f + (uh == LayoutDirection.Ltr ? this.bias : this.bias * -1.0f);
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

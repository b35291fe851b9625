/*
 * Immutable width-and-brush value whose equality compares width through DpUtils.equalFloats and
 * brush through equals, and whose text form prints width via DpUtils.formatDp.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

public final class BorderStroke {
    public final float width;
    public final Brush brush;

    public BorderStroke(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BorderStroke) {
                BorderStroke borderStroke = (BorderStroke) other;
                return Dp.equalFloats(this.width, borderStroke.width) && this.brush.equals(borderStroke.brush);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines brush hash plus 31 times the width hash; a null brush throws here, as it does
        // in equals.
        return this.brush.hashCode() + (Float.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + Dp.formatDp(this.width) + ", brush=" + this.brush + ')';
    }
}

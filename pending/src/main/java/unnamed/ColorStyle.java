/*
 * Wraps a solid color as a packed long for ForegroundStyle. Alpha is read through ColorValue, the
 * shader is always null, and equality and hashing depend only on the value.
 */
package unnamed;

import androidx.compose.ui.text.internal.InlineClassHelperKt;
import androidx.compose.ui.text.style.TextForegroundStyle;
import androidx.compose.ui.graphics.Brush;

public final class ColorStyle implements TextForegroundStyle {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // The value 16 is reported through Preconditions2.check; any other long is accepted as is.
        if (!(value != 16L)) {
            InlineClassHelperKt.throwIllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override // unnamed.ForegroundStyle
    public float getAlpha() {
        return ComposeInterop.colorAlpha(this.value);
    }

    @Override // unnamed.ForegroundStyle
    public long getValue() {
        return this.value;
    }

    @Override // unnamed.ForegroundStyle
    public Brush getBrush() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        long other = ((ColorStyle) obj).value;
        // Equality goes through LongValue.areEqual on the two packed values, and hashCode hashes
        // the same long.
        return this.value == other;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "ColorStyle(value=" + ComposeInterop.colorToString(this.value) + ")";
    }
}

/*
 * Wraps a solid color as a packed long for ForegroundStyle. Alpha is read through ColorValue, the
 * shader is always null, and equality and hashing depend only on the value.
 */
package unnamed;

public final class ColorStyle implements ForegroundStyle {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // The value 16 is reported through Preconditions2.check; any other long is accepted as is.
        if (!(value != 16L)) {
            Preconditions2.check("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override // unnamed.ForegroundStyle
    public float getAlpha() {
        return ColorValue.getAlpha(this.value);
    }

    @Override // unnamed.ForegroundStyle
    public long getValue() {
        return this.value;
    }

    @Override // unnamed.ForegroundStyle
    public Gradient getShader() {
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
        return LongValue.areEqual(this.value, other);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return TextFormat.concat("ColorStyle(value=", ColorValue.describe(this.value), ")");
    }
}

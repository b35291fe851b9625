/*
 * Immutable donut-chart segment holding a label, a fraction, display text and a color stored as a
 * long. Equality and hashing cover all four fields.
 */
package unnamed;

public final class DonutSegment {
    public final String label;
    public final float fraction;
    public final String valueText;
    public final long color;

    public DonutSegment(String label, float fraction, String valueText, long color) {
        this.label = label;
        this.fraction = fraction;
        this.valueText = valueText;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DonutSegment)) {
            return false;
        }
        DonutSegment donutSegment = (DonutSegment) obj;
        // `Float.compare` treats NaN as equal to NaN and distinguishes 0.0f from -0.0f, unlike
        // `==`.
        if (!this.label.equals(donutSegment.label) || Float.compare(this.fraction, donutSegment.fraction) != 0 || !this.valueText.equals(donutSegment.valueText)) {
            return false;
        }
        long otherColor = donutSegment.color;
        long unspecified = ComposeInterop.COLOR_UNSPECIFIED;
        return this.color == otherColor;
    }

    @Override
    public final int hashCode() {
        // Chains the label hash, the fraction and `valueText` through the helpers with multiplier
        // 31, then adds `Long.hashCode(color)`.
        int combineStringHash = JavaUtils.combineStringHash(this.valueText, (this.label.hashCode() * 31 + Float.hashCode(this.fraction)) * 31, 31);
        long unspecified = ComposeInterop.COLOR_UNSPECIFIED;
        return Long.hashCode(this.color) + combineStringHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DonutSegment(label=");
        sb.append(this.label);
        sb.append(", fraction=");
        sb.append(this.fraction);
        sb.append(", valueText=");
        // The color is printed through `ColorValue.describe` rather than as its raw long value.
        return sb.append(this.valueText).append(", color=").append(ComposeInterop.colorToString(this.color)).append(")").toString();
    }
}

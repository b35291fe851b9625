/*
 * Places content horizontally within available space using an AlignmentTokens value. computeOffset
 * centers content that does not fit, and otherwise clamps the alignment's result so that the
 * content stays inside the space. Equality follows the alignment, hashing uses its bias, and the
 * margin shown by toString is always 0.
 */
package unnamed;

public final class HorizontalAlignment implements PositionRule {
    public final AlignmentTokens alignment;

    public HorizontalAlignment(AlignmentTokens alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int computeOffset(LayoutScope density, long space, int size, TextDirection layoutDirection) {
        // The available width sits in the upper 32 bits of space.
        int totalWidth = (int) (space >> 32);
        // With width 100 and size 140, the offset is round((100 - 140) / 2.0) = -20, so the
        // content overhangs equally on both sides; the direction factor evaluates to 1.0 either
        // way.
        if (size >= totalWidth) {
            // Content at least as wide as the space is centered
            return Math.round((1.0F + (layoutDirection == TextDirection.Ltr ? 0.0F : -0.0F)) * ((totalWidth - size) / 2.0F));
        }

        // With width 100 and size 40, the alignment's result is clamped to the range 0 to 60, so
        // content never starts before the left edge or ends past the right.
        return MathUtils.coerceInInt(
                alignment.align(size, totalWidth, layoutDirection),
                0,
                totalWidth - size
        );
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HorizontalAlignment)) return false;

        HorizontalAlignment that = (HorizontalAlignment) o;
        return alignment.equals(that.alignment);
    }

    @Override
    public final int hashCode() {
        // Hashes only the alignment's bias, plus a constant for the fixed zero margin.
        int biasHash = Float.hashCode(this.alignment.bias) * 31;
        return Integer.hashCode(0) + biasHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Horizontal(alignment=").append(alignment);
        sb.append(", margin=0)");
        return sb.toString();
    }
}

/*
 * Chooses the offset of an inner item inside an outer length, keeping it at least margin from both
 * ends when it fits and centring it when it does not.
 */
package unnamed;

public final class VerticalMarginArrangement implements ArrangementStrategy {
    public final Alignment2 alignment2;
    public final int margin;

    public VerticalMarginArrangement(Alignment2 alignment, int margin) {
        this.alignment2 = alignment;
        this.margin = margin;
    }

    @Override
    public final int getOffset(LayoutScope layoutScope, long outerSize, int innerSize) {
        // Only the low 32 bits of the packed outerSize are used as the length.
        int outerSize2 = (int) (outerSize & 0xFFFFFFFFL);
        int margin = this.margin;
        int spaceBetweenSourceElements = outerSize2 - margin * 2;
        // If the item cannot fit between both margins it is centred: outer 100, margin 10 and
        // inner 90 leave 80, so the offset is round(10 / 2) = 5.
        if (innerSize >= spaceBetweenSourceElements) {
            return Math.round((outerSize2 - innerSize) / 2.0f * 1.0f);
        }
        // Otherwise the alignment's position goes through coerceInInt with bounds margin and outer
        // - margin - inner, for example 10..60 for an inner size of 30.
        int i = this.alignment2.align(innerSize, outerSize2);
        return MathUtils.coerceInInt(i, margin, outerSize2 - margin - innerSize);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerticalMarginArrangement)) {
            return false;
        } else {
            if (!this.alignment2.equals(((VerticalMarginArrangement) other).alignment2)) {
                return false;
            } else if (this.margin != ((VerticalMarginArrangement) other).margin) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.margin) + Float.hashCode(alignment2.bias) * 0x1F;
    }

    @Override
    public final String toString() {
        return "Vertical(alignment=" + alignment2 + ", margin=" + margin + ")";
    }
}

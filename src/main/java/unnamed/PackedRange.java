/*
 * A text range packed into one long as two ints, one in the high 32 bits and one in the low 32
 * bits. The static helpers work on the raw long, and an instance wraps it to provide equals,
 * hashCode and toString.
 */
package unnamed;

import androidx.compose.ui.text.TextRangeKt;

public final class PackedRange {
    public static final int UNSET;

    public final long packed;

    /**
     * Equal only to another PackedRange holding the identical long, so a reversed range never
     * equals its forward form.
     */
    public static boolean equalsPacked(long range, Object obj) {
        if (!(obj instanceof PackedRange)) return false;
        if (range != ((PackedRange) obj).packed) return false;
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        return equalsPacked(packed, obj);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return describe(packed);
    }

    public static final long EMPTY;

    public static final boolean areEqual(long range, long other) {
        return range == other;
    }

    /**
     * A range is collapsed when both ints are equal, which gives a length of 0.
     */
    public static final boolean isCollapsed(long range) {
        return ((int) (range >> 32)) == ((int) (range & 0xFFFFFFFFL));
    }

    public static final int length(long range) {
        return end(range) - start(range);
    }

    public static final int end(long range) {
        return Math.max(((int) (range >> 32)), ((int) (range & 0xFFFFFFFFL)));
    }

    /**
     * start and end are the smaller and larger of the two ints, so a range stored backwards still
     * reports them in order. For example, high 5 and low 2 give start 2, end 5, length 3 and
     * isReversed true.
     */
    public static final int start(long range) {
        return Math.min(((int) (range >> 32)), ((int) (range & 0xFFFFFFFFL)));
    }

    public static final boolean isReversed(long range) {
        return ((int) (range >> 32)) > ((int) (range & 0xFFFFFFFFL));
    }

    public static String describe(long range) {
        return "TextRange(" + ((int) (range >> 32)) + ", " + ((int) (range & 0xFFFFFFFFL)) + ")";
    }

    public PackedRange(long packed) {
        this.packed = packed;
    }

    static {
        UNSET = 0;
        EMPTY = TextRangeKt.TextRange(0, 0);
    }
}

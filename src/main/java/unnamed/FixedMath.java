/*
 * Operations on the packed offset: each one unpacks the two floats from the high and low words,
 * does float arithmetic, and repacks the result with raw float bits.
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

/**
 * A two-dimensional offset whose x and y floats are packed into one long
 * (x in the high 32 bits, y in the low 32 bits).
 */
public final class FixedMath {
    public final long packed;

    public FixedMath(long j) {
        this.packed = j;
    }

    /**
     * Bit 1 of i keeps current's x, otherwise x becomes 0; bit 2 keeps current's y, otherwise the
     * given y is used. So i = 2 with y = 5 gives (0, current y), and i = 0 gives (0, 5).
     */
    public static long copy(long current, float y, int i) {
        float newX = (i & 1) != 0 ? Float.intBitsToFloat((int) (current >> 32)) : 0.0f;
        float newY = (i & 2) != 0 ? Float.intBitsToFloat((int) (current & 4294967295L)) : y;
        // Masking y to 32 bits stops its sign from filling the x half.
        return (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 0xffffffffL;
    }

    /**
     * Compares raw bits, so two NaN offsets with the same bits are equal, while 0.0 and -0.0 are
     * not.
     */
    public static final boolean sameValue(long first, long second) {
        return first == second;
    }

    /**
     * Euclidean length: (3, 4) gives 5.
     */
    public static final float getDistance(long offset) {
        float fieldValue = Float.intBitsToFloat((int) (offset >> 32));
        float fieldValue2 = Float.intBitsToFloat((int) (offset & 4294967295L));
        return (float) Math.sqrt((fieldValue2 * fieldValue2) + (fieldValue * fieldValue));
    }

    /**
     * Subtracts each part: (5, 7) minus (2, 3) is (3, 4).
     */
    public static final long minus(long offset, long other) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) - Float.intBitsToFloat((int) (other & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long plus(long offset, long other) {
        float offsetX = Float.intBitsToFloat((int) (offset >> 32));
        float x = Float.intBitsToFloat((int) (other >> 32)) + offsetX;
        float offsetY = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        float y = Float.intBitsToFloat((int) (other & 0xffffffffL)) + offsetY;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    /**
     * Scales both parts: 2 times (3, 4) is (6, 8).
     */
    public static final long times(float factor, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) * factor;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    /**
     * Prints each float with NumberText, as "Offset(x, y)".
     */
    public static String format(long offset) {
        // both halves NaN marks an unspecified offset
        if ((0x7fffffff7fffffffL & offset) != 9205357640488583168L) {
            return "Offset(" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (offset >> 32)), 1) + ", "
                    + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (offset & 0xffffffffL)), 1) + ")";
        }
        return "Offset.Unspecified";
    }

    /**
     * Equality and hashing use the raw packed bits, the same as sameValue.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof FixedMath) {
            long other = ((FixedMath) o).packed;
            if (this.packed == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public final String toString() {
        return format(packed);
    }
}

/*
 * Two floats are packed into one long: the width's bit pattern sits in the upper 32 bits and the
 * height's in the lower 32. Equality and hashing use the whole long, so two sizes are equal only
 * when both bit patterns match.
 */
package unnamed;

public final class PackedDpSize {
    public final long packedValue;

    public PackedDpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float heightOf(long v) {
        // The mask keeps only the low 32 bits, which are then reinterpreted as float bits.
        return Float.intBitsToFloat((int) (v & 0xffffffffL));
    }

    public static final float widthOf(long v) {
        // The shift brings the upper 32 bits down, and the int cast drops the sign-extended top,
        // leaving the width's bits exactly.
        return Float.intBitsToFloat((int) (v >> 32));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PackedDpSize) {
            return this.packedValue == ((PackedDpSize) other).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long v = this.packedValue;
        // packed value of an unspecified size
        if (v != 9205357640488583168L) {
            // Any other value prints as width " x " height, each formatted by DpValues.formatDp.
            return Dp.formatDp(widthOf(v)) + " x " + Dp.formatDp(heightOf(v));
        }
        return "DpSize.Unspecified";
    }
}

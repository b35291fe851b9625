/*
 * Stores a 2D float vector as one long, with x's raw IEEE 754 bits in the upper half and y's in
 * the lower. Static helpers read, rebuild, add, subtract and scale such longs directly. The
 * wrapper instance only adds value equality and a string form over the same bits.
 */
package unnamed;

/**
 * Two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
 */
public final class PackedVector2 {
    public final long packedValue;

    public PackedVector2(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float getX(long value) {
        // The arithmetic shift moves x's bits down, and the int cast drops the sign-extended upper
        // half.
        return Float.intBitsToFloat((int) (value >> 32));
    }

    public static final float getY(long value) {
        return Float.intBitsToFloat((int) (value & 0xffffffffL));
    }

    @Override
    public final boolean equals(Object o) {
        // Compares raw bits, so 0.0f and -0.0f differ while identical NaN bit patterns match.
        if (o instanceof PackedVector2 && packedValue == ((PackedVector2) o).packedValue) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    // Bit 1 / bit 2 of changeMask keep the x / y of base instead of newX / newY.
    public static long pack(long base, float newX, float newY, int changeMask) {
        if ((changeMask & 1) != 0) {
            newX = getX(base);
        }
        if ((changeMask & 2) != 0) {
            newY = getY(base);
        }
        // Masking y keeps a negative int's sign extension out of the x half. Example: mask 1 with
        // newX 3 and newY 4 yields base's x paired with 4.
        return (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 0xffffffffL;
    }

    public static final long times(float scalar, long coordinates) {
        float x = getX(coordinates) * scalar;
        float y = getY(coordinates) * scalar;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static String toString(long bits) {
        return "(" + getX(bits) + ", " + getY(bits) + ") px/sec";
    }

    public static final long plus(long coordinates, long other) {
        float x = getX(other) + getX(coordinates);
        float y = getY(other) + getY(coordinates);
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static final long minus(long coordinates, long other) {
        float x = getX(coordinates) - getX(other);
        float y = getY(coordinates) - getY(other);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    @Override
    public final String toString() {
        return toString(packedValue);
    }
}

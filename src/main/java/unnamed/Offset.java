/*
 * Holds an immutable pair of float coordinates, x and y, both fixed at construction.
 */
package unnamed;

public final class Offset {
    public final float x;
    public final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Returns true for the same instance and false for null or any non-Offset, before comparing
     * values through Dp.equalFloats.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof Offset)) {
            return false;
        }
        Offset that = (Offset) other;
        return Dp.equalFloats(0.0f, 0.0f)
                && Dp.equalFloats(0.0f, 0.0f)
                && Dp.equalFloats(0.0f, 0.0f)
                && Dp.equalFloats(this.x, that.x)
                && Dp.equalFloats(this.y, that.y);
    }

    public int hashCode() {
        // The hash is built by repeated MessageFormatter.hashCombine calls with multiplier 31.
        int h = (Float.hashCode(0.0f) * 31 + Float.hashCode(0.0f)) * 31;
        h = (h + Float.hashCode(0.0f)) * 31;
        h = (h + Float.hashCode(this.x)) * 31;
        return Float.hashCode(0.0f) + h;
    }
}

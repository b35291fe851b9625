/*
 * Immutable min and max pair for a trip trend axis, compared by value.
 */
package unnamed;

public final class TripTrendAxis {
    public final float min;
    public final float max;
    public TripTrendAxis(float min, float max) {
        this.min = min;
        this.max = max;
    }
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripTrendAxis)) {
            return false;
        }
        TripTrendAxis other = (TripTrendAxis) obj;
        // Float.compare makes NaN equal to NaN and separates 0.0f from -0.0f, which matches
        // Float.hashCode.
        if (Float.compare(this.min, other.min) != 0) {
            return false;
        }
        return Float.compare(this.max, other.max) == 0;
    }
    public final int hashCode() {
        return Float.hashCode(this.max) + (Float.hashCode(this.min) * 31);
    }
    public final String toString() {
        return "TripTrendAxis(min=" + this.min + ", max=" + this.max + ")";
    }
}

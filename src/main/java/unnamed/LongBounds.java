/*
 * Immutable value of four longs; equality and hash both take the fields in the order first,
 * second, third, fourth.
 */
package unnamed;

public final class LongBounds {

    public final long first;

    public final long second;
    public final long third;
    public final long fourth;

    public LongBounds(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && (other instanceof LongBounds)) {
            LongBounds bounds = (LongBounds) other;
            long otherFirst = bounds.first;
            int unspecified;
            // All four fields must match by LongValue.areEqual, and the first mismatch ends the
            // check.
            if (this.first != otherFirst || this.second != bounds.second || this.third != bounds.third || this.fourth != bounds.fourth) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int unspecified;
        // Chains first through third with a multiplier of 31 and adds the fourth hash last without
        // multiplying, following the same field order as equals.
        return Long.hashCode(this.fourth) + (((Long.hashCode(this.first) * 31 + Long.hashCode(this.second)) * 31) + Long.hashCode(this.third)) * 31;
    }
}

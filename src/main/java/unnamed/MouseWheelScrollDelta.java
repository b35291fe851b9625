/*
 * Immutable wheel-scroll record: a value packed in a long, the time it happened and an
 * immediate-apply flag. accumulate merges two records into a new one, combining values through
 * n52.e and keeping the later timestamp. Equality compares values through n52.b, and times and
 * flags exactly.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    public final MouseWheelScrollDelta accumulate(MouseWheelScrollDelta other) {
        // The flag comes only from this delta and the other's flag is dropped, so a.accumulate(b)
        // and b.accumulate(a) can differ. The timestamp is the larger of the two, e.g. 100 and 250
        // give 250.
        return new MouseWheelScrollDelta(FixedMath.plus(this.value, other.value), Math.max(this.timeMillis, other.timeMillis), this.shouldApplyImmediately);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MouseWheelScrollDelta)) {
            return false;
        }
        MouseWheelScrollDelta other = (MouseWheelScrollDelta)obj;
        return FixedMath.sameValue(this.value, other.value) && this.timeMillis == other.timeMillis && this.shouldApplyImmediately == other.shouldApplyImmediately;
    }

    @Override
    public int hashCode() {
        int combined = (Long.hashCode(this.value) * 31 + Long.hashCode(this.timeMillis)) * 31;
        return Boolean.hashCode(this.shouldApplyImmediately) + combined;
    }

    @Override
    public String toString() {
        // The value is shown as text through n52.g instead of as a raw long.
        return new StringBuilder("MouseWheelScrollDelta(value=").append(FixedMath.format(this.value)).append(", timeMillis=").append(this.timeMillis).append(", shouldApplyImmediately=").append(this.shouldApplyImmediately).append(")").toString();
    }
}

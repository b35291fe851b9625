/*
 * A regex match group: the matched string and its index range, equal when both parts are equal.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class MatchGroupValue {
    public final String value;
    public final IntRange range;

    public MatchGroupValue(String value, IntRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object obj) {
        // Both value and range are dereferenced, so neither may be null for equals, hashCode or
        // toString.
        return this == obj || ((obj instanceof MatchGroupValue) && this.value.equals(((MatchGroupValue) obj).value) && this.range.equals(((MatchGroupValue) obj).range));
    }

    @Override
    public final int hashCode() {
        return (this.value.hashCode() * 31) + this.range.hashCode();
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}

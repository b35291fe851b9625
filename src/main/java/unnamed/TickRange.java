/*
 * Holds an inclusive range of long values with a step of 1, iterated through LongRangeIterator and
 * compared by value. A range whose start exceeds endInclusive counts as empty, and all empty
 * ranges are equal to each other and share one hash code.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class TickRange implements Iterable, KMappedMarker {

    public final long start;
    public final long endInclusive;

    public TickRange(long start, long endInclusive) {
        this.start = start;
        if (start < endInclusive) {
            // Align the last element to the step of 1
            long endMod = endInclusive % 1;
            long endRem = endMod < 0 ? endMod + 1 : endMod;
            long startMod = start % 1;
            long startRem = startMod < 0 ? startMod + 1 : startMod;
            long diff = (endRem - startRem) % 1;
            if (diff < 0) {
                diff += 1;
            }
            this.endInclusive = endInclusive - diff;
        }
        else {
            this.endInclusive = endInclusive;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TickRange) {
            long first = start;
            long last = endInclusive;
            // Two empty ranges match even when their bounds differ, e.g. 5..3 equals 9..1.
            if (first > last) {
                var range = ((TickRange) other);
                var otherFirst = range.start;
                var otherLast = range.endInclusive;
                if (otherFirst > otherLast) {
                    return true;
                }
            }
            TickRange otherRange = (TickRange) other;
            return first == otherRange.start
                    && last == otherRange.endInclusive;
        }
        else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        long first = start;
        long last = endInclusive;
        if (first > last) {
            // One fixed hash for every empty range keeps hashCode consistent with equals treating
            // all empty ranges as equal.
            return -1;
        }
        return Long.hashCode(first) * 31 + Long.hashCode(last);
    }

    @Override
    public final Iterator iterator() {
        return new LongRangeIterator(start, endInclusive);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }

}

/*
 * A fixed-capacity, time-ordered ring of timeline points kept in memory. Points arrive in time
 * order and the oldest is overwritten once the ring is full. A point older than the newest one
 * (the wall clock jumped back) empties the ring first and counts a reset, so the ring stays
 * sorted for the binary searches of findNearest and getRange. Index 0 of getAt is the oldest
 * point. All access goes through the ring's monitor; size, buffer and resetCount are read
 * directly for status lines.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TimedRingBuffer<T> {
    public final Object[] buffer;
    /** Maps a point to its time in epoch milliseconds (a Long). */
    public final Transformer timestampSelector;
    /** findNearest only returns a point at most this many milliseconds away from the asked time. */
    public final long toleranceMs;
    /** Slot of the oldest point. */
    public int head;
    public volatile int size;
    public volatile long resetCount;

    public TimedRingBuffer(int capacity, long toleranceMs, Transformer timestampSelector) {
        this.buffer = new Object[capacity];
        this.toleranceMs = toleranceMs;
        this.timestampSelector = timestampSelector;
    }

    public long timeOf(Object point) {
        return ((Number) this.timestampSelector.transform(point)).longValue();
    }

    public synchronized void add(T point) {
        T newest = latest();
        if (newest != null && timeOf(point) < timeOf(newest)) {
            // The clock went back: drop what is held so the ring stays in time order.
            clear();
            this.resetCount++;
        }
        int capacity = this.buffer.length;
        if (this.size < capacity) {
            this.buffer[(this.head + this.size) % capacity] = point;
            this.size++;
        } else {
            // Full: the new point takes the oldest slot and the next slot becomes the oldest.
            this.buffer[this.head] = point;
            this.head = (this.head + 1) % capacity;
        }
    }

    public synchronized void clear() {
        java.util.Arrays.fill(this.buffer, null);
        this.head = 0;
        this.size = 0;
    }

    /** The point at index (0 = oldest), or null when the index is outside the ring. */
    @SuppressWarnings("unchecked")
    public synchronized T getAt(int index) {
        if (index < 0 || index >= this.size) {
            return null;
        }
        return (T) this.buffer[(this.head + index) % this.buffer.length];
    }

    public synchronized T latest() {
        return getAt(this.size - 1);
    }

    /** Index of the first point at or after timeMs (size when there is none). */
    private int lowerBound(long timeMs) {
        int lo = 0;
        int hi = this.size;
        while (lo < hi) {
            int mid = (lo + hi) >>> 1;
            if (timeOf(getAt(mid)) < timeMs) {
                lo = mid + 1;
            } else {
                hi = mid;
            }
        }
        return lo;
    }

    /**
     * The point closest in time to timeMs, or null when the ring is empty or the closest point is
     * more than toleranceMs away (for example a time before the ring's first point).
     */
    public synchronized T findNearest(long timeMs) {
        if (this.size == 0) {
            return null;
        }
        int i = lowerBound(timeMs);
        T best = null;
        long bestGap = Long.MAX_VALUE;
        if (i < this.size) {
            best = getAt(i);
            bestGap = timeOf(best) - timeMs;
        }
        if (i > 0) {
            T before = getAt(i - 1);
            long gap = timeMs - timeOf(before);
            if (gap <= bestGap) {
                best = before;
                bestGap = gap;
            }
        }
        return bestGap <= this.toleranceMs ? best : null;
    }

    /** The points with fromMs <= time <= toMs, oldest first. */
    public synchronized List<T> getRange(long fromMs, long toMs) {
        ArrayList<T> result = new ArrayList<>();
        for (int i = lowerBound(fromMs); i < this.size; i++) {
            T point = getAt(i);
            if (timeOf(point) > toMs) {
                break;
            }
            result.add(point);
        }
        return result;
    }
}

/*
 * Totals of one timeline disk store (TimelineStore.getStats): sealed slices, points and bytes on
 * disk (the open file included), the oldest and newest point time, whether a file is open, and
 * how many clock jumps (gaps) started a new slice.
 */
package unnamed;

public final class StoreStats {
    public final int sliceCount;
    public final long pointCount;
    public final long byteCount;
    public final long oldestMs;
    public final long newestMs;
    public final boolean hasOpen;
    public final long gapCount;

    public StoreStats(int sliceCount, long pointCount, long byteCount, long oldestMs, long newestMs,
            boolean hasOpen, long gapCount) {
        this.sliceCount = sliceCount;
        this.pointCount = pointCount;
        this.byteCount = byteCount;
        this.oldestMs = oldestMs;
        this.newestMs = newestMs;
        this.hasOpen = hasOpen;
        this.gapCount = gapCount;
    }
}

/*
 * Immutable snapshot of disk-writing counters: elapsed time, frames and bytes written or dropped,
 * failed blocks, pending bytes and their peak, plus a list of sides and a write-speed history. The
 * constructor that takes a defaults mask fills omitted counters with zero and omitted lists with
 * an empty list. EMPTY is built that way with every field omitted. hasActivity lets callers
 * tell a snapshot that recorded work apart from that all-zero one.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DiskWriteStats {
    /**
     * 1023 sets every bit from 1 through 512. Every counter becomes 0 and sides becomes empty,
     * whatever values are passed alongside.
     */
    public static final DiskWriteStats EMPTY = new DiskWriteStats(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, 1023);
    public final long elapsedMs;
    public final long writtenFrames;
    public final long writtenBytes;
    public final long droppedFrames;
    public final long droppedBytes;
    public final long failedBlocks;
    public final long pendingBytes;
    public final long pendingPeakBytes;
    public final List sides;
    public final List writeSpeedHistoryMbPerSec;

    public DiskWriteStats(long elapsedMs, long writtenFrames, long writtenBytes, long droppedFrames, long droppedBytes, long failedBlocks, long pendingBytes, long pendingPeakBytes, List sides, List writeSpeedHistoryMbPerSec) {
        // sides must be non-null, because hasActivity calls isEmpty on it.
        sides.getClass();
        this.elapsedMs = elapsedMs;
        this.writtenFrames = writtenFrames;
        this.writtenBytes = writtenBytes;
        this.droppedFrames = droppedFrames;
        this.droppedBytes = droppedBytes;
        this.failedBlocks = failedBlocks;
        this.pendingBytes = pendingBytes;
        this.pendingPeakBytes = pendingPeakBytes;
        this.sides = sides;
        this.writeSpeedHistoryMbPerSec = writeSpeedHistoryMbPerSec;
    }

    /**
     * Each defaults bit from 1 to 128 zeroes one counter, in parameter order, and bit 256 replaces
     * sides with an empty list. The speed history is always an empty list. For
     * example, defaults 3 zeroes elapsedMs and writtenFrames and keeps the rest.
     */
    public DiskWriteStats(long elapsedMs, long writtenFrames, long writtenBytes, long droppedFrames, long droppedBytes, long failedBlocks, long pendingBytes, long pendingPeakBytes, ArrayList sides, int defaults) {
        this((defaults & 1) != 0 ? 0L : elapsedMs, (defaults & 2) != 0 ? 0L : writtenFrames, (defaults & 4) != 0 ? 0L : writtenBytes, (defaults & 8) != 0 ? 0L : droppedFrames, (defaults & 16) != 0 ? 0L : droppedBytes, (defaults & 32) != 0 ? 0L : failedBlocks, (defaults & 64) != 0 ? 0L : pendingBytes, (defaults & 128) == 0 ? pendingPeakBytes : 0L, (defaults & 256) != 0 ? CollectionsKt.emptyList() : sides, CollectionsKt.emptyList());
    }

    public final boolean hasActivity() {
        // Only elapsed time, written bytes and sides count here. A snapshot that holds only
        // dropped frames or pending bytes reports no activity.
        return this.elapsedMs > 0 || this.writtenBytes > 0 || !this.sides.isEmpty();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiskWriteStats)) {
            return false;
        }
        DiskWriteStats diskWriteStats = (DiskWriteStats) obj;
        // Every field takes part in equality, including the speed-history list.
        return this.elapsedMs == diskWriteStats.elapsedMs && this.writtenFrames == diskWriteStats.writtenFrames && this.writtenBytes == diskWriteStats.writtenBytes && this.droppedFrames == diskWriteStats.droppedFrames && this.droppedBytes == diskWriteStats.droppedBytes && this.failedBlocks == diskWriteStats.failedBlocks && this.pendingBytes == diskWriteStats.pendingBytes && this.pendingPeakBytes == diskWriteStats.pendingPeakBytes && Intrinsics.areEqual(this.sides, diskWriteStats.sides) && Intrinsics.areEqual(this.writeSpeedHistoryMbPerSec, diskWriteStats.writeSpeedHistoryMbPerSec);
    }

    public final int hashCode() {
        // The hash chains the eight counters in declaration order with factor 31, then sides, then
        // adds the hash of the history list.
        return this.writeSpeedHistoryMbPerSec.hashCode() + ((((((((Long.hashCode(this.elapsedMs) * 31 + Long.hashCode(this.writtenFrames)) * 31 + Long.hashCode(this.writtenBytes)) * 31 + Long.hashCode(this.droppedFrames)) * 31 + Long.hashCode(this.droppedBytes)) * 31 + Long.hashCode(this.failedBlocks)) * 31 + Long.hashCode(this.pendingBytes)) * 31 + Long.hashCode(this.pendingPeakBytes)) * 31 + this.sides.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder sbBeginLongPair = new StringBuilder("DiskWriteStats(elapsedMs=").append(this.elapsedMs).append(", writtenFrames=");
        sbBeginLongPair.append(this.writtenFrames);
        sbBeginLongPair.append(", writtenBytes=").append(this.writtenBytes).append(", droppedFrames=");
        sbBeginLongPair.append(this.droppedFrames);
        sbBeginLongPair.append(", droppedBytes=").append(this.droppedBytes).append(", failedBlocks=");
        sbBeginLongPair.append(this.failedBlocks);
        sbBeginLongPair.append(", pendingBytes=").append(this.pendingBytes).append(", pendingPeakBytes=");
        sbBeginLongPair.append(this.pendingPeakBytes);
        sbBeginLongPair.append(", sides=");
        sbBeginLongPair.append(this.sides);
        sbBeginLongPair.append(", writeSpeedHistoryMbPerSec=");
        sbBeginLongPair.append(this.writeSpeedHistoryMbPerSec);
        sbBeginLongPair.append(")");
        return sbBeginLongPair.toString();
    }
}

/*
 * Immutable value describing a disk-write alert: dropped frames, failed blocks, peak pending bytes
 * and a message, with field-wise equality.
 */
package unnamed;

public final class DiskWriteAlert {
    public final long droppedFrames;
    public final long failedBlocks;
    public final long peakPendingBytes;
    public final String message;

    public DiskWriteAlert(long droppedFrames, long failedBlocks, long peakPendingBytes, String message) {
        this.droppedFrames = droppedFrames;
        this.failedBlocks = failedBlocks;
        this.peakPendingBytes = peakPendingBytes;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only when all three counts match and the messages are equal; a null message here
        // throws NullPointerException.
        if (this != obj) {
            if (obj instanceof DiskWriteAlert) {
                DiskWriteAlert other = (DiskWriteAlert) obj;
                if (this.droppedFrames == other.droppedFrames &&
                    this.failedBlocks == other.failedBlocks &&
                    this.peakPendingBytes == other.peakPendingBytes &&
                    this.message.equals(other.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The three longs are folded with 31 in field order, then
        // the message hash is added.
        int res = ((Long.hashCode(this.droppedFrames) * 31 + Long.hashCode(this.failedBlocks)) * 31 + Long.hashCode(this.peakPendingBytes)) * 31;
        return res + this.message.hashCode();
    }

    @Override
    public final String toString() {
        // The pieces are appended in field order, mirroring the order that equals compares them
        // in.
        StringBuilder sb = new StringBuilder("DiskWriteAlert(droppedFrames=").append(this.droppedFrames).append(", failedBlocks=");
        sb.append(this.failedBlocks);
        sb.append(", peakPendingBytes=").append(this.peakPendingBytes).append(", message=");
        return sb.append(this.message).append(")").toString();
    }
}

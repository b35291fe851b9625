/*
 * Holds the last known offset, size, transform matrix and packed width and height of a moving
 * element, and reports whether a new measurement differs. updateBounds compares and stores in a
 * single pass. updateNode forwards values to a MotionNode only when time moves forward.
 */
package unnamed;

public final class MotionState {
    public MotionNode node;
    public long packedDimensions;
    public float[] matrix;
    public final EntryList entries;
    public long timestamp;
    public long size;
    public long offset;

    public MotionState() {
        EntryList empty = EntryLists.EMPTY;
        this.entries = new EntryList();
        this.timestamp = -1L;
        this.size = 0L;
        this.offset = 0L;
    }

    public final void updateNode(MotionNode motionNode, long first, long second, float[] values, long time) {
        long lastTime = motionNode.lastTime;
        // Apply only when time moves forward or the node was never updated.
        if (time - lastTime > 0L || lastTime == Long.MIN_VALUE) {
            // lastTime is stored before apply runs, so a repeat call with the same time is skipped
            // even if apply threw.
            motionNode.lastTime = time;
            motionNode.apply(motionNode.source, motionNode.target, first, second, values);
        }
    }

    public final boolean updateBounds(long newOffset, long newSize, float[] newMatrix, int width, int height) {
        boolean changed;
        if (!PackedIntPair.sameValue(newSize, this.size)) {
            this.size = newSize;
            changed = true;
        } else {
            changed = false;
        }
        if (!PackedIntPair.sameValue(newOffset, this.offset)) {
            this.offset = newOffset;
            changed = true;
        }
        // Any non-null matrix counts as a change, even one holding the same values as the stored
        // matrix.
        if (newMatrix != null) {
            this.matrix = newMatrix;
            changed = true;
        }
        // width fills the high 32 bits and height the low 32. Masking the height stops a negative
        // height from spilling into the width half; width 3 and height 5 pack to
        // 0x0000000300000005.
        long packed = (((long) height) & 4294967295L) | (((long) width) << 32);
        if (packed != this.packedDimensions) {
            this.packedDimensions = packed;
            // Returning here is fine, because size, offset and matrix have already been stored
            // above.
            return true;
        }
        return changed;
    }
}

/*
 * Computes a position as packed int pairs, with the horizontal part in the upper 32 bits and the
 * vertical part in the lower 32. Starting from the scope position, it adds the top-left alignment
 * of the scope's size and subtracts that of the content size j2. Finally it adds the offset,
 * flipped horizontally for right-to-left text.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class DirectionalOffset implements ByteTransfer {
    public final long offset;

    public DirectionalOffset(long j) {
        this.offset = j;
    }

    @Override // unnamed.ByteTransfer
    public final long transferBytes(LayoutScope layoutScope, long j, TextDirection textDirection, long j2) {
        Alignment alignmentGridTopLeft = VehicleAssistService.GRID_TOP_LEFT;
        int high = layoutScope.getHigh();
        // The scope's low and high parts are repacked into one long, with high in the upper 32
        // bits, before alignment.
        long anchorAligned = alignmentGridTopLeft.align(0L, layoutScope.getLow() & 4294967295L | (long) high << 32, textDirection);
        long contentAligned = alignmentGridTopLeft.align(0L, j2, textDirection);
        // both packed halves negated
        long negatedContent = -(int) (contentAligned & 4294967295L) & 4294967295L | (long) -(int) (contentAligned >> 32) << 32;
        long j3 = this.offset;
        // the horizontal half of the offset is mirrored for right-to-left
        long directedOffset = (long) ((int) (j3 >> 32) * (textDirection == TextDirection.Ltr ? 1 : -1)) << 32 | (int) (j3 & 4294967295L) & 4294967295L;
        return PackedIntPair.add(PackedIntPair.add(PackedIntPair.add(layoutScope.getPosition(), anchorAligned), negatedContent), directedOffset);
    }
}

/*
 * Computes a position as packed int pairs, with the horizontal part in the upper 32 bits and the
 * vertical part in the lower 32. Starting from the scope position, it adds the top-left alignment
 * of the scope's size and subtracts that of the content size j2. Finally it adds the offset,
 * flipped horizontally for right-to-left text.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public final class DirectionalOffset implements ByteTransfer {
    public final long offset;

    public DirectionalOffset(long j) {
        this.offset = j;
    }

    @Override // unnamed.ByteTransfer
    public final long transferBytes(IntRect layoutScope, long j, LayoutDirection textDirection, long j2) {
        Alignment alignmentGridTopLeft = Alignment.Companion.getTopStart();
        int high = layoutScope.getWidth();
        // The scope's low and high parts are repacked into one long, with high in the upper 32
        // bits, before alignment.
        long anchorAligned = ComposeInterop.alignmentAlign(alignmentGridTopLeft, 0L, layoutScope.getHeight() & 4294967295L | (long) high << 32, textDirection);
        long contentAligned = ComposeInterop.alignmentAlign(alignmentGridTopLeft, 0L, j2, textDirection);
        // both packed halves negated
        long negatedContent = -(int) (contentAligned & 4294967295L) & 4294967295L | (long) -(int) (contentAligned >> 32) << 32;
        long j3 = this.offset;
        // the horizontal half of the offset is mirrored for right-to-left
        long directedOffset = (long) ((int) (j3 >> 32) * (textDirection == LayoutDirection.Ltr ? 1 : -1)) << 32 | (int) (j3 & 4294967295L) & 4294967295L;
        return ComposeInterop.intOffsetPlus(ComposeInterop.intOffsetPlus(ComposeInterop.intOffsetPlus(ComposeInterop.intRectTopLeft(layoutScope), anchorAligned), negatedContent), directedOffset);
    }
}

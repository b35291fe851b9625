/*
 * Places a popup centred over its anchor bounds, returning x in the high 32 bits and y in the low
 * 32 bits of a long; popupSize and windowSize are packed the same way.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public final class CenteredPopupPositionProvider implements ByteTransfer {
   public final int verticalOffset;

   public CenteredPopupPositionProvider(int verticalOffset) {
      this.verticalOffset = verticalOffset;
   }

   @Override
   public final long transferBytes(IntRect bounds, long windowSize, LayoutDirection direction, long popupSize) {
      int left = bounds.getLeft();
      int width = bounds.getWidth();
      int popupWidth = (int)(popupSize >> 32);
      // centered horizontally on the anchor, kept inside the window
      int x = (width - popupWidth) / 2 + left;
      if(x < 0) {
         x = bounds.getLeft();
      } else if(x + popupWidth > (int)(windowSize >> 32)) {
         x = bounds.getRight() - popupWidth;
      }

      // above the anchor, or below it when there is no room above
      int above = bounds.getTop() - (int)(popupSize & 0xFFFFFFFFL);
      int offset = this.verticalOffset;
      // Example: anchor top 50, popup height 40 and offset 8 give y 2; with top 30 it would be
      // -18, so bottom plus 8 is used.
      int y = above - offset;
      return (long)x << 32 | (y < 0 ? bounds.getBottom() + offset : y) & 0xFFFFFFFFL;
   }
}

/*
 * Immutable record of one scroll-capture candidate: its node, depth, viewport bounds and
 * coordinates, with a readable toString. It defines no equals or hashCode, so two candidates
 * compare by identity.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.IntRect;

public final class ScrollCaptureCandidate {
   public final SemanticsNode node;
   public final int depth;
   public final IntRect viewportBounds;
   public final LayoutCoordinates coordinates;

   public ScrollCaptureCandidate(SemanticsNode node, int depth, IntRect viewportBounds, LayoutCoordinates coordinates) {
      this.node = node;
      this.depth = depth;
      this.viewportBounds = viewportBounds;
      this.coordinates = coordinates;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("ScrollCaptureCandidate(node=");
      // The Object cast sends the node through String.valueOf, so a null node prints as "null".
      sb.append((Object)this.node);
      sb.append(", depth=");
      sb.append(this.depth);
      sb.append(", viewportBoundsInWindow=");
      sb.append(this.viewportBounds);
      sb.append(", coordinates=");
      sb.append(this.coordinates);
      sb.append(")");
      return sb.toString();
   }
}

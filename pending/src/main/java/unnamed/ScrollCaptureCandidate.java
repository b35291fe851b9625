/*
 * Immutable record of one scroll-capture candidate: its node, depth, viewport bounds and
 * coordinates, with a readable toString. It defines no equals or hashCode, so two candidates
 * compare by identity.
 */
package unnamed;

public final class ScrollCaptureCandidate {
   public final NodeInfo node;
   public final int depth;
   public final LayoutScope viewportBounds;
   public final Host coordinates;

   public ScrollCaptureCandidate(NodeInfo node, int depth, LayoutScope viewportBounds, Host coordinates) {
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

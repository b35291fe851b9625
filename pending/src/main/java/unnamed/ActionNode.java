/*
 * A node that holds an event channel, an enabled flag, a radius, a config source and a pending
 * job. Both onStart and onStop dispatch an ActionNodeCallback of the same kind for this node
 * through SnapshotStateKt.dispatch.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;

public final class ActionNode extends DelegatingNode implements CompositionLocalConsumerModifierNode, ObserverModifierNode {
   public final InteractionSource source;
   public final ColorProducer config;
   public DelegatableNode pendingJob;
   public final float radius;
   public final boolean enabled;

   public ActionNode(InteractionSource source, boolean enabled, float radius, ColorProducer config) {
      this.source = source;
      this.enabled = enabled;
      this.radius = radius;
      this.config = config;
   }

   @Override
   public final void onAttach() {
      ObserverModifierNodeKt.observeReads(this, new ActionRunner(this, (byte) 0));
   }

   @Override
   public final void onObservedReadsChanged() {
      ObserverModifierNodeKt.observeReads(this, new ActionRunner(this, (byte) 0));
   }
}

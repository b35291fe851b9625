/*
 * A node that holds an event channel, an enabled flag, a radius, a config source and a pending
 * job. Both onStart and onStop dispatch an ActionNodeCallback of the same kind for this node
 * through SnapshotStateKt.dispatch.
 */
package unnamed;

public final class ActionNode extends ContainerNode implements Stateful, ActionListener {
   public final EventChannel source;
   public final LongSource config;
   public Job pendingJob;
   public final float radius;
   public final boolean enabled;

   public ActionNode(EventChannel source, boolean enabled, float radius, LongSource config) {
      this.source = source;
      this.enabled = enabled;
      this.radius = radius;
      this.config = config;
   }

   @Override
   public final void onStart() {
      SnapshotStateKt.dispatch(this, new ActionNodeCallback(this, (byte) 0));
   }

   @Override
   public final void onStop() {
      SnapshotStateKt.dispatch(this, new ActionNodeCallback(this, (byte) 0));
   }
}

/*
 * Draw node that builds its draw result lazily. On the first draw after a reset, it runs the draw
 * state's setup under observation, requires that a pending result was set, and caches it. It then
 * applies that result to each draw scope. Every lifecycle and invalidation callback routes to
 * resetDrawCache, which clears the cache and invalidates the subtree so the next draw rebuilds the
 * result.
 */
package unnamed;

public final class DrawModifierNode2 extends dy1 implements DrawNode, DensityScope2, ValueListener {
   public final RangeValueProvider drawState;
   public c51 drawFn;
   public boolean drawPending;

   public DrawModifierNode2(RangeValueProvider drawState, c51 drawFn) {
      this.drawState = drawState;
      this.drawFn = drawFn;
      // Registers this node as the draw state's provider, so the state can reach the node that
      // owns it.
      drawState.provider = this;
   }

   // Drops the cached draw result so it is rebuilt on the next draw.
   public final void resetDrawCache() {
      this.drawPending = false;
      this.drawState.pending = null;
      AppUtils2.invalidateSubtree(this);
   }

   @Override
   public final void B0() {
      resetDrawCache();
   }

   @Override
   public final nm0 getDensity() {
      return ComposeRenderKt.requireLayoutNode(this).density;
   }

   @Override
   public final long getFrameNanos() {
      return ComposeHelpers2.flipFloatPairBits(ComposeRenderKt.requireCoordinator(this, 4).size);
   }

   @Override
   public final uh1 getLayoutDirection() {
      return ComposeRenderKt.requireLayoutNode(this).layoutDirection;
   }

   @Override
   public final void M0() {
   }

   @Override
   public final void N0() {
      resetDrawCache();
   }

   @Override
   public final void P() {
      resetDrawCache();
   }

   @Override
   public final void a() {
      resetDrawCache();
   }

   @Override
   public final void onValue(ni1 scope) {
      boolean drawPending = this.drawPending;
      RangeValueProvider drawState = this.drawState;
      // pending is cleared before the observed run so that a result left over from an earlier pass
      // cannot satisfy the null check; only a result set during this run counts.
      if (!drawPending) {
         drawState.pending = null;
         ObserverUtils.runObserved(this, new DeferredAction(this, drawState, (byte)15));
         if (drawState.pending == null) {
            throw CommonUtils.illegalState("DrawResult not defined, did you forget to call onDraw?");
         }

         this.drawPending = true;
      }

      ResultHolder result = drawState.pending;
      ((c51)result.value).h(scope);
   }

   @Override
   public final void u0() {
      resetDrawCache();
   }
}

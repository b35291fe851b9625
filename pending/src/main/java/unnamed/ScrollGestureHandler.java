/*
 * Drag observer that turns pointer drags into updates on a SelectionTracker. onDragStart records
 * the start position and the target's root offset. onDrag adds up deltas, corrects for any
 * movement of the target in root space since the last accepted update, and asks the tracker to
 * apply the result. onDragStop and onCancel end the update and reset both offsets to unset. Apart
 * from starting, the tracker is touched only while SelectionTrackers.hasSelection holds for the
 * long value read from enabledFlow.
 */
package unnamed;

public final class ScrollGestureHandler implements DragGestureObserver {
   public final ValueGetter enabledFlow;
   public final ValueGetter targetProvider;
   public final SelectionTracker scroller;
   public long startOffset;
   public long lastOffset;
   /**
    * pendingDelta holds drag movement the tracker has not yet accepted; it is cleared whenever an
    * update is accepted.
    */
   public long pendingDelta;
   public AdjustmentMode velocityVector;

   public ScrollGestureHandler(ValueGetter enabledFlow, ValueGetter targetProvider, SelectionTracker scroller) {
      this.enabledFlow = enabledFlow;
      this.targetProvider = targetProvider;
      this.scroller = scroller;
      // Two packed NaN floats: no position set.
      this.startOffset = 9205357640488583168L;
      this.lastOffset = 9205357640488583168L;
      this.pendingDelta = 0L;
      this.velocityVector = PolicyTag.ZERO_SPACING;
   }

   @Override
   public void onDragStart(long position, AdjustmentMode adjustment) {
      this.velocityVector = adjustment;
      LayoutCoordinates coordinates = (LayoutCoordinates)this.targetProvider.get();
      // With no coordinates the tracker is not started and the offsets stay unset. A detached
      // target returns before the selection check as well.
      if (coordinates != null) {
         if (!coordinates.isAttached()) {
            return;
         }

         AdjustmentMode current = this.velocityVector;
         this.scroller.startUpdate(coordinates, position, current, true);
         this.startOffset = position;
         this.lastOffset = coordinates.localToRoot(0L);
      }

      // The delta is cleared only when a selection exists, so a drag that starts without one keeps
      // any earlier leftover.
      if (SelectionTrackers.hasSelection(this.scroller, ((Number)this.enabledFlow.get()).longValue())) {
         this.pendingDelta = 0L;
      }

   }

   @Override
   public void onDragStop() {
      if (SelectionTrackers.hasSelection(this.scroller, ((Number)this.enabledFlow.get()).longValue())) {
         this.scroller.endUpdate();
      }

      // Both offsets return to the unset pattern whether or not a selection existed.
      this.startOffset = 9205357640488583168L;
      this.lastOffset = 9205357640488583168L;
   }

   @Override
   public void onDown() {
   }

   @Override
   public void onUp() {
   }

   @Override
   public void onDrag(long delta) {
      LayoutCoordinates coordinates = (LayoutCoordinates)this.targetProvider.get();
      if (coordinates != null && coordinates.isAttached() && SelectionTrackers.hasSelection(this.scroller, ((Number)this.enabledFlow.get()).longValue())) {
         this.pendingDelta = FixedMath.plus(this.pendingDelta, delta);
         // rootShift is how far the target has moved in root coordinates since the last accepted
         // update. Subtracting it keeps the position tied to the content: on one axis, with start
         // 100, pending 30 and a shift of 10, the new position is 120.
         long rootShift = FixedMath.minus(coordinates.localToRoot(0L), this.lastOffset);
         long newPosition = FixedMath.minus(FixedMath.plus(this.startOffset, this.pendingDelta), rootShift);
         // On rejection, nothing is reset, so later drag events keep adding to pendingDelta and
         // retry with the larger total.
         if (this.scroller.update(coordinates, newPosition, this.startOffset, this.velocityVector, true)) {
            this.startOffset = newPosition;
            this.lastOffset = coordinates.localToRoot(0L);
            this.pendingDelta = 0L;
         }
      }

   }

   @Override
   public void onCancel() {
      if (SelectionTrackers.hasSelection(this.scroller, ((Number)this.enabledFlow.get()).longValue())) {
         this.scroller.endUpdate();
      }

      this.startOffset = 9205357640488583168L;
      this.lastOffset = 9205357640488583168L;
   }
}

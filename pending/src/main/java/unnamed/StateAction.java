/*
 * Callback that forwards the stored state, duration and progress to MainScreens.renderStyleItem
 * with the Composer it is invoked with, returning Unit.
 */
package unnamed;

public final class StateAction implements Function2 {
   public final StyleSpec state;
   public final long duration;
   public final float progress;
   public final int flags;

   public StateAction(StyleSpec state, long duration, float progress, int flags) {
      this.state = state;
      this.duration = duration;
      this.progress = progress;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Integer)second).intValue();
      // The low bit of flags is forced on before interleaving; the second invoke argument is
      // unboxed but does not affect the call.
      int changed = this.flags | 1;
      int updatedFlags = AppUtils.interleaveBits(changed);
      MainScreens.renderStyleItem(this.state, this.duration, this.progress, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}

package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public final class DelayedTask2 extends EventLoopImplBase.DelayedTask {
   public final Runnable action;

   public DelayedTask2(long time, Runnable action) {
      super(time);
      this.action = action;
   }

   @Override
   public final void run() {
      this.action.run();
   }

   @Override
   public final String toString() {
      return new StringBuilder(super.toString()).append(this.action).toString();
   }
}

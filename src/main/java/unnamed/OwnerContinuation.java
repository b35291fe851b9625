/*
 * Resumption point for owner.awaitIdle. It records the resumed value, sets the top bit of label,
 * and calls awaitIdle again with this same continuation so that the call can continue from its
 * saved progress.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
   public final BufferedDensity owner;
   public Object result;
   public int label;

   public OwnerContinuation(BufferedDensity owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.awaitIdle(this);
   }
}

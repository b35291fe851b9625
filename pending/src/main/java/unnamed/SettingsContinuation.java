/*
 * Continuation whose s() records the outcome, sets the sign bit of label, and re-enters
 * SuspendHelpers.await with itself as the third argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public al2 owner;

   public SettingsContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return SuspendHelpers.await(0L, null, this);
   }
}

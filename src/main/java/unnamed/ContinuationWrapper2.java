/*
 * A suspend frame for BufferedDensity.awaitDone, keeping the resume result and a state label
 * between calls. Resuming stores the result, marks the label and calls awaitDone again with this
 * same frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final BufferedDensity owner;

   public ContinuationWrapper2(BufferedDensity owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.owner.awaitDone(this);
   }
}

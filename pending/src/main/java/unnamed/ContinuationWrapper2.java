/*
 * A suspend frame for BufferedDensity.awaitDone, keeping the resume result and a state label
 * between calls. Resuming stores the result, marks the label and calls awaitDone again with this
 * same frame.
 */
package unnamed;

public final class ContinuationWrapper2 extends ib0 {
   public Object result;
   public int label;
   public final BufferedDensity owner;

   public ContinuationWrapper2(BufferedDensity owner, ib0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object s(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.owner.awaitDone(this);
   }
}

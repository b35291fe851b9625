/*
 * Continuation whose s() records the outcome, sets the sign bit of label, and re-enters
 * SuspendHelpers.await with itself as the third argument.
 */
package unnamed;

public final class SettingsContinuation extends ib0 {
   public Object result;
   public int label;
   public al2 owner;

   public SettingsContinuation(hb0 completion) {
      super(completion);
   }

   public final Object s(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return SuspendHelpers.await(0L, null, this);
   }
}

/*
 * Holds captured arguments and, when f receives a composer, forwards them to one of three
 * functions chosen by $arity, always returning mm3.a.
 */
package unnamed;

public final class DispatchedLambda implements g51 {

   public final boolean arg1;
   public final boolean arg2;
   public final Object arg3;
   public final Object arg4;
   public final int arg5;
   public final byte $arity;

   public DispatchedLambda(Object arg4, boolean arg1, boolean arg2, Object arg3, int arg5, byte $arity) {
       this.$arity = $arity;
       this.arg4 = arg4;
       this.arg1 = arg1;
       this.arg2 = arg2;
       this.arg3 = arg3;
       this.arg5 = arg5;
   }

   /**
    * Fixes $arity to 2 and drops changed. Here arg5 is the first data argument of bridgeOption
    * rather than a flags value.
    */
   public DispatchedLambda(int arg5, String arg4, boolean arg1, boolean arg2, r41 arg3, int changed) {
       this.$arity = 2;
       this.arg5 = arg5;
       this.arg4 = arg4;
       this.arg1 = arg1;
       this.arg2 = arg2;
       this.arg3 = arg3;
   }

   public final Object f(Object composerArg, Object changedArg) {
      x80 composer;
      int changed;

      switch(this.$arity) {
         case 0:
            // arg5 is ORed with 1 before AppUtils.interleaveBits, so 4 becomes 5. Case 1 does the
            // same.
            MainScreens.eventItem((Event)this.arg4, this.arg1, this.arg2, (r41)this.arg3, (x80)composerArg, AppUtils.interleaveBits(this.arg5 | 1));
            return mm3.a;
         case 1:
            composer = (x80)composerArg;
            ((Integer)changedArg).intValue();
            changed = AppUtils.interleaveBits(this.arg5 | 1);
            CarPlayScreensKt.carPlayPanel((ey1)this.arg4, this.arg1, this.arg2, (Callback4)this.arg3, composer, changed);
            break;
         // Any $arity other than 0 or 1 lands here and passes interleaveBits(1), so arg4 must be a
         // String or the cast throws.
         default:
            composer = (x80)composerArg;
            ((Integer)changedArg).intValue();
            changed = AppUtils.interleaveBits(1);
            ScreenBridgeUi.bridgeOption(this.arg5, (String)this.arg4, this.arg1, this.arg2, (r41)this.arg3, composer, changed);
            break;
      }
       return mm3.a;
   }
}

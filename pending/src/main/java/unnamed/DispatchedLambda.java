/*
 * Holds captured arguments and, when f receives a composer, forwards them to one of three
 * functions chosen by $arity, always returning Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DispatchedLambda implements Function2 {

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
   public DispatchedLambda(int arg5, String arg4, boolean arg1, boolean arg2, Function0 arg3, int changed) {
       this.$arity = 2;
       this.arg5 = arg5;
       this.arg4 = arg4;
       this.arg1 = arg1;
       this.arg2 = arg2;
       this.arg3 = arg3;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      int changed;

      switch(this.$arity) {
         case 0:
            // arg5 is ORed with 1 before AppUtils.interleaveBits, so 4 becomes 5. Case 1 does the
            // same.
            MainScreens.eventItem((Event)this.arg4, this.arg1, this.arg2, (Function0)this.arg3, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.arg5 | 1));
            return Unit.INSTANCE;
         case 1:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            changed = RecomposeScopeImplKt.updateChangedFlags(this.arg5 | 1);
            CarPlayScreensKt.StepConnector((Modifier)this.arg4, this.arg1, this.arg2, (Callback4)this.arg3, composer, changed);
            break;
         // Any $arity other than 0 or 1 lands here and passes interleaveBits(1), so arg4 must be a
         // String or the cast throws.
         default:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            changed = RecomposeScopeImplKt.updateChangedFlags(1);
            ScreenBridgeUi.bridgeOption(this.arg5, (String)this.arg4, this.arg1, this.arg2, (Function0)this.arg3, composer, changed);
            break;
      }
       return Unit.INSTANCE;
   }
}

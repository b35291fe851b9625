/*
 * A composable lambda that holds eight value sources, two flags and a modifier, and passes them
 * all in constructor order to one of two screens chosen by kind. Kind 0 calls
 * BatteryCardsKt.ColoredPanel; any other value calls
 * VehicleDashboardComponents.showVehicleTrendScreen. Each call gets AppUtils.interleaveBits(1) as
 * its changed mask, and invoke always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class ContentInvoker3 implements Function2 {
   public final byte kind;
   public final Function0 firstSource;
   public final Function0 secondSource;
   public final Function0 thirdSource;
   public final Function0 fourthSource;
   public final Function0 fifthSource;
   public final Function0 sixthSource;
   public final Function0 seventhSource;
   public final Function0 eighthSource;
   public final boolean flagA;
   public final boolean flagB;
   public final Modifier modifier;

   /**
    * kind only picks the target, and both targets take the same argument list in the same order,
    * so adding or reordering a source means changing both calls.
    */
   public ContentInvoker3(Function0 firstSource, Function0 secondSource, Function0 thirdSource, Function0 fourthSource, Function0 fifthSource, Function0 sixthSource, Function0 seventhSource, Function0 eighthSource, boolean flagA, boolean flagB, Modifier modifier, int changed, byte kind) {
      this.kind = kind;
      this.firstSource = firstSource;
      this.secondSource = secondSource;
      this.thirdSource = thirdSource;
      this.fourthSource = fourthSource;
      this.fifthSource = fifthSource;
      this.sixthSource = sixthSource;
      this.seventhSource = seventhSource;
      this.eighthSource = eighthSource;
      this.flagA = flagA;
      this.flagB = flagB;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int changed;
      if (kind == 0) {
         Composer composer = (Composer)composerObject;
         // Both branches compute the mask the same way, so the two screens receive identical
         // change flags whichever kind is set.
         changed = RecomposeScopeImplKt.updateChangedFlags(1);
         BatteryCardsKt.ColoredPanel(this.firstSource, this.secondSource, this.thirdSource, this.fourthSource, this.fifthSource, this.sixthSource, this.seventhSource, this.eighthSource, this.flagA, this.flagB, this.modifier, composer, changed);
      } else {
         Composer composer = (Composer)composerObject;
         changed = RecomposeScopeImplKt.updateChangedFlags(1);
         VehicleDashboardComponents.VehicleScreen(this.firstSource, this.secondSource, this.thirdSource, this.fourthSource, this.fifthSource, this.sixthSource, this.seventhSource, this.eighthSource, this.flagA, this.flagB, this.modifier, composer, changed);
      }

      return unit;
   }
}

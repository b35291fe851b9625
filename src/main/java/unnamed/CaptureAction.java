/*
 * Renders CarScreens.VehicleStatsCard for the stored vehicle snapshot and enabled flag on the
 * composer passed to apply, then returns the unit value. The variant byte selects a branch, but
 * both branches make the same call, and a fixed interleaveBits(1) value is passed as the changed
 * flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CaptureAction implements Function2 {
   public final byte variant;
   public final VehicleSnapshot target;
   public final boolean enabled;
   public CaptureAction(VehicleSnapshot target, boolean enabled, int flags, byte variant) {
      this.variant = variant;
      this.target = target;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      boolean enabled = this.enabled;
      VehicleSnapshot snapshot = target;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      switch (variant) {
         case 0:
            CarScreens.VehicleStatsCard(snapshot, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         default:
            CarScreens.VehicleStatsCard(snapshot, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
      }
   }
}

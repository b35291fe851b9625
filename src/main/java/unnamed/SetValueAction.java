/*
 * Deferred action that writes the stored CameraId into the given MutableState when invoke
 * runs, then returns the unit value. Both switch branches perform the same write, so the variant
 * byte does not change the result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetValueAction implements Function0 {
   public final byte variant;
   public final CameraId value;
   public final MutableState valueState;
   public SetValueAction(CameraId value, MutableState valueState, byte variant) {
      this.variant = variant;
      this.value = value;
      this.valueState = valueState;
   }

   @Override
   public final Object invoke() {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      MutableState valueState = this.valueState;
      CameraId value = this.value;
      switch (variant) {
         case 0:
            valueState.setValue(value);
            return unit;
         default:
            valueState.setValue(value);
            return unit;
      }
   }
}

/*
 * Deferred action that writes the stored CameraPosition into the given MutableValueState when get2
 * runs, then returns the unit value. Both switch branches perform the same write, so the variant
 * byte does not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SetValueAction implements Function0 {
   public final byte variant;
   public final CameraPosition value;
   public final MutableValueState valueState;
   public SetValueAction(CameraPosition value, MutableValueState valueState, byte variant) {
      this.variant = variant;
      this.value = value;
      this.valueState = valueState;
   }

   @Override
   public final Object invoke() {
      byte variant = this.variant;
      UnitValue unit = UnitValue.instance;
      MutableValueState valueState = this.valueState;
      CameraPosition value = this.value;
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

/*
 * Adds one to an Integer state, e.g. the reload counter a LaunchedEffect is keyed on (moved out
 * of FlagResetAction kinds 26 and 27, where R8 had merged it).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadCounterBump implements Function0 {
   public final MutableState state;

   public ReloadCounterBump(MutableState state) {
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      MutableState state = this.state;
      // Kinds 26 and 27 add one in int arithmetic and store the result as an Integer, so 4
      // becomes 5 and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
      state.setValue(((Number)state.getValue()).intValue() + 1);
      return unit;
   }
}

/*
 * Raises a page flag (sets a Boolean state to true), e.g. the screenshot page's flag that opens
 * the LAN-export dialog (FlagResetAction kind 7 delegates here).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagRaiseAction implements Function0 {
   public final MutableState state;

   public FlagRaiseAction(MutableState state) {
      this.state = state;
   }

   @Override
   public final Object invoke() {
            state.setValue(true);
            return Unit.INSTANCE;
   }
}

/*
 * A no-argument action that writes a fixed value into one shared mutable state cell, with the
 * value chosen by the kind byte given at construction, so each kind acts as its own callback while
 * sharing one class. Most kinds store true, false, null, an enum constant or a value derived from
 * the current one, and return Unit.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagResetAction implements Function0 {
   public final byte kind;
   public final MutableState state;

   public FlagResetAction(MutableState state, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      MutableState state = this.state;
      switch (kind) {
         case 0:
         case 1:
            state.setValue(true);
            return unit;
         case 2:
         case 3:
            state.setValue(false);
            return unit;
         case 4:
         case 5:
         case 6:
            state.setValue((Object)null);
            return unit;
         case 7:
            return new FlagRaiseAction(state).invoke();
         case 8:
         case 9:
            state.setValue(false);
            return unit;
         case 10:
            return new LanExportDismiss(state).invoke();
         case 11:
            state.setValue(false);
            return unit;
         case 12:
            state.setValue(false);
            return unit;
         case 13:
            state.setValue(true);
            return unit;
         case 14:
            state.setValue(false);
            return unit;
         case 15:
            state.setValue(false);
            return unit;
         case 16:
            state.setValue((Object)null);
            return unit;
         case 17:
            // Kind 17 requires the state to hold a SystemStatusUiState, because any other type
            // fails the cast. It stores the copy built from that value and the arguments shown.
            state.setValue(SystemStatusUiState.copy((SystemStatusUiState)state.getValue(), 0L, null, false, null, null, null, false, null, 511));
            return unit;
         case 18:
            state.setValue((Object)null);
            return unit;
         case 19:
            state.setValue(true);
            return unit;
         case 20:
            state.setValue(true);
            return unit;
         case 21:
            // Kind 21 is the only read: it writes nothing and returns the current value cast to
            // LayoutCoordinates instead of Unit.
            return (LayoutCoordinates)state.getValue();
         case 22:
            return new StateFlagSetter(state, true).invoke();
         case 23:
            return new StateFlagSetter(state, false).invoke();
         case 24:
            state.setValue(CaptureScope.ROOT);
            return unit;
         case 25:
            state.setValue(CaptureScope.SCREENSHOT);
            return unit;
         case 26:
         case 27:
            // Moved into ReloadCounterBump.
            return new ReloadCounterBump(state).invoke();
         case 28:
            // XOR with true flips the Boolean, so true becomes false and false becomes true. A
            // null value throws on unboxing.
            state.setValue(true ^ (Boolean)state.getValue());
            return unit;
         // Any kind not listed, including negative bytes, stores true.
         default:
            state.setValue(true);
            return unit;
      }
   }
}

/*
 * Callback that takes a Composer and forwards the stored name, value, label, timestamp and
 * destination to RecordingPanelsKt.SpeedValueText, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class DestinationAction implements Function2 {
   public final String name;
   public final double value;
   public final String label;
   public final long timestamp;
   public final Modifier destination;

   public DestinationAction(String name, double value, String label, long timestamp, Modifier destination, int mask) {
      this.name = name;
      this.value = value;
      this.label = label;
      this.timestamp = timestamp;
      this.destination = destination;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Integer)second).intValue();
      // The flags passed on always come from interleaveBits(7) and do not depend on the second
      // argument.
      int flags = RecomposeScopeImplKt.updateChangedFlags(7);
      RecordingPanelsKt.SpeedValueText(this.name, this.value, this.label, this.timestamp, this.destination, composer, flags);
      return Unit.INSTANCE;
   }
}

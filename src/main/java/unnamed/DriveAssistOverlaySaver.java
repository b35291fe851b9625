/*
 * Saves a drive-assist overlay setting taken from a MutableValueState into the
 * "driveassist_overlay" config section. It then adds one to the MutableIntState counter. Variant
 * 0 writes linger_ms, clamped to 500..10000. Any other variant writes size_level, clamped to a
 * valid index into OverlaySettingsLoader's size levels.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class DriveAssistOverlaySaver implements Function0 {
   public final byte variant;
   public final Context context;
   public final MutableState valueState;
   public final MutableIntState counter;
   public DriveAssistOverlaySaver(byte variant, MutableState valueState, MutableIntState counter, Context context) {
      this.variant = variant;
      this.context = context;
      this.valueState = valueState;
      this.counter = counter;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
            switch (this.variant) {
         case 0: {
            float[] scales = OverlaySettingsLoader.SIZE_SCALES;
            // The state must hold a Number, or this cast throws.
            int value = ((Number) valueState.getValue()).intValue();
            // For example, 200 is stored as 500 and 15000 as 10000.
            ConfigStore2.getInstance(context).putInt("driveassist_overlay", RangesKt.coerceIn(value, 500, 10000), "linger_ms");
            counter.setIntValue(counter.getIntValue() + 1);
            return unit;
         }
         default: {
            float[] scales = OverlaySettingsLoader.SIZE_SCALES;
            int value = ((Number) valueState.getValue()).intValue();
            // With N size levels, values are clamped to 0..N-1. For example, -1 becomes 0 and N
            // becomes N-1.
            ConfigStore2.getInstance(context).putInt("driveassist_overlay", RangesKt.coerceIn(value, 0, OverlaySettingsLoader.SIZE_LABELS.size() - 1), "size_level");
            counter.setIntValue(counter.getIntValue() + 1);
            return unit;
         }
      }
   }
}

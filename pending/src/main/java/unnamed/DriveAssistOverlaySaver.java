/*
 * Saves a drive-assist overlay setting taken from a MutableValueState into the
 * "driveassist_overlay" config section. It then adds one to the CameraController counter. Variant
 * 0 writes linger_ms, clamped to 500..10000. Any other variant writes size_level, clamped to a
 * valid index into sizeLevels.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class DriveAssistOverlaySaver implements Function0 {
   public final byte variant;
   public final Context context;
   public final MutableValueState valueState;
   public final CameraController counter;
   public DriveAssistOverlaySaver(byte variant, MutableValueState valueState, CameraController counter, Context context) {
      this.variant = variant;
      this.context = context;
      this.valueState = valueState;
      this.counter = counter;
   }

   @Override
   public final Object invoke() {
      UnitValue unit = UnitValue.instance;
      ConfigStoreFactory factory = ConfigStore2.factory;
      switch (this.variant) {
         case 0: {
            float[] scales = DriveAssistOverlayDefaults.scaleFactors;
            // The state must hold a Number, or this cast throws.
            int value = ((Number) valueState.getValue()).intValue();
            // For example, 200 is stored as 500 and 15000 as 10000.
            factory.getInstance(context).putInt("driveassist_overlay", CacheCleanUtils.coerceInInt(value, 500, 10000), "linger_ms");
            counter.setCounter(counter.getCounter() + 1);
            return unit;
         }
         default: {
            float[] scales = DriveAssistOverlayDefaults.scaleFactors;
            int value = ((Number) valueState.getValue()).intValue();
            // With N size levels, values are clamped to 0..N-1. For example, -1 becomes 0 and N
            // becomes N-1.
            factory.getInstance(context).putInt("driveassist_overlay", CacheCleanUtils.coerceInInt(value, 0, DriveAssistOverlayDefaults.sizeLevels.size() - 1), "size_level");
            counter.setCounter(counter.getCounter() + 1);
            return unit;
         }
      }
   }
}

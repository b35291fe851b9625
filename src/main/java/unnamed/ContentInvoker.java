/*
 * Captures the arguments for one dashboard entry and renders it through
 * VehicleDashboardComponents.renderEntry each time it is invoked with a composer, always returning
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ContentInvoker implements Function2 {
   public final String label;
   public final Float width;
   public final long startTime;
   public final long endTime;
   public final int flags;

   public ContentInvoker(String label, Float width, long startTime, long endTime, int flags) {
      this.label = label;
      this.width = width;
      this.startTime = startTime;
      this.endTime = endTime;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The low bit is set on a copy before AppUtils.updateFlags runs, and the stored flags field
      // stays unchanged, so every invocation starts from the same value.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      VehicleRangeSection.TemperatureReading(this.label, this.width, this.startTime, this.endTime, (Composer)composer, updatedFlags);
      return Unit.INSTANCE;
   }
}

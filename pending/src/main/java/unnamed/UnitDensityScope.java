/*
 * Singleton vq that always reports a qm0 density of 1 and 1, left-to-right layout direction, and a
 * constant long from d().
 */
package unnamed;

import androidx.compose.ui.draw.BuildDrawCacheParams;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class UnitDensityScope implements BuildDrawCacheParams {
   public static final LayoutDirection ltrDirection = LayoutDirection.Ltr;
   public static final Density defaultDensity = DensityKt.Density(1.0f, 1.0f);

   public static final UnitDensityScope INSTANCE = new UnitDensityScope();

   @Override
   public final Density getDensity() {
      return defaultDensity;
   }

   @Override
   public final long d() {
      return 9205357640488583168L;
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return ltrDirection;
   }

}

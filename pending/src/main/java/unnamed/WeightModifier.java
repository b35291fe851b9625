/*
 * addWeight checks a weight and appends a DefaultProvider element carrying it and the fill flag to
 * the modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

public final class WeightModifier implements RowScope {
   public static final WeightModifier INSTANCE = new WeightModifier();

   public Modifier weight(Modifier modifier, float weight, boolean fill) {
      boolean positive;
      // Only weights strictly above zero pass; NaN fails the comparison too and is reported as an
      // illegal argument.
      if (weight > 0.0D) {
         positive = true;
      } else {
         positive = false;
      }

      if (!positive) {
         InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
      }

      LayoutWeightElement element;
      // Infinity is clamped to Float.MAX_VALUE.
      if (weight > Float.MAX_VALUE) {
         element = new LayoutWeightElement(Float.MAX_VALUE, fill);
      } else {
         element = new LayoutWeightElement(weight, fill);
      }

      return modifier.then(element);
   }
}

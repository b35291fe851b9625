/*
 * addWeight checks a weight and appends a DefaultProvider element carrying it and the fill flag to
 * the modifier.
 */
package unnamed;

public final class WeightModifier implements ActionContext {
   public static final WeightModifier INSTANCE = new WeightModifier();

   public ChainStep addWeight(ChainStep modifier, float weight, boolean fill) {
      boolean positive;
      // Only weights strictly above zero pass; NaN fails the comparison too and is reported as an
      // illegal argument.
      if (weight > 0.0D) {
         positive = true;
      } else {
         positive = false;
      }

      if (!positive) {
         Preconditions2.illegalArgument("invalid weight; must be greater than zero");
      }

      DefaultProvider element;
      // Infinity is clamped to Float.MAX_VALUE.
      if (weight > Float.MAX_VALUE) {
         element = new DefaultProvider(Float.MAX_VALUE, fill);
      } else {
         element = new DefaultProvider(weight, fill);
      }

      return modifier.then(element);
   }
}

/*
 * Value object describing a difference between trips: a label, the float diff, its unit and an
 * optional lowerIsBetter flag. Equality and hashing are value-based.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TripDelta {
   public final String label;
   public final float diff;
   public final String unit;
   public final Boolean lowerIsBetter;

   // Bit 16 of the mask leaves lowerIsBetter unset; otherwise it is true.
   public TripDelta(String label, int defaultMask, String unit, float diff) {
      // Mask 16 gives null and any other mask gives TRUE, so no constructor path yields FALSE.
      Boolean lowerIsBetter = (defaultMask & 16) != 0 ? null : Boolean.TRUE;
      this.label = label;
      this.diff = diff;
      this.unit = unit;
      this.lowerIsBetter = lowerIsBetter;
   }

   @Override
   public final String toString() {
      // decimals is always printed as 1 because no field holds it.
      return "TripDelta(label=" + this.label + ", diff=" + this.diff + ", unit=" + this.unit + ", decimals=1, lowerIsBetter=" + this.lowerIsBetter + ")";
   }

   @Override
   public final int hashCode() {
      int result = this.label.hashCode();
      result = result * 31 + Float.hashCode(this.diff);
      result = result * 31 + this.unit.hashCode();
      // Folds the fixed decimals value 1 into the hash. equals skips it, which stays consistent
      // because it never differs between instances.
      result = result * 31 + Integer.hashCode(1);
      result = result * 31 + (this.lowerIsBetter == null ? 0 : this.lowerIsBetter.hashCode());
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TripDelta) {
            TripDelta that = (TripDelta)other;
            // Float.compare is used instead of ==, so two NaN diffs count as equal and 0.0 differs
            // from -0.0, matching Float.hashCode.
            if (this.label.equals(that.label) && Float.compare(this.diff, that.diff) == 0 && this.unit.equals(that.unit) && Intrinsics.areEqual(this.lowerIsBetter, that.lowerIsBetter)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}

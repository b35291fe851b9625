/*
 * Wraps a float measurement as a value type that can be compared, hashed and printed; every
 * operation goes through the static helpers, which work on raw floats so callers can use them
 * without boxing.
 */
package unnamed;

public final class Dp implements Comparable {
   public final float value;

   public Dp(float value) {
      this.value = value;
   }

   // Compares two values; returns 0 when either of them is NaN.
   public static int compareFloats(float first, float second) {
      if (!Float.isNaN(first) && !Float.isNaN(second)) {
         return Float.compare(first, second);
      }
      return 0;
   }

   /**
    * Float.compare treats two NaN values as equal and keeps 0.0f and -0.0f apart, unlike ==, and
    * hashCode below follows the same bit-level rule.
    */
   public static final boolean equalFloats(float first, float second) {
      return Float.compare(first, second) == 0;
   }

   /**
    * For example, 1.5f prints as "1.5.dp".
    */
   public static String formatDp(float value) {
      if (Float.isNaN(value)) {
         return "Dp.Unspecified";
      }
      return value + ".dp";
   }

   @Override
   public final int compareTo(Object other) {
      Dp v = (Dp)other;
      return Dp.compareFloats(this.value, v.value);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equalFloats;
      if (other instanceof Dp) {
         Dp v = (Dp)other;
         equalFloats = Dp.equalFloats(this.value, v.value);
      } else {
         equalFloats = false;
      }

      return equalFloats;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return Dp.formatDp(this.value);
   }
}

/*
 * Converts sizes linearly by the font scale: scale multiplies and unscale divides, so each inverts
 * the other. For example, with 1.5, 10 scales to 15 and 15 unscales to 10. Equality and hashing
 * use Float.compare and Float.hashCode on the scale.
 */
package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public final class LinearFontScaleConverter implements FontScaleConverter {
   public final float fontScale;

   public LinearFontScaleConverter(float fontScale) {
      this.fontScale = fontScale;
   }

   public float convertDpToSp(float value) {
      return value / this.fontScale;
   }

   public float convertSpToDp(float value) {
      return value * this.fontScale;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LinearFontScaleConverter)) {
         return false;
      } else {
         LinearFontScaleConverter converter = (LinearFontScaleConverter)other;
         return Float.compare(this.fontScale, converter.fontScale) == 0;
      }
   }

   public int hashCode() {
      return Float.hashCode(this.fontScale);
   }

   public String toString() {
      return "LinearFontScaleConverter(fontScale=" + this.fontScale + ")";
   }
}

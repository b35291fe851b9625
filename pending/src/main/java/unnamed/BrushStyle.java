/*
 * Presents a shader brush and an alpha as a ForegroundStyle through the interface getters, and
 * compares and hashes by both fields.
 */
package unnamed;

public final class BrushStyle implements ForegroundStyle {

   public final ShaderBrush2 value;

   public final float alpha;

   public BrushStyle(ShaderBrush2 value, float alpha) {
      this.value = value;
      this.alpha = alpha;
   }

   @Override
   public final float getAlpha() {
      return this.alpha;
   }

   @Override
   public final long getIntrinsicSize() {
      // This is always ColorValue.UNSPECIFIED, whatever the brush.
      return ColorValue.UNSPECIFIED;
   }

   @Override
   public final BaseBrush getValue() {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BrushStyle) {
            BrushStyle style = (BrushStyle)other;
            // Alpha is compared with Float.compare, so two NaN alphas are equal and 0.0f differs
            // from -0.0f; hashCode uses Float.hashCode to stay consistent with this.
            if (this.value.equals(style.value) && Float.compare(this.alpha, style.alpha) == 0) {
               return true;
            }
         }
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode() * 31 + Float.hashCode(this.alpha);
   }

   @Override
   public final String toString() {
      return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ")";
   }
}

/*
 * Holds shared shape defaults: a factory built from LocalDefaultFactory, and two cached
 * FadeSettings that differ only in bounded, both with NaN radius and color Zero. create hands back
 * one of the cached pair when the radius is NaN, and otherwise builds a new instance.
 */
package unnamed;

public abstract class ShapeDefaults {
   public static final NodeFactory defaultShape;
   public static final FadeSettings roundedShape;
   public static final FadeSettings squareShape;

   static {
      LocalDefaultFactory factory = new LocalDefaultFactory((byte)26);
      defaultShape = new NodeFactory(factory, (byte)0);
      long unspecified;
      roundedShape = new FadeSettings(true, Float.NaN, unspecified = ColorValue.Zero);
      squareShape = new FadeSettings(false, Float.NaN, unspecified);
   }

   // Bits 1 and 2 of the mask select the defaults for bounded and radius.
   public static FadeSettings create(boolean bounded, float radius, int defaultMask) {
      // Mask 3 resets both arguments, so bounded becomes true and radius NaN, which returns
      // roundedShape.
      if ((defaultMask & 1) != 0) {
         bounded = true;
      }
      if ((defaultMask & 2) != 0) {
         radius = Float.NaN;
      }

      long color = ColorValue.Zero;
      // A NaN radius reuses a shared instance instead of allocating. A real radius such as 8.0
      // gets its own FadeSettings.
      if (DpMath.equalFloats(radius, Float.NaN) && LongValue.areEqual(color, color)) {
         if (bounded) {
            return roundedShape;
         } else {
            return squareShape;
         }
      }
      return new FadeSettings(bounded, radius, color);
   }
}

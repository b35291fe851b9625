/*
 * Paint helpers that call API 29 Paint methods for the color long and the blend mode, plus a
 * setter that stores colors as an ARGB int.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintApi29Helper {
   public static final PaintApi29Helper INSTANCE;

   /** Color long of the paint; color space ids of 16 and above in the low 6 bits are raised by one. */
   public final long readColorLong(Paint paint) {
      int unspecified = ColorBlack.Unspecified;
      long colorLong = paint.getColorLong();
      // The low 6 bits of a color long hold its color space id.
      long colorSpaceId = 63L & colorLong;
      if (colorSpaceId < 16L) {
         return colorLong;
      }

      // The low bits are cleared and replaced by id + 1, e.g. 16 becomes 17, while ids below 16
      // return the value untouched.
      return colorLong & ~63L | colorSpaceId + 1L;
   }

   public final void setBlendMode(Paint paint, int blendMode) {
      paint.setBlendMode(BlendModes.toBlendMode(blendMode));
   }

   public final void setColorLong(Paint paint, long color) {
      // The long color is narrowed to an int ARGB value before it reaches the paint.
      int argb = AutoStartUtils.toArgb(color);
      paint.setColor(argb);
   }

   static {
      PaintApi29Helper helper = new PaintApi29Helper();
      INSTANCE = helper;
   }
}

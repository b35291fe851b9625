/*
 * Places a packed size inside a packed space (width in the high 32 bits, height in the low) and
 * returns the offset packed the same way. x is (1 + horizontalBias) times half the leftover width,
 * rounded. y is always 0, and direction is ignored, so bias -1 is the left edge in both layout
 * directions.
 */
package unnamed;

public final class BiasAbsoluteAlignment implements LongReducer {
   public final float horizontalBias;

   public BiasAbsoluteAlignment(float horizontalBias) {
      this.horizontalBias = horizontalBias;
   }

   public long reduce(long size, long space, TextDirection direction) {
      // For example, size 100×40 in space 300×100 leaves 200×60, so bias 0 gives x 100, bias 1
      // gives 200, and y stays 0.
      long remaining = (long)((int)(space >> 32) - (int)(size >> 32)) << 32
            | (int)(space & 0xffffffffL) - (int)(size & 0xffffffffL) & 0xffffffffL;
      float halfWidth = (float)(int)(remaining >> 32) / 2.0F;
      float halfHeight = (float)(int)(remaining & 0xffffffffL) / 2.0F;
      // The vertical bias is fixed at -1, so the vertical factor is 1 + (-1) = 0.
      return (long)Math.round((1.0F + this.horizontalBias) * halfWidth) << 32
            | Math.round(0.0F * halfHeight) & 0xffffffffL;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BiasAbsoluteAlignment)) {
         return false;
      } else {
         BiasAbsoluteAlignment alignment = (BiasAbsoluteAlignment)other;
         return Float.compare(this.horizontalBias, alignment.horizontalBias) != 0 ? false : Float.compare(-1.0F, -1.0F) == 0;
      }
   }

   public int hashCode() {
      return Float.hashCode(-1.0F) + Float.hashCode(this.horizontalBias) * 31;
   }

   public String toString() {
      return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
   }
}

/*
 * Mutable holder of density, layout direction, canvas and packed size, with value-based equality
 * and hashing.
 */
package unnamed;

public final class DrawParams {
   public nm0 density;
   public uh1 layoutDirection;
   public jv canvas;
   public long size;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DrawParams)) {
         return false;
      }

      DrawParams drawParams = (DrawParams)other;
      // density and canvas are compared through ye1.C, layoutDirection by identity.
      if (!ye1.C(density, drawParams.density)) {
         return false;
      }

      if (layoutDirection != drawParams.layoutDirection) {
         return false;
      }
      if (!ye1.C(canvas, drawParams.canvas)) {
         return false;
      }
       long size = drawParams.size;
      // size is compared through a03.a rather than ==.
      return a03.a(this.size, size);
   }

   @Override
   public final int hashCode() {
      // Folds density, layoutDirection and canvas with multiplier 31, then adds the hash of size
      // without a multiplier.
      return Long.hashCode(size)
              + (((density.hashCode() * 31 + layoutDirection.hashCode()) * 31) + canvas.hashCode()) * 31;
   }

   @Override
   public final String toString() {
      return "DrawParams(density=" + density + ", layoutDirection=" + layoutDirection + ", canvas=" + canvas + ", size="
              + a03.d(size) + ")";
   }
}

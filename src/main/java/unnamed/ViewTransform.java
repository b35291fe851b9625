/*
 * Mutable transform values that start at no translation or rotation, unit scale, camera distance 8
 * and origin TransformOrigin.b.
 */
package unnamed;

public final class ViewTransform {
   public float translationX;
   public float translationY;
   public float rotationX;
   public float rotationY;
   public float rotationZ;
   public float scaleX = 1.0F;
   public float scaleY = 1.0F;
   public float cameraDistance = 8.0F;
   public long origin;

   public ViewTransform() {
      int defaults = TransformOrigin.STABILITY;
      this.origin = TransformOrigin.Center;
   }
}

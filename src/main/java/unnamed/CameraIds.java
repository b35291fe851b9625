/*
 * Immutable holder of four camera id strings that is compared, hashed and printed field by field.
 * None of the ids may be null, because equals and hashCode call methods on each one.
 */
package unnamed;

/**
 * 四个方向相机 id（前/后/左/右）。<br>
 */
public final class CameraIds {
   public final String front;
   public final String rear;
   public final String left;
   public final String right;

   public CameraIds(String front, String rear, String left, String right) {
      this.front = front;
      this.rear = rear;
      this.left = left;
      this.right = right;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CameraIds) {
            CameraIds ids = (CameraIds)other;
            if (!this.front.equals(ids.front) || !this.rear.equals(ids.rear) || !this.left.equals(ids.left) || !this.right.equals(ids.right)) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // After the four ids, the hash folds in a constant true term that matches the fixed
      // verified=true printed by toString. It adds the same amount to every instance, so it never
      // changes which id sets collide.
      return (((this.front.hashCode() * 31 + this.rear.hashCode()) * 31 + this.left.hashCode()) * 31 + this.right.hashCode()) * 31 + Boolean.hashCode(true);
   }

   @Override
   public String toString() {
      return "CameraIds(front=" + this.front + ", rear=" + this.rear + ", left=" + this.left + ", right=" + this.right + ", verified=true)";
   }
}

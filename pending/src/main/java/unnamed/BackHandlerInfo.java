/*
 * Pairs an owner with a composite key, with equality and hashing based on both fields, so
 * instances can serve as map or set keys.
 */
package unnamed;

public final class BackHandlerInfo extends ResultUtil {
   public final Object owner;
   public final long compositeKey;

   public BackHandlerInfo(long compositeKey, Object owner) {
      this.owner = owner;
      this.compositeKey = compositeKey;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else {
         if (object instanceof BackHandlerInfo) {
            BackHandlerInfo other = (BackHandlerInfo)object;
            // Another instance is equal only when its owner is equal by equals and its
            // compositeKey matches exactly.
            return this.owner.equals(other.owner) && this.compositeKey == other.compositeKey;
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash combines the owner hash times 31 with Long.hashCode of the key, consistent with
      // equals.
      return this.owner.hashCode() * 31 + Long.hashCode(this.compositeKey);
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("BackHandlerInfo(owner=");
      Object owner = this.owner;
      return builder.append(owner).append(", compositeKey=").append(this.compositeKey).append(")").toString();
   }
}

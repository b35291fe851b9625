/*
 * Composite key of an Integer and any object. Two keys are equal when both parts are equal, and
 * the hash is left * 31 + the right part's hash. left must be non-null, because equals and
 * hashCode call methods on it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {
   public final Object right;
   public final Integer left;

   public JoinedKey(Integer left, Object right) {
      this.left = left;
      this.right = right;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JoinedKey)) {
         return false;
      } else {
         JoinedKey key = (JoinedKey)other;
         if (!this.left.equals(key.left)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.right, key.right);
         }
      }
   }

   @Override
   public final int hashCode() {
      int leftHash = this.left.hashCode();
      Object right = this.right;
      int rightHash;
      // An enum contributes its ordinal, which stays the same between runs, unlike Enum.hashCode.
      // Example: left 3 with an enum of ordinal 2 hashes to 95, and left 3 with a null right
      // hashes to 93.
      if (right instanceof Enum) {
         rightHash = ((Enum)right).ordinal();
      } else if (right != null) {
         rightHash = right.hashCode();
      } else {
         rightHash = 0;
      }

      return leftHash * 31 + rightHash;
   }

   @Override
   public final String toString() {
      return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
   }
}

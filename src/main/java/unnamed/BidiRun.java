/*
 * Value type for a span from start to end with a right-to-left flag. Equality and hashing use all
 * three fields, and the constructor does not check how start and end are ordered.
 */
package unnamed;

public final class BidiRun {
   public final int start;
   public final int end;
   public final boolean isRtl;

   public BidiRun(int start, int end, boolean isRtl) {
      this.start = start;
      this.end = end;
      this.isRtl = isRtl;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BidiRun)) {
         return false;
      } else {
         BidiRun other2 = (BidiRun)other;
         if (this.start != other2.start) {
            return false;
         } else if (this.end != other2.end) {
            return false;
         }
         return this.isRtl == other2.isRtl;
      }
   }

   public int hashCode() {
      // Seeds with start times 31, folds in end through MessageFormatter.hashInt, then adds the
      // hash of isRtl.
      return Boolean.hashCode(this.isRtl) + (Integer.hashCode(this.start) * 31 + Integer.hashCode(this.end)) * 31;
   }

   public String toString() {
      return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
   }
}

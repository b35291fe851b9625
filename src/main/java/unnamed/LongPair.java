/*
 * Holds two longs as a value: first is compared through TimeoutEvent.areEqual and second with ==,
 * and the hash is 31 times the first's hash plus the second's.
 */
package unnamed;

public final class LongPair {
   public final long first;
   public final long second;

   public LongPair(long first, long second) {
      this.first = first;
      this.second = second;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LongPair)) {
         return false;
      } else {
         LongPair pair = (LongPair)other;
         return this.first != pair.first ? false : this.second == pair.second;
      }
   }

   public int hashCode() {
      return Long.hashCode(this.second) + Long.hashCode(this.first) * 31;
   }
}

/*
 * Iterates the inclusive range of longs from first to last, yielding boxed Long values. An empty
 * range, where first is greater than last, starts with hasMore false.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LongRangeIterator implements Iterator, KMappedMarker {
   public final long last;
   public boolean hasMore;
   public long current;

   public LongRangeIterator(long first, long last) {
      this.last = last;
      boolean inRange;
      if (first <= last) {
         inRange = true;
      } else {
         inRange = false;
      }

      hasMore = inRange;
      // In an empty range current is set to last, so next sees current == last with hasMore false
      // and reports no element.
      current = !inRange ? last : first;
   }

   @Override
   public final boolean hasNext() {
      return hasMore;
   }

   @Override
   public final Object next() {
      long current = this.current;
      // Reaching last yields it once and then clears hasMore, so first 3 and last 5 yield 3, 4, 5.
      // Testing equality before incrementing means last == Long.MAX_VALUE never overflows.
      if (current == last) {
         if (!hasMore) {
            throw new NoSuchElementException();
         }

         hasMore = false;
      } else {
         this.current = current + 1L;
      }

      return current;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}

/*
 * Wraps another transferBytes implementation in a one-entry cache. When start, direction and end
 * equal those of the previous call, the cached result comes back without calling the delegate;
 * otherwise the delegate's result replaces the cache.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public final class CachedRangeProvider implements ByteTransfer {
   public final ByteTransfer delegate;
   public LayoutDirection lastKey;
   public PackedIntPair cachedResult;
   public PackedIntPair lastStart;
   public PackedIntPair lastEnd;

   public CachedRangeProvider(ByteTransfer delegate) {
      this.delegate = delegate;
   }

   @Override
   public final long transferBytes(IntRect scope, long start, LayoutDirection direction, long end) {
      PackedIntPair cached = cachedResult;
      if (cached != null) {
         PackedIntPair prevStart = lastStart;
         boolean matches = false;
         // direction is compared by reference, while start and end are compared by value through
         // PackedIntPair.areEqual. scope is not part of the key, so a call that differs only in
         // scope still gets the cached value.
         if ((prevStart == null ? false : PackedIntPair.areEqual(prevStart.data, start)) && lastKey == direction) {
            PackedIntPair prevEnd = lastEnd;
            if (prevEnd != null ? PackedIntPair.areEqual(prevEnd.data, end) : matches) {
               return cached.data;
            }
         }
      }

      long bytes = delegate.transferBytes(scope, start, direction, end);
      lastStart = new PackedIntPair(start);
      lastKey = direction;
      lastEnd = new PackedIntPair(end);
      cachedResult = new PackedIntPair(bytes);
      return bytes;
   }
}

/*
 * Wraps another transferBytes implementation in a one-entry cache. When start, direction and end
 * equal those of the previous call, the cached result comes back without calling the delegate;
 * otherwise the delegate's result replaces the cache.
 */
package unnamed;

public final class CachedRangeProvider implements ByteTransfer {
   public final Wrapper delegate;
   public TextDirection lastKey;
   public PackedIntPair cachedResult;
   public TimeoutEvent lastStart;
   public TimeoutEvent lastEnd;

   public CachedRangeProvider(Wrapper delegate) {
      this.delegate = delegate;
   }

   @Override
   public final long transferBytes(LayoutScope scope, long start, TextDirection direction, long end) {
      PackedIntPair cached = cachedResult;
      if (cached != null) {
         TimeoutEvent prevStart = lastStart;
         boolean matches = false;
         // direction is compared by reference, while start and end are compared by value through
         // TimeoutEvent.equalValues. scope is not part of the key, so a call that differs only in
         // scope still gets the cached value.
         if ((prevStart == null ? false : TimeoutEvent.equalValues(prevStart.value, start)) && lastKey == direction) {
            TimeoutEvent prevEnd = lastEnd;
            if (prevEnd != null ? TimeoutEvent.equalValues(prevEnd.value, end) : matches) {
               return cached.bits;
            }
         }
      }

      long bytes = delegate.transferBytes(scope, start, direction, end);
      lastStart = new TimeoutEvent(start);
      lastKey = direction;
      lastEnd = new TimeoutEvent(end);
      cachedResult = new PackedIntPair(bytes);
      return bytes;
   }
}

/*
 * Live key-set view over a HashStore. Iteration walks the store through KeyIterator, and size
 * reads the store's size field on every call, so it follows later changes.
 */
package unnamed;

import java.util.AbstractSet;
import kotlin.collections.builders.MapBuilder;
import java.util.Iterator;

public final class KeySetView extends AbstractSet {
   public final MapBuilder map;

   public KeySetView(MapBuilder map) {
      this.map = map;
   }

   @Override
   public final Iterator iterator() {
      return new MapBuilder.KeysItr(this.map);
   }

   @Override
   public final int size() {
      return this.map.size();
   }
}

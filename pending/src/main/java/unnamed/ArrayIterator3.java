/*
 * Iterator over a ValueMap whose kind byte picks what next returns: 0 gives an entry view bound to
 * the map and slot index, 1 gives the key from keysArray, and any other value gives the value from
 * valuesArray. The map's modCount is taken at construction for the comodification check on each
 * call. initNext places the cursor on the first slot here and moves it again after every slot that
 * next consumes.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator3 extends MapIteratorBase implements Iterator, CharSequenceSource {
   public final byte kind;

   public ArrayIterator3(ValueMap map, byte kind) {
      super(0);
      this.kind = kind;
      // A lastIndex of -1 means no element has been returned yet.
      this.map = map;
      this.lastIndex = -1;
      this.expectedModCount = map.modCount;
      this.initNext();
   }

   @Override
   public Object next() {
      switch(this.kind) {
      case 0:
         this.checkForComodification();
         if (this.index < ((ValueMap)this.map).length) {
            // The consumed slot is recorded in lastIndex before initNext moves index on, so
            // lastIndex always points at the element just returned. For example, with index 3 the
            // call returns slot 3, sets lastIndex to 3 and index to 4, and initNext may then move
            // index further.
            this.index++;
            this.lastIndex = this.index - 1;
            MapEntryView2 entry = new MapEntryView2((ValueMap)this.map, this.lastIndex);
            this.initNext();
            return entry;
         } else {
            // Once index reaches the map's length, the iterator is exhausted and the call goes to
            // failNoSuchElement.
            AssertUtils.failNoSuchElement();
            return null;
         }
      case 1:
         this.checkForComodification();
         if (this.index < ((ValueMap)this.map).length) {
            this.index++;
            this.lastIndex = this.index - 1;
            Object key = ((ValueMap)this.map).keysArray[this.lastIndex];
            this.initNext();
            return key;
         } else {
            AssertUtils.failNoSuchElement();
            return null;
         }
      default:
         this.checkForComodification();
         if (this.index < ((ValueMap)this.map).length) {
            this.index++;
            this.lastIndex = this.index - 1;
            Object[] values = ((ValueMap)this.map).valuesArray;
            Object value = values[this.lastIndex];
            this.initNext();
            return value;
         } else {
            AssertUtils.failNoSuchElement();
            return null;
         }
      }
   }
}

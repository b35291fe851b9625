/*
 * No-argument action bound to a target and an index. Kinds 0 to 3 pass the boxed index to the
 * target as a Transformer and return Unit. Any other kind returns the item at that index from the
 * target's ItemHolder store.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedAction implements Function0 {
   public final byte kind;
   public final Object target;
   public final int index;

   public IndexedAction(Object target, int index, byte kind) {
      this.kind = kind;
      this.target = target;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int index = this.index;
      Object target = this.target;
      switch (kind) {
         case 0:
            ((Transformer)target).transform(index);
            return unit;
         case 1:
            ((Transformer)target).transform(index);
            return unit;
         case 2:
            ((Transformer)target).transform(index);
            return unit;
         case 3:
            ((Transformer)target).transform(index);
            return unit;
         default:
            // The default kind requires target to be an ItemHolder, and an index out of range
            // fails as the list's get does.
            return ((ItemHolder)target).store.items.get(index);
      }
   }
}

/*
 * Acts as a coroutine context element whose only mode-dependent behavior is getFraction: 0 for
 * mode 0, as in DEFAULT, and 1 for any other mode. plus, get and minusKey hand this element to
 * ContextOps. fold applies the operation once to the initial value and this element, the same for
 * every mode.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DualModeValue implements DurationScale {
   public static final DualModeValue DEFAULT = new DualModeValue((byte)0);
   public final byte mode;

   public DualModeValue(byte mode) {
      this.mode = mode;
   }

   @Override
   public final ContextChain plus(ContextChain context) {
      switch (this.mode) {
         case 0:
            return ContextOps.plus(this, context);
         default:
            return ContextOps.plus(this, context);
      }
   }

   @Override
   public final ContextElement get(ContextKey key) {
      switch (this.mode) {
         case 0:
            return ContextOps.get(this, key);
         default:
            return ContextOps.get(this, key);
      }
   }

   @Override
   public final Object fold(Function2 operation, Object initial) {
      switch (this.mode) {
         case 0:
            return operation.invoke(initial, this);
         default:
            return operation.invoke(initial, this);
      }
   }

   @Override
   public final ContextChain minusKey(ContextKey key) {
      switch (this.mode) {
         case 0:
            return ContextOps.minusKey(this, key);
         default:
            return ContextOps.minusKey(this, key);
      }
   }

   @Override
   public final float getFraction() {
      switch (this.mode) {
         case 0:
            return 0.0F;
         default:
            return 1.0F;
      }
   }
}

/*
 * Acts as a coroutine context element whose only mode-dependent behavior is getFraction: 0 for
 * mode 0, as in DEFAULT, and 1 for any other mode. plus, get and minusKey hand this element to
 * ContextOps. fold applies the operation once to the initial value and this element, the same for
 * every mode.
 */
package unnamed;

import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DualModeValue implements MotionDurationScale {
   public static final DualModeValue DEFAULT = new DualModeValue((byte)0);
   public final byte mode;

   public DualModeValue(byte mode) {
      this.mode = mode;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      switch (this.mode) {
         case 0:
            return MotionDurationScale.DefaultImpls.plus(this, context);
         default:
            return MotionDurationScale.DefaultImpls.plus(this, context);
      }
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      switch (this.mode) {
         case 0:
            return MotionDurationScale.DefaultImpls.get(this, key);
         default:
            return MotionDurationScale.DefaultImpls.get(this, key);
      }
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      switch (this.mode) {
         case 0:
            return operation.invoke(initial, this);
         default:
            return operation.invoke(initial, this);
      }
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      switch (this.mode) {
         case 0:
            return MotionDurationScale.DefaultImpls.minusKey(this, key);
         default:
            return MotionDurationScale.DefaultImpls.minusKey(this, key);
      }
   }

   @Override
   public final float getScaleFactor() {
      switch (this.mode) {
         case 0:
            return 0.0F;
         default:
            return 1.0F;
      }
   }
}

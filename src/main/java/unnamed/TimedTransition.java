/*
 * Snaps from start to end once time reaches delayMillis × 1,000,000 ns; for example, 2 gives a
 * threshold of 2,000,000. Velocity passes through unchanged and the duration is zero.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public final class TimedTransition implements VectorizedDurationBasedAnimationSpec {
   public final int delayMillis;

   public TimedTransition(int delayMillis) {
      this.delayMillis = delayMillis;
   }

   public int getDelayMillis() {
      return this.delayMillis;
   }

   public int getDurationMillis() {
      return 0;
   }

   public AnimationVector getVelocityFromNanos(long time, AnimationVector start, AnimationVector end, AnimationVector velocity) {
      return velocity;
   }

   public AnimationVector getValueFromNanos(long time, AnimationVector start, AnimationVector end, AnimationVector velocity) {
      AnimationVector result;
      if (time < this.delayMillis * 1000000L) {
         result = start;
      } else {
         result = end;
      }

      return result;
   }
}

/*
 * Snaps from start to end once time reaches seconds × 1,000,000; for example, 2 gives a threshold
 * of 2,000,000. Velocity passes through unchanged and no extra seconds are added.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public final class TimedTransition implements VectorizedDurationBasedAnimationSpec {
   public final int seconds;

   public TimedTransition(int seconds) {
      this.seconds = seconds;
   }

   public int getDelayMillis() {
      return this.seconds;
   }

   public int getDurationMillis() {
      return 0;
   }

   public AnimationVector getVelocityFromNanos(long time, AnimationVector start, AnimationVector end, AnimationVector velocity) {
      return velocity;
   }

   public AnimationVector getValueFromNanos(long time, AnimationVector start, AnimationVector end, AnimationVector velocity) {
      AnimationVector result;
      if (time < this.seconds * 1000000L) {
         result = start;
      } else {
         result = end;
      }

      return result;
   }
}

/*
 * Snaps from start to end once time reaches seconds × 1,000,000; for example, 2 gives a threshold
 * of 2,000,000. Velocity passes through unchanged and no extra seconds are added.
 */
package unnamed;

public final class TimedTransition implements TimedRetryPolicy {
   public final byte seconds;

   public TimedTransition(int seconds) {
      // The value is stored as a byte, so inputs outside -128..127 wrap; for example, 200 becomes
      // -56.
      this.seconds = (byte)seconds;
   }

   public int getBaseSeconds() {
      return this.seconds;
   }

   public int getExtraSeconds() {
      return 0;
   }

   public FrameInfo velocityAt(long time, FrameInfo start, FrameInfo end, FrameInfo velocity) {
      return velocity;
   }

   public FrameInfo valueAt(long time, FrameInfo start, FrameInfo end, FrameInfo velocity) {
      FrameInfo result;
      if (time < this.seconds * 1000000L) {
         result = start;
      } else {
         result = end;
      }

      return result;
   }
}

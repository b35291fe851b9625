/*
 * Continuation frame for CameraSessionLoop.runLoop. On resume it stores the result, marks its
 * label and calls runLoop again, passing itself.
 */
package unnamed;

public final class SuspendCoroutine extends BaseContinuation {
   public FloatCursor cursor;
   public CameraSessionController controller;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return CameraSessionLoop.runLoop(null, 0L, this);
   }

   public SuspendCoroutine(CoroutineStep completion) {
      super(completion);
   }
}

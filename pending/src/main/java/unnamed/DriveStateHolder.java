/*
 * Keeps the global capture phase in a mutable state that starts as IDLE, and exposes a read-only
 * view of it. setState replaces the whole PhaseState and stamps it with the current wall-clock
 * time.
 */
package unnamed;

public final class DriveStateHolder {
   public static final MutableState2 stateFlow = MathUtil.stateOf(new PhaseState((CaptureState)(CaptureState.IDLE), (String)null, (String)null, 0L));
   public static final DerivedState readonlyState = AppUtils2.asReadOnly(DriveStateHolder.stateFlow);

   public static void setState(CaptureState what, String status, int i) {
      // bit 2 set: status argument was omitted
      if ((i & 2) != 0) {
         status = null;
      }

      CaptureState mode = what;
      String status1 = status;
      MutableState2 flow = DriveStateHolder.stateFlow;
      flow.setStatus(null, new PhaseState(mode, status1, (String)null, System.currentTimeMillis()));
   }
}

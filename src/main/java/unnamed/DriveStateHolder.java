/*
 * Keeps the global capture phase in a mutable state that starts as IDLE, and exposes a read-only
 * view of it. setState replaces the whole PhaseState and stamps it with the current wall-clock
 * time.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DriveStateHolder {
   public static final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new PhaseState((CaptureState)(CaptureState.IDLE), (String)null, (String)null, 0L));
   public static final StateFlow readonlyState = FlowKt.asStateFlow(DriveStateHolder.stateFlow);

   public static void setState(CaptureState what, String status, int i) {
      // bit 2 set: status argument was omitted
      if ((i & 2) != 0) {
         status = null;
      }

      CaptureState mode = what;
      String status1 = status;
      MutableStateFlow flow = DriveStateHolder.stateFlow;
      flow.setValue(new PhaseState(mode, status1, (String)null, System.currentTimeMillis()));
   }
}

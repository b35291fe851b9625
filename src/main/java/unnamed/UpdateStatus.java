/*
 * The app update state as a flow (moved verbatim out of UpdateManager): UpdateManager publishes
 * each change to mutableState, and the settings page's update card and the update screens observe
 * state. It starts idle, with automatic download on.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** 版本更新状态流。 */
public final class UpdateStatus {
    private UpdateStatus() {
    }

    public static final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(
            new UpdateState(UpdatePhase.IDLE, null, null, 0, 0, 0L, 0L, 0L, "", 0L, "", 0, 0, true, false));

    /** 公开只读状态。 */
    public static final StateFlow state = FlowKt.asStateFlow(UpdateStatus.mutableState);
}

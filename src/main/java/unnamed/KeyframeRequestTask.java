/*
 * The main screen's keyframe request while a receiver runs (ScreenManager.mainScreenHandle): hands
 * a ForceKeyFrameTask to the server's worker, so the caller returns at once (moved verbatim out of
 * TaskDispatcher2 case 0).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KeyframeRequestTask implements Function0 {
    public final RtspStreamServer payload;

    public KeyframeRequestTask(RtspStreamServer payload) {
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
                RtspStreamServer server = (RtspStreamServer) this.payload;
                // The work does not run here: a new TaskRunner2 tagged 1 goes to the server's
                // executor, so the call returns at once and the work runs wherever that executor
                // runs it.
                server.executor.execute(new ForceKeyFrameTask(server));
                return Unit.INSTANCE;
    }
}

/*
 * Asks the phone for a keyframe: /command {type: forceKeyFrame} over the receiver's event channel
 * (moved verbatim out of TaskRunner2 case 1).
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ForceKeyFrameTask implements Runnable {
    public final RtspStreamServer target;

    public ForceKeyFrameTask(RtspStreamServer target) {
        this.target = target;
    }

    @Override
    public void run() {
                ((RtspStreamServer) this.target).sendCommand(MapsKt.linkedMapOf(new Pair("type", "forceKeyFrame")));
    }
}

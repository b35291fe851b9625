/*
 * Stop listener of a frame subscription's SerialTaskRunner (moved out of EntryFormatter, tag 9):
 * releases a FrameEvent that will not be delivered.
 */
package unnamed;

import kotlin.Unit;

public final class FrameDropper implements Transformer {
    @Override
    public final Object transform(Object obj) {
        FrameEvent frameEvent2 = (FrameEvent) obj;
        frameEvent2.getClass();
        // Case 9 releases the frame without running the callback.
        frameEvent2.task.chunks.image = null;
        CameraFrameCapture.releaseFrame(frameEvent2.image, frameEvent2.counter, frameEvent2.frame);
        return Unit.INSTANCE;
    }
}

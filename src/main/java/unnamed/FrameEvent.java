/*
 * One camera frame on its way to one subscription: FrameListener makes it for each due subscriber
 * and hands it to the subscription's SerialTaskRunner, whose listeners deliver it
 * (FrameCallbackRunner) or drop it (FrameDropper). counter is the frame's shared holder count and
 * frame the FrameReader it came from, both passed on to CameraFrameCapture.releaseFrame.
 */
package unnamed;

import android.media.Image;

import java.util.concurrent.atomic.AtomicInteger;

public final class FrameEvent {
    public final CameraFrameCapture capture;
    public final DownloadTask task;
    public final String name;
    public final Image image;
    public final AtomicInteger counter;
    public final FrameReader frame;

    public FrameEvent(CameraFrameCapture capture, DownloadTask task, String name, Image image, AtomicInteger counter, FrameReader frame) {
        this.capture = capture;
        this.task = task;
        this.name = name;
        this.image = image;
        this.counter = counter;
        this.frame = frame;
    }
}

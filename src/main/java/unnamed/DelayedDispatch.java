/*
 * Posts at most one FrameUnsubscribeTask for the owning CameraFrameCapture; dispatch marks itself posted
 * before it looks up the owner's handler.
 */
package unnamed;

import android.os.Handler;

public final class DelayedDispatch {
    public final CameraFrameCapture owner;
    public volatile boolean posted;
    public final String tag;
    public final DownloadTask listener;

    public DelayedDispatch(CameraFrameCapture cameraFrameCapture, String str, DownloadTask downloadTask) {
        this.owner = cameraFrameCapture;
        this.tag = str;
        this.listener = downloadTask;
    }

    public final void dispatch() {
        if (this.posted) {
            return;
        }
        // The flag is set even when the owner has no handler, so a later call returns early and
        // does not try the post again.
        this.posted = true;
        CameraFrameCapture cameraFrameCapture = this.owner;
        Handler handler = cameraFrameCapture.handler;
        if (handler != null) {
            handler.post(new FrameUnsubscribeTask(cameraFrameCapture, this));
        }
    }
}

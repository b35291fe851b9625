/*
 * Posted to the screensaver video view once its player is prepared: hands the video size (packed
 * width and height) to the view's size callback, unless the view has moved on to another video.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VideoSizePost implements Runnable {
    public final ScreensaverVideoView owner;
    public final String sourceUrl;
    public final long size;

    public VideoSizePost(ScreensaverVideoView owner, String sourceUrl, long size) {
        this.owner = owner;
        this.sourceUrl = sourceUrl;
        this.size = size;
    }

    @Override
    public final void run() {
        Transformer callback = owner.config;
        if (callback != null && Intrinsics.areEqual(owner.videoPath, sourceUrl)) {
            callback.transform(ScreensaverVideo.videoSize((int) (size >> 32), (int) (size & 0xffffffffL)));
        }
    }
}

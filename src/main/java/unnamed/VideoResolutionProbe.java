/*
 * Probes a screensaver video's size off the main thread and posts the result to the view as a
 * VideoProbeResult for the request it was started for (TaskAction kind 4, moved out; the first
 * commit's view starts it as BackgroundTasks work). The probe (ObjectUtils.timeoutEventOf in the
 * first commit, no body there) reads the width and height from the file's metadata, swapped for a
 * 90 or 270 degree rotation; null when they cannot be read.
 */
package unnamed;

import android.media.MediaMetadataRetriever;

import androidx.compose.ui.unit.IntSize;
import kotlin.text.StringsKt;

public final class VideoResolutionProbe implements Runnable {
    public final String target;
    public final ScreensaverVideoView extra;
    public final int number;

    public VideoResolutionProbe(String path, ScreensaverVideoView view, int requestId) {
        this.target = path;
        this.extra = view;
        this.number = requestId;
    }

    @Override
    public final void run() {
                    String vid = (String) this.target;
                    ScreensaverVideoView vv = (ScreensaverVideoView) this.extra;
                    int cam = this.number;
                    // The timeout event for vid is created here on the calling thread; the work
                    // itself runs later on the view's thread.
                    IntSize event = videoSizeOf(vid);
                    vv.post(new VideoProbeResult(cam, vv, event, vid));
    }

    /** The video's display size from its metadata, or null. */
    public static IntSize videoSizeOf(String path) {
        IntSize size = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            Integer width = intOrNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            Integer height = intOrNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            Integer rotation = intOrNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            if (width != null && height != null && width > 0 && height > 0) {
                boolean turned = rotation != null && (rotation == 90 || rotation == 270);
                size = (IntSize) ScreensaverVideo.videoSize(turned ? height : width, turned ? width : height);
            }
        } catch (Throwable ignored) {
        } finally {
            try {
                retriever.release();
            } catch (Throwable ignored) {
            }
        }
        return size;
    }

    private static Integer intOrNull(String text) {
        return text == null ? null : StringsKt.toIntOrNull(text.trim());
    }
}

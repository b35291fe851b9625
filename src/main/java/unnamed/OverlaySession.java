/*
 * One camera tile of an AssistOverlay window: the side it shows, its container with the caption
 * and the black shade, and the two VideoSurfaceHolders (the shown one at index, the other a spare
 * that a swap or prewarm binds to the opposite side). The rest is bookkeeping the overlay keeps
 * per tile: the frame-rate counting window, the refresh and frame checks, the swap fade state,
 * the frame size reported by the camera (0 when unknown) and the last crop and transform keys.
 */
package unnamed;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

public final class OverlaySession {
    public CameraId position;
    public final FrameLayout container;
    public final TextView label;
    public final View shade;
    /** Two VideoSurfaceHolders; index picks the one shown. */
    public final List surfaces;
    public int index;

    /** Frame-rate window: start (elapsedRealtime ms, 0 = not counting) and frames counted. */
    public long windowStartMs;
    public int frameCount;

    public long startedAt;
    public long lastRefreshAt;
    public long lastCheckAt;
    public int idleFrames;
    public int staleFrames;
    /** SurfaceTexture timestamp (ns) of the last frame seen, 0 when none. */
    public long lastFrameTs;
    /** When the shade went up waiting for a frame, 0 when not waiting. */
    public long blankSince;
    /** True while an old picture stays up until the new side's first frame. */
    public boolean stale;

    /** Frame gaps of 200 ms or more on the shown surface: count, sum and worst (ms), and the time of the first one. */
    public int windowCanaryHits;
    public long windowCanaryTotalMs;
    public long windowCanaryMaxMs;
    public long lastHitTimestamp;
    /** elapsedRealtime of the last frame on the shown surface, 0 before the first. */
    public long windowLastFrameMs;
    /** When set (elapsedRealtime ms), the next frame logs how long the picture took to appear. */
    public long windowPublishTraceT1;
    /** True once the shown surface's camera reported opened. */
    public boolean shown;

    public int overrideWidth;
    public int overrideHeight;
    public String cropKey;
    public String transformKey;

    public OverlaySession(CameraId position, FrameLayout container, TextView label, View shade, List surfaces) {
        this.position = position;
        this.container = container;
        this.label = label;
        this.shade = shade;
        this.surfaces = surfaces;
    }

    public final VideoSurfaceHolder activeSurface() {
        return (VideoSurfaceHolder) this.surfaces.get(this.index);
    }

    public final TextureView textureView() {
        return activeSurface().getTextureView();
    }
}

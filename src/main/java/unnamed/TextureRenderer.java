/*
 * Per-surface rendering state: a SurfaceTexture with its Surface and GL texture id, a fixed size,
 * a 16-float transform matrix, and mutable transform and timing values.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class TextureRenderer {
    public float alpha;
    public float pivot;
    public float rotation;
    public float scaleX;
    public float scaleY;
    /**
     * started and frameAvailable are volatile, so a write from one thread is seen by others
     * without locking.
     */
    public volatile boolean started;
    public final SurfaceTexture surfaceTexture;
    public final int textureId;
    public final float[] transform;
    public float transX;
    public float transY;
    public long updatedAt;
    public float zoom;
    public final Surface surface;
    public final int width;
    public final int height;
    public final GlCompositor compositor;
    public volatile boolean frameAvailable;
    public boolean flipped;
    public boolean drawn;

    public TextureRenderer(GlCompositor glCompositor, int textureId, SurfaceTexture surfaceTexture, Surface surface, int width, int height) {
        this.compositor = glCompositor;
        this.textureId = textureId;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
        this.width = width;
        this.height = height;
        // Scale factors, zoom and pivot start at 1, while translations, rotation, alpha and
        // updatedAt keep Java's default of zero.
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.zoom = 1.0f;
        this.pivot = 1.0f;
        this.transform = new float[16];
        // A new renderer is marked started from construction on.
        this.started = true;
    }
}

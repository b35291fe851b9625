/*
 * Forwards a TextureView's surface lifecycle to one callback. A new Surface wrapping the texture
 * is passed in when it becomes available, and null is passed when it is destroyed. Size changes
 * and frame updates are ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

public final class TextureSurfaceListener implements TextureView.SurfaceTextureListener {
    public final Function1 surfaceCallback;
    private Surface surface;

    public TextureSurfaceListener(Function1 surfaceCallback) {
        this.surfaceCallback = surfaceCallback;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Surface surface = new Surface(surfaceTexture);
        this.surface = surface;
        this.surfaceCallback.invoke(surface);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        this.surfaceCallback.invoke(null);
        if (this.surface != null) {
            this.surface.release();
            this.surface = null;
        }
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}

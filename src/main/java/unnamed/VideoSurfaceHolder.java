/*
 * Holds the camera session, controller, surface and texture view used for video display; the two
 * getters return a field only once it has been set.
 */
package unnamed;

import android.view.Surface;
import android.view.TextureView;

import kotlin.jvm.internal.Intrinsics;

public final class VideoSurfaceHolder {
    public CameraId controller;
    public CameraSession session;
    public Surface surface;
    public TextureView textureView;

    public final CameraSession getSession() {
        CameraSession cameraSession = this.session;
        if (cameraSession != null) {
            return cameraSession;
        }
        // An unset field ends in ObjectUtils.throwUninitialized; the throw null after it ends this
        // path without a return value.
        Intrinsics.throwUninitializedPropertyAccessException("session");
        throw null;
    }

    public final TextureView getTextureView() {
        TextureView textureView = this.textureView;
        if (textureView != null) {
            return textureView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("textureView");
        throw null;
    }
}

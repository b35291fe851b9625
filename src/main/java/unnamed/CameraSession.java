/*
 * Wraps one channel opened on the shared session manager for a context, defaulting to NORMAL
 * driving mode. attach stores the frame callback and binds a surface to a camera id. start and
 * stop flip the channel's detached flag and ask its host to reconcile; pause only detaches, so
 * the session and surface stay for a quick resume. A closed channel is left untouched.
 */
package unnamed;

import android.content.Context;
import android.view.Surface;

public final class CameraSession {
    public volatile Transformer callback;

    public final SurfaceSlot channel;

    public CameraSession(Context context) {
        this(context, DrivingMode.NORMAL);
    }

    public CameraSession(Context context, DrivingMode mode) {
        SurfaceSlot channel2 = CameraSessionManager.helper.getInstance(context).addRequest(new CameraCallbackWrapper(this, (byte) 3), mode);
        this.channel = channel2;
    }

    public final void stop() {
        SurfaceSlot channel = this.channel;
        if (channel.closed) {
            return;
        }
        // Stop also clears the surface, which start does not restore.
        channel.surface = null;
        channel.detached = true;
        channel.host.start();
    }

    public final void attach(String cameraId, Surface surface, Transformer callback) {
        this.callback = callback;
        this.channel.attach(cameraId, surface);
    }

    public final void start() {
        SurfaceSlot channel = this.channel;
        if (!channel.closed && channel.detached) {
            channel.detached = false;
            channel.host.start();
        }
    }

    /**
     * Stops frames but keeps the surface, so the camera session stays configured and start (or a
     * new attach) resumes it without reopening.
     */
    public final void pause() {
        SurfaceSlot channel = this.channel;
        if (!channel.closed && !channel.detached) {
            channel.detached = true;
            channel.host.start();
        }
    }
}

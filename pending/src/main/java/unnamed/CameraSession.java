/*
 * Wraps one channel opened on the shared session manager for a context, defaulting to NORMAL
 * driving mode. attach stores the frame callback and binds a surface to a camera id. start and
 * stop flip the channel's active flag and ask its owner to refresh, and a closed channel is left
 * untouched.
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
        SurfaceSlot channel2 = CameraSessionManager.provider.get(context).openChannel(new CameraCallbackWrapper(this, (byte) 3), mode);
        this.channel = channel2;
    }

    public final void stop() {
        SurfaceSlot channel = this.channel;
        if (channel.closed) {
            return;
        }
        // Stop also clears the target, which start does not restore.
        channel.target = null;
        channel.active = false;
        channel.owner.refresh();
    }

    public final void attach(String cameraId, Surface surface, Transformer callback) {
        this.callback = callback;
        this.channel.attach(cameraId, surface);
    }

    public final void start() {
        SurfaceSlot channel = this.channel;
        if (!channel.closed && !channel.active) {
            channel.active = true;
            channel.owner.refresh();
        }
    }
}

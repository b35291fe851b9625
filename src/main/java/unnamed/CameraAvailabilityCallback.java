/*
 * Reacts to a camera becoming available by posting a CameraCheckTask for its ID to the owning
 * CameraSessionManager's cameraHandler, so the check runs on that handler's thread; the event is
 * dropped while the handler is null.
 */
package unnamed;

import android.hardware.camera2.CameraManager;
import android.os.Handler;

public final class CameraAvailabilityCallback extends CameraManager.AvailabilityCallback {
    public final CameraSessionManager owner;

    public CameraAvailabilityCallback(CameraSessionManager activity) {
        super();
        this.owner = activity;
    }

    @Override
    public final void onCameraAvailable(String cameraId) {
        CameraSessionManager manager = this.owner;
        Handler handler = manager.cameraHandler;
        if (handler != null) {
            CameraCheckTask task = new CameraCheckTask(manager, cameraId, (byte) 1);
            handler.post(task);
        }
    }
}

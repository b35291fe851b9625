/*
 * Listener of a CameraSession's surface request (moved out of CameraCallbackWrapper, kind 3): it
 * turns each CameraStatus into the matching SizeSource and hands it to the session's current
 * callback, read on every call so a later change takes effect at once.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class SessionStatusForwarder implements Proceedable {
    public final CameraSession session;

    public SessionStatusForwarder(CameraSession session) {
        this.session = session;
    }

    @Override
    public void onStatus(CameraStatus status) {
        Transformer callback = this.session.callback;
        if (callback != null) {
            Object event;
            if (status instanceof CameraIdleStatus) {
                event = IdleMarker.INSTANCE;
            } else if (status instanceof CameraOpeningEvent) {
                event = new OpeningResult(((CameraOpeningEvent) status).cameraId);
            } else if (status instanceof Opened2) {
                Opened2 completed = (Opened2) status;
                event = new Opened(completed.cameraId, completed.size);
            } else {
                // Any status outside the four handled types throws, and the callback is not
                // called.
                if (!(status instanceof CameraErrorStatus)) {
                    throw new NoWhenBranchMatchedException();
                }
                CameraErrorStatus errorStatus = (CameraErrorStatus) status;
                event = new OpenError(errorStatus.cameraId, errorStatus.message);
            }
            callback.transform(event);
        }
    }
}

/*
 * Camera status listener of a RemoteLiveSession's direct path (camera straight into the encoder
 * surface): a camera error marks the session rawPending, which ends the raw watcher, and is
 * reported (CameraCallbackWrapper case 5, moved out).
 */
package unnamed;

public final class RawCameraStatusListener implements Proceedable {
    public final Object value;

    public RawCameraStatusListener(Object value) {
        this.value = value;
    }

    @Override
    public void onStatus(CameraStatus status) {
                RemoteLiveSession session = (RemoteLiveSession) this.value;
                // Only errors matter here: the session is marked rawPending and the message is
                // reported with the session id.
                if (status instanceof CameraErrorStatus) {
                    session.rawPending = true;
                    StatusReporter reporter = session.statusReporter;
                    reporter.report(session.sessionId + " 直连相机不可用：" + ((CameraErrorStatus) status).message);
                }
                return;
    }
}

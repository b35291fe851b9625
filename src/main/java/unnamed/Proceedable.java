/*
 * Listener of one surface request on CameraSessionManager: publishState hands it the request's
 * current CameraStatus (idle, opening, opened or failed) after every reconcile.
 */
package unnamed;

public interface Proceedable {
    void onStatus(CameraStatus status);
}

/*
 * CameraStatus for a camera that no client uses: closed, or not opened yet.
 */
package unnamed;

public final class CameraIdleStatus implements CameraStatus {
    public static final CameraIdleStatus INSTANCE = new CameraIdleStatus();

    private CameraIdleStatus() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}

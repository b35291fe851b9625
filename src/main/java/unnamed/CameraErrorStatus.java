/*
 * CameraStatus for a camera that could not be opened or failed while open, with the reason shown
 * to the user.
 */
package unnamed;

import java.util.Objects;

public final class CameraErrorStatus implements CameraStatus {
    public final String cameraId;
    public final String message;

    public CameraErrorStatus(String cameraId, String message) {
        this.cameraId = cameraId;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CameraErrorStatus)) return false;
        CameraErrorStatus o = (CameraErrorStatus) other;
        return Objects.equals(cameraId, o.cameraId) && Objects.equals(message, o.message);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(cameraId) * 31 + Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "Error(cameraId=" + cameraId + ", message=" + message + ")";
    }
}

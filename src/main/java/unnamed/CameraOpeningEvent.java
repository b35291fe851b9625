/*
 * A status value saying that a camera is being opened. Two events are equal when their camera ids
 * match, and hashCode calls cameraId.hashCode, so a null id makes hashing throw.
 */
package unnamed;

import java.util.Objects;

/* 相机状态：正在打开 cameraId 对应的相机 */
public final class CameraOpeningEvent implements CameraStatus {

    public final String cameraId;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CameraOpeningEvent)) return false;
        return Objects.equals(cameraId, ((CameraOpeningEvent) other).cameraId);
    }

    @Override
    public int hashCode() {
        return cameraId.hashCode();
    }

    @Override
    public String toString() {
        return String.join("", "Opening(cameraId=", cameraId, ")");
    }

    public CameraOpeningEvent(String ok) {
        cameraId = ok;
    }
}

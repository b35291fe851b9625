/*
 * Camera status value for an opened camera, holding its id and Size, with equality and hashing
 * over both.
 */
package unnamed;

import android.util.Size;

import java.util.Objects;

public final class Opened2 implements CameraStatus {
    public final String cameraId;
    public final Size size;

    public Opened2(String cameraId, Size size) {
        // getClass rejects a null camera id at once. size has no such check, yet equals and
        // hashCode call methods on it.
        cameraId.getClass();
        this.cameraId = cameraId;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Opened2) {
                Opened2 other = (Opened2) obj;
                if (Objects.equals(cameraId, other.cameraId) && size.equals(other.size)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the id hash plus the size hash, using the same two fields that
        // equals compares.
        int result = cameraId.hashCode() * 31;
        return size.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Opened(cameraId=" + cameraId + ", size=" + size + ")";
    }
}

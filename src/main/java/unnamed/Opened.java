/*
 * Holds a camera id and a size, with equality, hashing and text derived from both.
 */
package unnamed;

import android.util.Size;
import kotlin.jvm.internal.Intrinsics;

public final class Opened implements SizeSource {
    public final String cameraId;
    public final Size size;

    public Opened(String cameraId, Size size) {
        // getClass() throws NullPointerException for a null id, so cameraId is never null.
        cameraId.getClass();
        this.cameraId = cameraId;
        this.size = size;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Opened)) {
            return false;
        }
        Opened data = (Opened) other;
        return Intrinsics.areEqual(this.cameraId, data.cameraId) && this.size.equals(data.size);
    }

    public int hashCode() {
        // For example, a size hash of 5 and an id hash of 2 give 5 + 2 × 31 = 67.
        return this.size.hashCode() + this.cameraId.hashCode() * 31;
    }

    public String toString() {
        return "Opened(cameraId=" + this.cameraId + ", size=" + this.size + ")";
    }
}

/*
 * Holds a value describing one camera: its id, facing string and an optional resolution. equals
 * and hashCode both cover all three fields, and toString prints them in the form CameraInfo(id=…,
 * facing=…, resolution=…).
 */
package unnamed;

import android.util.Size;

import kotlin.jvm.internal.Intrinsics;

public final class CameraInfo {
    public final String id;
    public final String facing;
    public final Size resolution;

    public CameraInfo(String str, String str2, Size size) {
        this.id = str;
        this.facing = str2;
        this.resolution = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraInfo)) {
            return false;
        }
        CameraInfo cameraInfo = (CameraInfo) obj;
        // id and facing are dereferenced directly, so they must be non-null; resolution may be
        // null and is compared with null-tolerant equality.
        return this.id.equals(cameraInfo.id) && this.facing.equals(cameraInfo.facing) && Intrinsics.areEqual(this.resolution, cameraInfo.resolution);
    }

    @Override
    public final int hashCode() {
        int hash = (this.id.hashCode() * 31 + this.facing.hashCode()) * 31;
        Size size = this.resolution;
        // A null resolution adds 0 to the hash.
        return hash + (size == null ? 0 : size.hashCode());
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.facing;
        Size size = this.resolution;
        StringBuilder builder = new StringBuilder("CameraInfo(id=").append(str).append(", facing=").append(str2).append(", resolution=");
        builder.append(size);
        builder.append(")");
        return builder.toString();
    }
}

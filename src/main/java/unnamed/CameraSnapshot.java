/*
 * Holds one camera's id, frame size, crop and JPEG bytes in final fields, with value-style equals,
 * hashCode and toString.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Arrays;

/**
 * 一路相机的快照：相机 id、帧尺寸、裁剪区域和 JPEG 数据。
 */
public final class CameraSnapshot {
    public final String cameraId;
    public final int frameWidth;
    public final int frameHeight;
    public final Rect crop;
    public final byte[] jpeg;

    public CameraSnapshot(String cameraId, int frameWidth, int frameHeight, Rect crop, byte[] jpeg) {
        this.cameraId = cameraId;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.crop = crop;
        this.jpeg = jpeg;
    }

    /**
     * Two snapshots are equal only when id, size and crop match and both point to the same jpeg
     * array; copies with identical bytes are unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CameraSnapshot) {
                CameraSnapshot other = (CameraSnapshot) o;
                // jpeg 按引用比较
                if (cameraId.equals(other.cameraId) && frameWidth == other.frameWidth && frameHeight == other.frameHeight
                        && crop.equals(other.crop) && jpeg.equals(other.jpeg)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Hashes jpeg by content. Equal snapshots share one array, so they still get equal hashes.
     */
    @Override
    public final int hashCode() {
        int result = cameraId.hashCode() * 31;
        result = (frameWidth + result) * 31;
        result = (frameHeight + result) * 31;
        result = (crop.hashCode() + result) * 31;
        return Arrays.hashCode(jpeg) + result;
    }

    /**
     * Prints every byte of the JPEG, so the string grows with the image size.
     */
    @Override
    public final String toString() {
        String jpegText = Arrays.toString(jpeg);
        return new StringBuilder("Snapshot(cameraId=").append(cameraId).append(", frameWidth=").append(frameWidth).append(", frameHeight=")
                .append(frameHeight).append(", crop=").append(crop).append(", jpeg=").append(jpegText).append(")").toString();
    }
}

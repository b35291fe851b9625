/*
 * Crop profile of one camera side: the side, the camera id it was resolved for, the crop rectangle
 * inside the camera frame, the frame size the rectangle refers to, and whether it was calibrated by
 * the user (saved under "camera_crop") or is the factory default. createCameraConfig gives the
 * factory default: the whole 1280x960 frame, the size the camera session prefers.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Objects;

public final class CameraConfig3 {
    public final CameraId side;
    public final String cameraId;
    public final Rect rect;
    public final int frameWidth;
    public final int frameHeight;
    public final boolean calibrated;

    public CameraConfig3(CameraId side, String cameraId, Rect rect, int frameWidth, int frameHeight, boolean calibrated) {
        side.getClass();
        cameraId.getClass();
        rect.getClass();
        this.side = side;
        this.cameraId = cameraId;
        this.rect = rect;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.calibrated = calibrated;
    }

    /** Factory default for a side: no crop on a 1280x960 frame, not calibrated. */
    public static CameraConfig3 createCameraConfig(CameraId side, String cameraId) {
        return new CameraConfig3(side, cameraId, new Rect(0, 0, 1280, 960), 1280, 960, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CameraConfig3)) return false;
        CameraConfig3 o = (CameraConfig3) other;
        return side == o.side && Objects.equals(cameraId, o.cameraId) && Objects.equals(rect, o.rect)
                && frameWidth == o.frameWidth && frameHeight == o.frameHeight && calibrated == o.calibrated;
    }

    @Override
    public int hashCode() {
        return Objects.hash(side, cameraId, rect, frameWidth, frameHeight, calibrated);
    }

    @Override
    public String toString() {
        return "CameraConfig(side=" + side + ", cameraId=" + cameraId + ", rect=" + rect + ", frameWidth=" + frameWidth
                + ", frameHeight=" + frameHeight + ", calibrated=" + calibrated + ")";
    }
}

/*
 * One picture source of a remote live session on the CPU path: the camera side it shows (or, for
 * the blank source, a fixed camera id), its tile column and row in the 1280×720 frame, and the
 * latest frame its capture delivered (NV12 data with its size). The capture callback writes data,
 * width, height and ready under lock; the compositor reads them under the same lock.
 */
package unnamed;

public final class FrameSlot {
    public final CameraId position;
    public final String cameraId;
    public final int column;
    public final int row;
    public final Object lock = new Object();
    public byte[] data;
    public int width;
    public int height;
    /** True once a frame has arrived (and, for the compositor, since the last one it used). */
    public boolean ready;

    public FrameSlot(CameraId position, String cameraId, int column, int row) {
        this.position = position;
        this.cameraId = cameraId;
        this.column = column;
        this.row = row;
    }
}

/*
 * Status listener of a FrameReader's surface request (moved out of CameraCallbackWrapper, kind 2):
 * once the request is idle, the ImageReader is closed, once.
 */
package unnamed;

public final class FrameReaderStatusListener implements Proceedable {
    public final Object value;

    public FrameReaderStatusListener(CameraFrameCapture cameraFrameCapture, FrameReader frameReader) {
        this.value = frameReader;
    }

    @Override
    public void onStatus(CameraStatus status) {
        FrameReader frameReader = (FrameReader) this.value;
        if ((status instanceof CameraIdleStatus) && !frameReader.released) {
            // released is set before close, so the reader is closed at most once even when
            // close throws. A failure is only logged as a warning with the camera id.
            frameReader.released = true;
            try {
                frameReader.reader.close();
            } catch (Throwable th) {
                AppLogger logger = AppLogger.instance;
                AppLogger.log("W", "相机帧", "关闭 ImageReader 失败 ".concat(frameReader.cameraId), th);
            }
        }
        return;
    }
}

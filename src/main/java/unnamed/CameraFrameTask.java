/*
 * Runs one of two camera jobs chosen by kind, reading its untyped fields as that job's inputs.
 * Kind 0 subscribes a download task to frames from a camera. The first subscriber for a camera id
 * creates an ImageReader, opens a channel on the session manager and caches the reader by id, and
 * later subscribers reuse it. Any other kind maps a crop rectangle given in frame pixels onto the
 * sensor's active array and applies it to that camera's repeating capture request.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class CameraFrameTask implements Runnable {

    public final byte kind;

    /**
     * Holds a CameraFrameCapture for kind 0 and a CameraSessionManager otherwise; the casts in run
     * throw ClassCastException if kind and owner disagree.
     */
    public final Object owner;

    public final String cameraId;

    public final Object request;

    /**
     * For kind 0 this is the requested reader size; for other kinds it is the frame size the crop
     * rectangle is measured in.
     */
    public final Size size;

    public final Object extra;

    public CameraFrameTask(Object owner, String cameraId, Object request, Size size, Object extra, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.cameraId = cameraId;
        this.request = request;
        this.size = size;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Kind 0 subscribes a frame consumer; any other kind applies a crop region to a camera session.
        switch (this.kind) {
            case 0:
                CameraFrameCapture user = (CameraFrameCapture) this.owner;
                String targetId = this.cameraId;
                DownloadTask task = (DownloadTask) this.request;
                Size size = this.size;
                DrivingMode mode = (DrivingMode) this.extra;
                HashMap readers = user.sessions;
                // Readers are keyed by camera id, so a second subscription to the same id reuses
                // the existing reader and its size and ignores the size passed in.
                FrameReader target = (FrameReader) readers.get(targetId);
                if (target == null) {
                    // The reader is created at the requested size with up to three images
                    // buffered, and its images are announced on the capture object's handler.
                    ImageReader reader = ImageReader.newInstance(size.getWidth(), size.getHeight(), 35, 3);
                    target = new FrameReader(targetId, size, reader);
                    reader.setOnImageAvailableListener(new FrameListener(user, targetId), user.handler);
                    // The channel is opened with the first subscriber's driving mode only, and the
                    // reader's surface is then bound to the camera id on that channel.
                    SurfaceSlot slot = user.sizeStore.addRequest(new CameraCallbackWrapper(user, target), mode);
                    target.listener = slot;
                    Surface surface = reader.getSurface();
                    slot.attach(targetId, surface);
                    readers.put(targetId, target);
                }
                Size sz = target.size;
                CopyOnWriteArrayList listeners = target.listeners;
                String runnerName = "demoapp-frame-".concat(task.url);
                // Each subscription gets its own serial runner, named from the task's url, before
                // it joins the consumer list, which lets consumers be added while another thread
                // iterates it.
                task.listener = new SerialTaskRunner(runnerName, new FrameCallbackRunner(), new FrameDropper());
                listeners.add(task);
                // The log reports the reader's actual size, 1000 / task.fps (40 gives 25) and the
                // consumer count; task.fps must be non-zero or the long division throws.
                AppLogger.log("I", "\u76f8\u673a\u5e27",
                        new StringBuilder("\u8ba2\u9605\u5e27\u6d41 ").append(target.cameraId).append("@").append(sz.getWidth()).append("x").append(sz.getHeight()).append(" fps=")
                        .append(1000L / task.totalLength).append("\uff08\u5f53\u524d ").append(listeners.size())
                        .append(" \u4e2a\u6d88\u8d39\u8005\uff09 \u9762=#").append(System.identityHashCode(target.reader.getSurface())).toString(),
                        null);
                return;
            default:
                CameraSessionManager session = (CameraSessionManager) this.owner;
                String sessionCameraId = this.cameraId;
                Rect cropRequest = (Rect) this.request;
                Size frameSize = this.size;
                Handler handler = (Handler) this.extra;
                CameraState state = (CameraState) session.sessions.get(sessionCameraId);
                if (state != null) {
                    CameraCharacteristics chars = session.loadCharacteristics(sessionCameraId);
                    // A missing characteristics object leaves the active array null, which blocks
                    // any crop.
                    Rect activeArray = chars != null ? (Rect) chars.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) : null;
                    Rect sensor = null;
                    if (cropRequest != null) {
                        int resultBottom = cropRequest.bottom;
                        int resultRight = cropRequest.right;
                        int resultTop = cropRequest.top;
                        int resultLeft = cropRequest.left;
                        // A crop is computed only when the request is at least 4 by 4, the frame
                        // size is positive and the active array is known.
                        if (cropRequest.width() >= 4 && cropRequest.height() >= 4 && frameSize != null && activeArray != null && frameSize.getWidth() > 0 && frameSize.getHeight() > 0) {
                            // A rectangle that reaches or passes every frame edge counts as the
                            // full frame and gives no sensor crop.
                            if (resultLeft > 0 || resultTop > 0 || resultRight < frameSize.getWidth() || resultBottom < frameSize.getHeight()) {
                                // Each axis scales on its own. With a 1920x1080 frame and a
                                // 4000x3000 array at the origin, scaleX is about 2.083 and scaleY
                                // about 2.778, so request (480,270,1440,810) maps to about
                                // (1000,750,3000,2250), shifted by the array's left and top.
                                float scaleX = ((float) activeArray.width()) / ((float) frameSize.getWidth());
                                float scaleY = ((float) activeArray.height()) / ((float) frameSize.getHeight());
                                Rect cropRect = new Rect(Math.round(((float) resultLeft) * scaleX) + activeArray.left, Math.round(((float) resultTop) * scaleY) + activeArray.top, Math.round(((float) resultRight) * scaleX) + activeArray.left, Math.round(((float) resultBottom) * scaleY) + activeArray.top);
                                // Clamping keeps the region inside the array and at least 4 pixels
                                // wide and tall: left and top leave 4 pixels of room, and right
                                // and bottom are forced at least 4 past them.
                                cropRect.left = RangesKt.coerceIn(cropRect.left, activeArray.left, activeArray.right - 4);
                                cropRect.top = RangesKt.coerceIn(cropRect.top, activeArray.top, activeArray.bottom - 4);
                                cropRect.right = RangesKt.coerceIn(cropRect.right, cropRect.left + 4, activeArray.right);
                                cropRect.bottom = RangesKt.coerceIn(cropRect.bottom, cropRect.top + 4, activeArray.bottom);
                                sensor = cropRect;
                            }
                        }
                    }
                    Rect appliedCrop = sensor;
                    // A non-null request that yields no sensor rectangle only logs a warning and
                    // keeps the stored crop; this happens when it is too small, sizes are missing,
                    // or it covers the whole frame. Only a null request clears the crop.
                    if (appliedCrop == null && cropRequest != null) {
                        AppLogger.log("W", "\u76f8\u673a\u4f1a\u8bdd",
                                new StringBuilder("\u4f1a\u8bdd\u88c1\u526a\u672a\u4e0b\u53d1\uff1acamera=").append(sessionCameraId)
                                .append(" \u6807\u5b9a\u6846=").append(cropRequest.toShortString()).append(" frame=").append(frameSize).append(" activeArray=")
                                .append(activeArray).toString(), null);
                        return;
                    } else if (!Intrinsics.areEqual(state.sensorArea, appliedCrop)) {
                        // The stored region is updated before resubmission, so it holds the new
                        // value even when the capture call below throws and is only logged.
                        state.sensorArea = appliedCrop;
                        CameraCaptureSession captureSession = state.captureSession;
                        if (captureSession != null) {
                            CaptureRequest.Builder builder = state.requestBuilder;
                            if (builder != null) {
                                try {
                                    builder.set(CaptureRequest.SCALER_CROP_REGION, appliedCrop);
                                    // When not recording, only the builder changes, and the region
                                    // takes effect in the next request built from it.
                                    if (state.recording) {
                                        captureSession.setRepeatingRequest(builder.build(), null, handler);
                                    }
                                } catch (Throwable err) {
                                    AppLogger.log("W", "\u76f8\u673a\u4f1a\u8bdd", "\u4f1a\u8bdd\u88c1\u526a\u91cd\u63d0\u4ea4\u5931\u8d25\uff08\u4fdd\u6301\u4e0a\u4e00\u6b21\u8bbe\u7f6e\uff09\uff1acamera=".concat(
                                            state.cameraId), err);
                                }
                            }
                        }
                        if (appliedCrop == null) {
                            AppLogger.log("I", "\u76f8\u673a\u4f1a\u8bdd",
                                    String.join("", "\u4f1a\u8bdd\u88c1\u526a\u5df2\u53d6\u6d88\uff1acamera=", sessionCameraId,
                                    "\uff08\u6062\u590d\u5168\u5e45\uff09"), null);
                            return;
                        }
                        AppLogger.log("I", "\u76f8\u673a\u4f1a\u8bdd",
                                new StringBuilder("\u4f1a\u8bdd\u88c1\u526a\u5df2\u4e0b\u53d1\uff1acamera=").append(sessionCameraId)
                                .append(" \u6807\u5b9a\u6846=").append(cropRequest != null ? cropRequest.toShortString() : null)
                                .append(" \u2192 \u4f20\u611f\u5668\u533a=").append(appliedCrop).toString(), null);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}

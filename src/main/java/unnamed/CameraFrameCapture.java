/*
 * Turns a camera request into a frame subscription on one shared background thread, and encodes
 * NV21 frames to JPEG. startCapture maps a camera and mode to a real camera id, a stored or
 * requested size, a crop and a DrivingMode, then calls openCamera. openCamera normalizes the size,
 * crop and frame interval and posts a CameraFrameTask to the handler thread. captureSingleFrame
 * reuses openCamera with a latch-backed callback, waits for one frame and encodes it. The handler
 * is created lazily on the first open and is shared by all later subscriptions, and sizeStore is
 * where stored stream sizes are read.
 */
package unnamed;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ranges.RangesKt;

/* CameraFrameCapture：相机帧抓取。
   在专用 HandlerThread 上按相机 id 订阅帧，并提供 NV21 → JPEG 编码与单帧抓取。 */
public final class CameraFrameCapture {

    /** The shared instance, created on first use from the application context. */
    public static CameraFrameCapture getInstance(Context context) {
        CameraFrameCapture capture = instance;
        if (capture == null) {
            synchronized (CameraFrameCapture.class) {
                capture = instance;
                if (capture == null) {
                    capture = new CameraFrameCapture(context);
                    instance = capture;
                }
            }
        }
        return capture;
    }

    public static volatile CameraFrameCapture instance;

    public final Context appContext;
    public final CameraSessionManager sizeStore;
    public final HashMap sessions;
    public Handler handler;
    public volatile long lastFrameTime;

    /**
     * Encodes the whole buffer as one crop.width() x crop.height() JPEG at quality 85; crop's left
     * and top are not used here, so nv21 has to hold a frame of exactly that size. Any failure,
     * such as a short buffer, is logged and returns null instead of throwing. The output stream
     * starts at a quarter of the input length as a size guess.
     */
    public static byte[] compressToJpeg2(byte[] nv21, Rect crop) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream(nv21.length / 4);
            YuvImage yuv = new YuvImage(nv21, ImageFormat.NV21, crop.width(), crop.height(), null);

            yuv.compressToJpeg(new Rect(0, 0, crop.width(), crop.height()), 85, out);
            return out.toByteArray();
        } catch (Throwable th) {
            AppLogger.log("W", "相机帧", "JPEG 编码失败", th);
            return null;
        }
    }

    /**
     * Closes the shared Image only when its last holder lets go; pendingRef counts the holders of
     * this frame, and each call removes one. With pendingRef at 2, the first call drops it to 1
     * and returns. The second call drops it to 0, closes img and then decrements the reader's
     * pendingCount; that decrement sits in finally, so it happens even if close throws.
     */
    public static void releaseFrame(Image img, AtomicInteger pendingRef, FrameReader reader) {
        AtomicInteger pending = reader.pendingCount;
        if (pendingRef.decrementAndGet() > 0) return;

        try {
            img.close();
        } catch (Throwable close) {
            AppLogger.log("W", "相机帧", "归还相机帧失败 ".concat(reader.cameraId), close);
        } finally {
            pending.decrementAndGet();
        }
    }

    /**
     * Stores the application context rather than ctx, so the instance keeps no reference to the
     * caller's own Context; sessions starts empty.
     */
    public CameraFrameCapture(Context ctx) {
        this.appContext = ctx.getApplicationContext();
        sizeStore = CameraSessionManager.helper.getInstance(appContext);
        sessions = new HashMap<>();
    }

    /**
     * A size stored for the camera always wins over the request, and the request is used only when
     * nothing is stored. A request of 1920x1080 with 1280x960 stored returns 1280x960 and logs the
     * change, while an equal stored size returns without logging.
     */
    public final Size resolveSize(String targetCameraId, int captureWidth, int captureHeight) {
        Size storedSize = sizeStore.getYuvSize(targetCameraId);
        if (storedSize == null) return new Size(captureWidth, captureHeight);
        if (storedSize.getWidth() == captureWidth && storedSize.getHeight() == captureHeight) return storedSize;
        AppLogger.log("I", "相机帧", "相机 " + targetCameraId + " 归一取流尺寸 " + storedSize.getWidth() + "x" + storedSize.getHeight() + "（请求 " + captureWidth + "x" + captureHeight + "）", null);
        return storedSize;
    }

    public final DelayedDispatch startCapture(CameraId cameraId, int width, int height, int intervalMs, SourceMode mode, ResultCallback cb) {
        Context ctx = this.appContext;
        String targetCameraId = CameraIdResolver.getInstance(ctx).getCameraId(cameraId);
        Size ww = resolveSize(targetCameraId, width, height);
        int selectedWidth = ww.getWidth();
        int selectedHeight = ww.getHeight();
        // The crop comes from CropResolver only when the gate is enabled for this mode; otherwise
        // it covers the full selected frame.
        Rect cropPlan = FeatureGate.getInstance(ctx).isEnabled(mode) ? CropResolver.getInstance(ctx).cropRect(cameraId, targetCameraId, selectedWidth, selectedHeight) : new Rect(0, 0, selectedWidth, selectedHeight);
        int yw = ww.getWidth();
        int yh = ww.getHeight();
        DrivingMode drivingMode;
        // Each mode maps to the DrivingMode that is passed on as the process priority. An
        // unmatched mode goes through noWhenBranchMatched and yields null, so callers must handle
        // a null handle.
        switch(mode) {
            case LANE_CHANGE:
            case NARROW_ROAD:
                drivingMode = DrivingMode.SAFETY;
                break;
            case REMOTE:
                drivingMode = DrivingMode.REMOTE;
                break;
            case DASHCAM:
            case SENTINEL:
                drivingMode = DrivingMode.RECORDING;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // For an even size, openCamera's own resolveSize returns this same size, so the crop
        // passes through without a second center crop.
        return openCamera(targetCameraId, yw, yh, intervalMs, cropPlan, drivingMode, cb);
    }

    public final DelayedDispatch openCamera(String targetCameraId, int ww, int wh, int requestedIntervalMs, Rect crop, DrivingMode processPriority, ResultCallback onFrame) {
        // The handler thread is created once, under the instance lock, so two first calls cannot
        // each start one; every subscription is posted to that same thread.
        synchronized (this) {
            if (handler == null) {
                HandlerThread ht = new HandlerThread("example-camera-frames", -4);
                ht.start();
                handler = new Handler(ht.getLooper());
            }
        }
        // 宽高取偶数；无效时回退到 1280x960
        int nw = ww & -2;
        // For example, 1281 becomes 1280, while 1 becomes 0 and -1 becomes -2, and both of those
        // trigger the fallback.
        int nh = wh & -2;
        Pair requested = (nw > 0 && nh > 0) ? new Pair(nw, nh) : new Pair(1280, 960);
        Size resolved = resolveSize(targetCameraId, ((Number) requested.getFirst()).intValue(), ((Number) requested.getSecond()).intValue());
        // A given crop is kept only when the resolved size equals the request; otherwise
        // computeCenterCrop maps it from the requested size onto the resolved one. A null crop
        // becomes the full resolved frame on the next step.
        Rect adjustedCrop = crop == null ? null : (resolved.getWidth() == ((Number) requested.getFirst()).intValue() && resolved.getHeight() == ((Number) requested.getSecond()).intValue() ? crop : CarHelper.computeCenterCrop(crop, ((Number) requested.getFirst()).intValue(), ((Number) requested.getSecond()).intValue(), resolved.getWidth(), resolved.getHeight()));
        Rect finalCrop = adjustedCrop != null ? adjustedCrop : new Rect(0, 0, resolved.getWidth(), resolved.getHeight());
        // The argument is clamped to 1..60 and used as a rate. 15 gives 1000/15 = 66 ms between
        // frames and 60 gives 16 ms, while 0 or any negative value acts as 1 and gives 1000 ms.
        long safeIntervalMs = 1000L / RangesKt.coerceIn(requestedIntervalMs, 1, 60);
        if (safeIntervalMs < 1L) safeIntervalMs = 1L;
        // The key joins the camera id and the resolved size, for example "0@1280x960".
        String frameKey = new StringBuilder(targetCameraId).append("@").append(resolved.getWidth()).append("x").append(resolved.getHeight()).toString();
        DownloadTask subscription = new DownloadTask(onFrame, finalCrop, safeIntervalMs, frameKey);
        Handler currentHandler = this.handler;
        if (currentHandler != null) {
            // Posting keeps session work on the handler thread; the DelayedDispatch is returned at
            // once, before the task has run.
            currentHandler.post(new CameraFrameTask(this, targetCameraId, subscription, resolved, processPriority, (byte) 0));
        }
        return new DelayedDispatch(this, targetCameraId, subscription);
    }

    public final CameraSnapshot captureSingleFrame(CameraId cameraId, SourceMode mode) {
        Context ctx = this.appContext;
        String targetCameraId = CameraIdResolver.getInstance(ctx).getCameraId(cameraId);
        CameraSessionManager storeRef = this.sizeStore;
        // The size falls back in order: the stored YUV size, then the best preview size from
        // chooseBestSize, then 1280x960.
        Size ww = storeRef.getYuvSize(targetCameraId);
        if (ww == null) {
            ww = CameraSessionManager.chooseBestSize(storeRef.getPreviewSizes(targetCameraId));
            if (ww == null) ww = new Size(1280, 960);
        }
        int selectedWidth = ww.getWidth();
        int selectedHeight = ww.getHeight();
        Rect crop = new Rect(0, 0, selectedWidth, selectedHeight);
        CountDownLatch latch = new CountDownLatch(1);
        ValueBox bytesBox = new ValueBox();
        ValueBox cropBox = new ValueBox();
        int yw = ww.getWidth();
        int yh = ww.getHeight();
        // Opens at 15, which is about 66 ms between frames; YuvFrameConverter gets both boxes and
        // the latch so the frame can reach this thread.
        DelayedDispatch handle = openCamera(targetCameraId, yw, yh, 15, crop, DrivingMode.NORMAL, new YuvFrameConverter(bytesBox, cropBox, latch));
        try {
            // Blocks the calling thread for up to 5 seconds; on timeout it logs and returns null.
            if (!latch.await(5000L, TimeUnit.MILLISECONDS)) {
                AppLogger.log("W", "相机帧", "抓帧超时（5000ms）：" + cameraId.getLabel() + " ID " + targetCameraId, null);
                return null;
            }
            byte[] nv21 = (byte[]) bytesBox.value;
            Rect cropValue = (Rect) cropBox.value;
            // A missing frame or crop skips encoding, and the method ends in null.
            byte[] jpegBytes = (nv21 != null && cropValue != null) ? compressToJpeg2(nv21, cropValue) : null;
            if (jpegBytes != null) {
                int dataWidth = ww.getWidth();
                int dataHeight = ww.getHeight();
                // The snapshot reports the full frame size and the full-frame crop, the same area
                // that was requested.
                return new CameraSnapshot(targetCameraId, dataWidth, dataHeight, crop, jpegBytes);
            }
        } catch (Throwable th) {
            AppLogger.log("W", "相机帧", "抓帧失败：" + cameraId.getLabel() + " ID " + targetCameraId, th);
        } finally {
            // Runs on every exit path, timeout and failure included, so the handle is dispatched
            // once the wait ends.
            handle.dispatch();
        }
        return null;
    }
}

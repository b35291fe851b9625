/*
 * Receives frames from an ImageReader and hands converted screenshots to ScreenshotCaptureService.
 * Each call does nothing while the shared session flag is set. Otherwise it takes the latest
 * image, counts it in frameCounter and converts it to a Bitmap from the second image on. The image
 * is always closed, and the bitmap is posted to the service handler wrapped in a PostFrameTask.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;
import android.media.ImageReader;

import cn.fenvedor.feature.utility.ScreenshotCaptureService;
import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;

public final class ScreenshotListener implements ImageReader.OnImageAvailableListener {
    public final Ref.BooleanRef session;
    public final ScreenshotCaptureService service;
    public final IntBox2 frameCounter;

    public ScreenshotListener(Ref.BooleanRef boolHolder, ScreenshotCaptureService service, IntBox2 intBox2) {
        this.session = boolHolder;
        this.service = service;
        this.frameCounter = intBox2;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {

        IntBox2 frameCounter = this.frameCounter;
        int serviceState = ScreenshotCaptureService.captureCount;
        Ref.BooleanRef capturing = this.session;
        // While the flag is true no image is acquired, so counting and conversion both pause.
        if (capturing.element) {
            return;
        }
        Object runCatching = null;
        try {
            runCatching = reader.acquireLatestImage();
        }
        catch (Throwable throwable) {
            // A failed acquire is turned into null below, so the call simply ends without counting
            // a frame.
            runCatching = ResultKt.createFailure(throwable);
        }

        Object orNull = runCatching;
        if ((runCatching instanceof kotlin.Result.Failure)) {
            orNull = null;
        }

        Image image = (Image) orNull;
        if (image != null) {
            Bitmap bitmap = null;
            try {
                // The counter lives outside this call; starting from 0, the first acquired image
                // makes it 1 and is only closed, the next makes it 2 and is converted.
                frameCounter.count++;
                // Skip the first frame, convert from the second one on
                if (frameCounter.count >= 2) {
                    runCatching = null;
                    try {
                        runCatching = ScreenshotCaptureService.toBitmap(image);
                    }
                    catch (Throwable throwable) {
                        runCatching = ResultKt.createFailure(throwable);
                    }

                    Throwable error = Result.exceptionOrNull(runCatching);
                    if (error != null) {
                        // A failed conversion is logged as a warning with its throwable and leaves
                        // bitmap null, so nothing is posted for that frame.
                        AppLogger.log("W", "截屏", "帧转 Bitmap 失败", error);
                    }

                    bitmap = (Bitmap) ((runCatching instanceof kotlin.Result.Failure) ? null : runCatching);
                }
            }
            finally {
                try {
                    // Runs on every path, including a failed conversion, and any error from close
                    // is ignored so it cannot stop the post below.
                    image.close();
                }
                catch (Throwable th) {
                }
            }
            if (bitmap != null) {
                ScreenshotCaptureService service = this.service;
                // Handler.post runs the frame task later on the handler's thread rather than
                // inside this callback.
                final Bitmap frame = bitmap;
                service.handler.post(() -> ScreenshotCaptureService.finish(capturing, service, frame, null));
            }
        }
    }
}

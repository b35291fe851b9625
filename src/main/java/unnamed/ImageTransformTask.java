/*
 * A single callback class with two behaviours, selected by a kind byte set in the constructor.
 * Kind 0 maps a normalized crop onto the bitmap, scales that region to fit inside or fill the
 * canvas, centres it and draws it, drawing nothing when any size is zero. Kind 1 passes the list
 * size, together with key, content-type and item-content builders, to the list scope, with
 * fitInside and state handed to each item. Both kinds return the same unit value.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class ImageTransformTask implements Function1 {
    /**
     * 0 for the crop-and-draw constructor and 1 for the list constructor; first and second hold
     * that constructor's arguments.
     */
    public final byte $r8$classId;
    public final boolean fitInside;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        byte kind = this.$r8$classId;
        boolean fitInside = this.fitInside;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                ScreensaverCrop screensaverCrop = (ScreensaverCrop) first;
                ImageBitmap image = (ImageBitmap) second;
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                Bitmap bitmap = AndroidImageBitmap_androidKt.asAndroidBitmap(image);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // The size long from the scope is unpacked with the width float in the high 32
                // bits and the height float in the low 32 bits.
                float canvasWidth = Float.intBitsToFloat((int) (CurveDrawing.size(drawScope) >> 32));
                float canvasHeight = Float.intBitsToFloat((int) (CurveDrawing.size(drawScope) & 4294967295L));
                FitResult fit;
                // An empty bitmap or canvas yields an all-zero result, which the checks below turn
                // into no drawing.
                if (width > 0 && height > 0 && !(canvasWidth <= 0.0f) && !(canvasHeight <= 0.0f)) {
                    ScreensaverCrop crop = ScreensaverSettingsLoader.clampCrop(screensaverCrop);
                    float bitmapWidth = width;
                    float cropLeft = crop.left;
                    // The normalized crop edges are fractions of the bitmap. A 1000x500 bitmap
                    // cropped to left 0.1, right 0.9, top 0 and bottom 1 gives a source region at
                    // (100, 0) of size 800x500.
                    float srcLeft = bitmapWidth * cropLeft;
                    float bitmapHeight = height;
                    float cropTop = crop.top;
                    float srcTop = bitmapHeight * cropTop;
                    float srcWidth = (crop.right - cropLeft) * bitmapWidth;
                    float srcHeight = (crop.bottom - cropTop) * bitmapHeight;
                    if (!(srcWidth <= 0.0f) && !(srcHeight <= 0.0f)) {
                        // Fit inside the canvas, or fill it and crop the overflow
                        float scale = fitInside ? Math.min(canvasWidth / srcWidth, canvasHeight / srcHeight)
                                : Math.max(canvasWidth / srcWidth, canvasHeight / srcHeight);
                        // With that 800x500 region on a 1600x1200 canvas, fit mode uses scale
                        // min(2, 2.4) = 2, giving 1600x1000 at offset (0, 100). Fill mode uses
                        // 2.4, giving 1920x1200 at offset (-160, 0), so the overflow falls off the
                        // canvas.
                        float scaledWidth = srcWidth * scale;
                        float scaledHeight = srcHeight * scale;
                        fit = new FitResult(srcLeft, srcTop, srcWidth, srcHeight, (canvasWidth - scaledWidth) / 2.0f, (canvasHeight - scaledHeight) / 2.0f,
                                scaledWidth, scaledHeight, scale);
                    } else {
                        fit = new FitResult(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                    }
                } else {
                    fit = new FitResult(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                }
                float fitWidth = fit.width;
                // Drawing happens only when the source and scaled sizes are all positive.
                if (fitWidth > 0.0f) {
                    float fitHeight = fit.height;
                    if (fitHeight > 0.0f) {
                        float scaledWidth = fit.scaledWidth;
                        if (scaledWidth > 0.0f) {
                            float scaledHeight = fit.scaledHeight;
                            if (scaledHeight > 0.0f) {
                                // Offsets and sizes are packed as two 32-bit ints in one long
                                int srcLeft = MathKt.roundToInt(fit.left);
                                long srcOffset = MathKt.roundToInt(fit.top) & 4294967295L | (long) srcLeft << 32;
                                long srcSize = (long) MathKt.roundToInt(fitWidth) << 32 | MathKt.roundToInt(fitHeight) & 4294967295L;
                                int dstLeft = MathKt.roundToInt(fit.offsetX);
                                ImageDrawing.drawImage(drawScope, image, srcOffset, srcSize, MathKt.roundToInt(fit.offsetY) & 4294967295L | (long) dstLeft << 32,
                                        (long) MathKt.roundToInt(scaledWidth) << 32 | MathKt.roundToInt(scaledHeight) & 4294967295L, 0.0f, null, 2, 480);
                            }
                        }
                    }
                }
                return unit;
            }
            default:
                // The optimisation card's list content, moved out to OptimizeListItems.
                return new OptimizeListItems((java.util.ArrayList) first, fitInside, (androidx.compose.runtime.MutableState) second).invoke(obj);
        }
    }

    /**
     * Kind 0: stores the crop and the image, to be drawn into the scope later passed to h.
     */
    public ImageTransformTask(ScreensaverCrop screensaverCrop, ImageBitmap image, boolean fitInside) {
        this.$r8$classId = 0;
        this.first = screensaverCrop;
        this.second = image;
        this.fitInside = fitInside;
    }

    /**
     * Kind 1: the list goes to first and the state to second, whatever the parameter order.
     */
    public ImageTransformTask(ArrayList arrayList, boolean fitInside, MutableState state) {
        this.$r8$classId = 1;
        this.first = arrayList;
        this.fitInside = fitInside;
        this.second = state;
    }
}

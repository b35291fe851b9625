/*
 * Geometry for showing a cropped, rotated camera picture in a TextureView. A TextureView first
 * stretches the whole camera buffer over the view; computeCropRect works out how to undo that so
 * the crop rectangle (in camera-frame pixels) is shown centred, rotated by the given degrees and
 * scaled to fit the view with its aspect kept. The result is a Placement in view coordinates, or
 * null when the crop is the whole frame and nothing is rotated (the plain stretch is then right).
 * toMatrix turns a Placement into the Matrix for TextureView.setTransform. computeAspectRatio and
 * fitDimensions size windows and tiles from the same rules.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import kotlin.Pair;

public final class CropTransform {
    private CropTransform() {
    }

    /** Width over height of the picture after rotation; 0 when a side is not positive. */
    public static float computeAspectRatio(int width, int height, int rotation) {
        if (width <= 0 || height <= 0) {
            return 0.0F;
        }
        boolean quarterTurn = Math.floorMod(rotation, 180) != 0;
        return quarterTurn ? (float) height / width : (float) width / height;
    }

    /**
     * Largest size with the given width-over-height ratio inside maxWidth x maxHeight, each side at
     * least 1. A null or non-positive ratio gives 16:9.
     */
    public static Pair fitDimensions(Float ratio, int maxWidth, int maxHeight) {
        float r = ratio != null && ratio > 0.0F ? ratio : 16.0F / 9.0F;
        int width = Math.max(1, maxWidth);
        int height = Math.round(width / r);
        if (height > maxHeight) {
            height = Math.max(1, maxHeight);
            width = Math.round(height * r);
        }
        return new Pair(Math.max(1, width), Math.max(1, height));
    }

    /**
     * Placement that shows crop (inside a frameWidth x frameHeight buffer) in a viewWidth x
     * viewHeight TextureView, rotated by rotation degrees; null when no transform is needed.
     */
    public static Placement computeCropRect(Rect crop, int frameWidth, int frameHeight, int viewWidth, int viewHeight, int rotation) {
        if (frameWidth <= 0 || frameHeight <= 0 || viewWidth <= 0 || viewHeight <= 0 || crop.width() <= 0 || crop.height() <= 0) {
            return null;
        }
        int turn = Math.floorMod(rotation, 360);
        boolean wholeFrame = crop.left == 0 && crop.top == 0 && crop.right == frameWidth && crop.bottom == frameHeight;
        if (wholeFrame && turn == 0) {
            return null;
        }
        // Buffer pixels to view pixels as the TextureView stretches them.
        float stretchX = (float) viewWidth / frameWidth;
        float stretchY = (float) viewHeight / frameHeight;
        boolean quarterTurn = turn % 180 != 0;
        float shownWidth = quarterTurn ? crop.height() : crop.width();
        float shownHeight = quarterTurn ? crop.width() : crop.height();
        // One scale for both axes keeps the aspect; the crop fits the view.
        float scale = Math.min(viewWidth / shownWidth, viewHeight / shownHeight);
        return new Placement(crop.left * stretchX, crop.top * stretchY, crop.width() * stretchX, crop.height() * stretchY,
                turn, scale / stretchX, scale / stretchY, viewWidth / 2.0F, viewHeight / 2.0F,
                Math.round(shownWidth * scale), Math.round(shownHeight * scale));
    }

    /** Crop centre to the origin, undo the stretch and scale, rotate, then to the view centre. */
    public static Matrix toMatrix(Placement placement) {
        Matrix matrix = new Matrix();
        matrix.setTranslate(-(placement.cropLeft + placement.contentWidth / 2.0F), -(placement.cropTop + placement.contentHeight / 2.0F));
        matrix.postScale(placement.scaleX, placement.scaleY);
        matrix.postRotate(placement.rotate);
        matrix.postTranslate(placement.centerX, placement.centerY);
        return matrix;
    }
}

/*
 * View geometry helper of the camera preview (SurfaceTextureHandler kind 0): keeps a TextureView
 * showing a frame of a fixed size at that size's aspect ratio.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Size;
import android.view.TextureView;

public final class MathUtil {

    private MathUtil() {
    }

    /**
     * Scales the texture inside the view so a frame of size keeps its aspect ratio, centred
     * (letterbox or pillarbox). Does nothing until the view and the frame have a size.
     */
    public static void applyAspectRatio(TextureView view, Size size) {
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        if (size == null || viewWidth <= 0 || viewHeight <= 0 || size.getWidth() <= 0 || size.getHeight() <= 0) {
            return;
        }
        float viewRatio = (float) viewWidth / viewHeight;
        float frameRatio = (float) size.getWidth() / size.getHeight();
        float scaleX = 1.0F;
        float scaleY = 1.0F;
        if (frameRatio > viewRatio) {
            scaleY = viewRatio / frameRatio;
        } else {
            scaleX = frameRatio / viewRatio;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, viewWidth / 2.0F, viewHeight / 2.0F);
        view.setTransform(matrix);
    }
}

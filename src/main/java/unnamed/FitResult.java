/*
 * Where a cropped picture goes on a canvas (ImageTransformTask kind 0): the source region in
 * bitmap pixels (left, top, width, height), the top-left of the scaled region on the canvas
 * (offsetX, offsetY), its scaled size and the scale factor. All zero means nothing is drawn.
 */
package unnamed;

public final class FitResult {
    public final float left;
    public final float top;
    public final float width;
    public final float height;
    public final float offsetX;
    public final float offsetY;
    public final float scaledWidth;
    public final float scaledHeight;
    public final float scale;

    public FitResult(float left, float top, float width, float height, float offsetX, float offsetY, float scaledWidth, float scaledHeight, float scale) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scaledWidth = scaledWidth;
        this.scaledHeight = scaledHeight;
        this.scale = scale;
    }
}

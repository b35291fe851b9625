/*
 * A placeholder drawn over an empty tile of the live picture: the tile rectangle in normalized
 * coordinates (0..1 of the 1280×720 frame), the camera label and the hint below it.
 */
package unnamed;

public final class OverlayItem {
    public final float left;
    public final float top;
    public final float width;
    public final float height;
    public final String label;
    public final String hint;

    public OverlayItem(float left, float top, float width, float height, String label, String hint) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.label = label;
        this.hint = hint;
    }
}

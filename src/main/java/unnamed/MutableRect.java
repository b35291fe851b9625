/*
 * A float rectangle that starts at all zeros. set intersects it with new bounds and translate
 * shifts it by a packed offset.
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class MutableRect {
    public float top = 0.0f;
    public float bottom = 0.0f;
    public float left = 0.0f;
    public float right = 0.0f;

    /**
     * Intersects rather than assigns: each edge keeps the tighter of its old and new values.
     * Example: (0,0,100,100) followed by set(10,-5,150,50) gives (10,0,100,50).
     */
    public final void set(float f, float f2, float f3, float f4) {
        this.left = Math.max(f, this.left);
        this.top = Math.max(f2, this.top);
        this.right = Math.min(f3, this.right);
        this.bottom = Math.min(f4, this.bottom);
    }

    public final boolean isEmpty() {
        // The non-short-circuit | evaluates both comparisons. Zero width or zero height counts as
        // empty.
        return this.left >= this.right | this.top >= this.bottom;
    }

    public final void translate(long offset) {
        // The high 32 bits hold the raw bits of the x float and the low 32 bits those of the y
        // float.
        float packX = Float.intBitsToFloat((int) (offset >> 32));
        float packY = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        this.left += packX;
        this.top += packY;
        this.right += packX;
        this.bottom += packY;
    }

    @Override
    public final String toString() {
        String leftText = GeometryUtilsKt.toStringAsFixed(this.left, 1);
        String topText = GeometryUtilsKt.toStringAsFixed(this.top, 1);
        String rightText = GeometryUtilsKt.toStringAsFixed(this.right, 1);
        String bottomText = GeometryUtilsKt.toStringAsFixed(this.bottom, 1);
        return "MutableRect(" + leftText + ", " + topText + ", " + rightText + ", " + bottomText + ")";
    }
}

/*
 * A stateless DrawScope whose every method throws UnsupportedOperationException. This covers
 * shape, text, path and image drawing, transforms, clipping, save/restore, flush and reset.
 * Because nothing is stored, the single INSTANCE can be handed to any caller that needs a
 * DrawScope value. Any code that then tries to draw, transform or clip through it fails at the
 * first call instead of producing no output.
 */
package unnamed;

// Shared drawing target that rejects every drawing call.
public final class NoOpDrawScope implements DrawScope {
    /**
     * The only instance this class creates; it is built once in the static initializer when the
     * class loads.
     */
    public static final NoOpDrawScope INSTANCE;

    static {
        INSTANCE = new NoOpDrawScope();
    }

    /**
     * Every override follows the same pattern: it ignores its arguments, including a null paint,
     * and throws before touching any state.
     */
    @Override
    public void drawCircle(float radius, long center, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawOval(float left, float top, float right, float bottom, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawText(Rect2 text, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawPath(Path2 path, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawImageRect(LocalNetworkAddress image, long srcOffset, long srcSize, long dstOffset, long dstSize, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawLine(long start, long end, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawImage(LocalNetworkAddress image, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * Transform calls throw too, so a caller cannot set up a matrix on this scope ahead of
     * drawing.
     */
    @Override
    public void scale(float sx, float sy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void rotate(float degrees) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void concatMatrix(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void translate(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void transformArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clipPath(Path2 path) {
        throw new UnsupportedOperationException();
    }

    /**
     * save and restore both throw, so no save/restore pairing is ever tracked here.
     */
    @Override
    public void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void restore() {
        throw new UnsupportedOperationException();
    }

    /**
     * flush and reset throw as well, so this scope has no lifecycle that a caller can drive.
     */
    @Override
    public void flush() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }
}

/*
 * Captures the arguments of one PainterHelper.paint call and replays them as a two-argument
 * composable callback with the supplied Composer.
 */
package unnamed;

public final class PainterLambda implements Function2 {
    public final ComposeWrapper composeWrapper;
    public final TextStyle3 textLayoutResult;
    public final long textOffset;
    public final long composeBrush;
    public final long x;
    public final float y;
    public final Brush brush;

    /**
     * The trailing int parameter is accepted but not stored.
     */
    public PainterLambda(ComposeWrapper composeWrapper, TextStyle3 textLayoutResult, long textOffset, long composeBrush, long x, float y, Brush brush, int i) {
        this.composeWrapper = composeWrapper;
        this.textLayoutResult = textLayoutResult;
        this.textOffset = textOffset;
        this.composeBrush = composeBrush;
        this.x = x;
        this.y = y;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // The Integer argument is only null-checked. changed2 is always interleaveBits(1), not
        // derived from any captured state.
        int changed2 = AppUtils.interleaveBits(1);
        PainterHelper.paint(this.composeWrapper, this.textLayoutResult, this.textOffset, this.composeBrush, this.x, this.y, this.brush, composer2, changed2);
        return Unit.INSTANCE;
    }
}

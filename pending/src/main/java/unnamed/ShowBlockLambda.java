/*
 * Wraps one renderAnimatedPanel call as a two-argument composable callback. Every argument is
 * captured at construction, so the same call can be replayed later with whatever Composer is
 * supplied.
 */
package unnamed;

public final class ShowBlockLambda implements Function2 {
    public final ChainStep chainStep;
    public final TextLayoutFactory layoutFactory;
    public final Density density;
    public final Placeable placeable;
    public final BorderStroke borderStroke;
    public final ComposeWrapper composeWrapper;
    public final int changed;
    public final byte defaultFlags;

    public ShowBlockLambda(ChainStep chainStep, TextLayoutFactory textLayoutFactory, Density density, Placeable placeable, BorderStroke borderStroke, ComposeWrapper composeWrapper, int i, int i2) {
        this.chainStep = chainStep;
        this.layoutFactory = textLayoutFactory;
        this.density = density;
        this.placeable = placeable;
        this.borderStroke = borderStroke;
        this.composeWrapper = composeWrapper;
        this.changed = i;
        // Only the low 8 bits of the int argument are kept.
        this.defaultFlags = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked by the getClass call above. changed | 1 always
        // sets the lowest bit before interleaveBits, whatever value was captured.
        SharedHelpers.renderAnimatedPanel(this.chainStep, this.layoutFactory, this.density, this.placeable, this.borderStroke, this.composeWrapper, composer, AppUtils.interleaveBits(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}

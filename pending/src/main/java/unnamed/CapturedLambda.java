/*
 * A Function2 that stores the arguments of one ComposeRenderKt.render call and replays them when
 * it is applied with a Composer.
 */
package unnamed;

public final class CapturedLambda implements Function2 {
    public final StyleSpec state;
    public final ChainStep params;
    public final long seed;
    public final float elevation;
    public final TextLayoutFactory shape;
    public final int flags;
    public final byte mask;

    public CapturedLambda(StyleSpec styleSpec, ChainStep layoutSettings, long seed, float elevation, TextLayoutFactory shape, int l, int i) {
        this.state = styleSpec;
        this.params = layoutSettings;
        this.seed = seed;
        this.elevation = elevation;
        this.shape = shape;
        this.flags = l;
        // Only the low 8 bits of i are kept.
        this.mask = (byte) i;
    }

    @Override
    public final Object apply(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The incoming change value is only type-checked by the cast above. The value actually
        // passed comes from the stored flags with bit 0 set, run through interleaveBits.
        int changed = AppUtils.interleaveBits(this.flags | 1);
        ComposeRenderKt.render(this.state, this.params, this.seed, this.elevation, this.shape, composer, changed, this.mask);
        return Unit.INSTANCE;
    }
}

/*
 * Defers a composable call until a composer is available: the constructor captures the arguments,
 * and apply receives the composer as its first argument. Kind 0 forwards to ActionRunner.render
 * with a fixed value passed through AppUtils.interleaveBits. Kind 1 forwards to
 * AppHelpers.settingRow with the stored last constructor int, forced odd, passed through
 * interleaveBits. The second argument of apply is not read.
 */
package unnamed;

public final class LayoutRunner implements Function2 {

    /**
     * 0 selects the render call; any other value selects the setting-row call.
     */
    public final byte kind;
    public final Object arg1;
    public final Object arg2;
    /**
     * The fourth constructor argument in both variants, passed as the width argument of either
     * call.
     */
    public final int width;
    public final Object arg3;
    public final Object arg4;
    /**
     * Kind 0 passes this directly as render's height argument; kind 1 stores its last constructor
     * int here and uses it only as the bit value for interleaveBits.
     */
    public final int height;

    public LayoutRunner(final ChainStep arg1, final MenuEntry arg2, final int width, final int height, final Transformer arg3, final Transformer arg4, final int mask) {
        this.kind = 0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.width = width;
        this.height = height;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    public LayoutRunner(final ChartBinding arg1, final String arg2, final int width, final EntryHandler arg3, final EntryCallback arg4, final int height) {
        this.kind = 1;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.width = width;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.height = height;
    }

    @Override
    public final Object apply(final Object o, final Object o2) {
        final byte kind = this.kind;
        final int width = this.width;
        switch (kind) {
            case 0: {
                final ChainStep modifier = (ChainStep)this.arg1;
                final MenuEntry entry = (MenuEntry)this.arg2;
                final Transformer primary = (Transformer)this.arg3;
                final Transformer secondary = (Transformer)this.arg4;
                // The first argument of apply is cast to Composer; a different type fails with
                // ClassCastException.
                ActionRunner.render(modifier, entry, width, this.height, primary, secondary, (Composer)o, AppUtils.interleaveBits(221185));
                return Unit.INSTANCE;
            }
            default: {
                final ChartBinding chartBinding = (ChartBinding)this.arg1;
                final String s = (String)this.arg2;
                final EntryHandler handler = (EntryHandler)this.arg3;
                final EntryCallback callback = (EntryCallback)this.arg4;
                // OR-ing with 1 sets the lowest bit before interleaving; for example a stored 4
                // becomes 5 and a stored 5 stays 5.
                AppHelpers.settingRow(chartBinding, s, width, handler, callback, (Composer)o, AppUtils.interleaveBits(this.height | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}

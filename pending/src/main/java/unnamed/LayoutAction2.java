/*
 * Captures every argument of a toggle row. When apply is called with a composer, it renders the
 * row through SharedHelpers.renderToggleRow and returns UnitValue.
 */
package unnamed;

public final class LayoutAction2 implements Callback2 {
    public final MillisSource content;
    public final boolean enabled;
    public final ToggleAlignment alignment;
    public final boolean clip;
    public final long duration;
    public final float scale;
    public final ChainStep modifier;
    public final int flags;

    public LayoutAction2(MillisSource MillisSource, boolean z, ToggleAlignment alignment, boolean z2, long j, float f, ChainStep bubbleStyle, int i) {
        content = MillisSource;
        enabled = z;
        this.alignment = alignment;
        clip = z2;
        duration = j;
        scale = f;
        modifier = bubbleStyle;
        flags = i;
    }

    @Override
    public final Object apply(Object obj0, Object obj1) {
        ComposeContext composer = (ComposeContext) obj0;

        // Bit 0 is forced on before the flags pass through interleaveBits; obj1 is ignored.
        int i = flags | 1;

        SharedHelpers.renderToggleRow(content, enabled, alignment, clip, duration, scale, modifier, composer, AppUtils.interleaveBits(i));
        return UnitValue.INSTANCE;
    }
}

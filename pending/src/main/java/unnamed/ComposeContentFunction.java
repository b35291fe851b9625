/*
 * Captures every argument of one ComposeRenderKt.renderEntry call and replays it when invoked
 * through f with a composer, returning mm3.a.
 */
package unnamed;

public final class ComposeContentFunction implements g51 {

    public final String label;
    public final String subtitle;
    public final ChainStep icon;
    public final String description;
    public final long timestamp;
    public final boolean enabled;
    public final StyleSpec shape;
    public final long duration;
    public final byte alignment;
    public final short style;

    public ComposeContentFunction(int alignment, int style, long timestamp, long duration,
                                  StyleSpec shape, ChainStep icon, String label, String subtitle,
                                  String description, boolean enabled) {
        this.label = label;
        this.subtitle = subtitle;
        this.icon = icon;
        this.description = description;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.shape = shape;
        this.duration = duration;
        // Narrowing keeps only the low bits, so an alignment of 257 is stored as 1 and a style
        // above 32767 wraps to a negative value.
        this.alignment = (byte) alignment;
        this.style = (short) style;
    }

    @Override
    public final Object f(Object arg1, Object arg2) {
        x80 composer = (x80) arg1;
        // Bit 0 is always set before interleaveBits; for example, an alignment of 6 is passed as
        // 7.
        int modifiedArg = this.alignment | 1;
        ComposeRenderKt.renderEntry(
            AppUtils.interleaveBits(modifiedArg),
            this.style,
            this.timestamp,
            this.duration,
            composer,
            this.shape,
            this.icon,
            this.label,
            this.subtitle,
            this.description,
            this.enabled
        );
        return mm3.a;
    }
}

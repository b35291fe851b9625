/*
 * Recomposition callback that reruns ColoredLabel with the timeout, context and body it captured.
 * It takes the composer from the first argument and ignores the second.
 */
package unnamed;

public final class DelayedInvoker implements Function2 {
    public final TextStyle3 context;
    public final Function2 body;
    public final short flags;
    public final long timeout;

    public DelayedInvoker(long timeout, TextStyle3 context, Function2 body, int flags) {
        this.timeout = timeout;
        this.context = context;
        this.body = body;
        this.flags = (short) flags;
    }

    @Override
    public Object apply(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // flags was narrowed to 16 bits at construction, and its low bit is set before
        // interleaveBits builds the change mask.
        int changed = AppUtils.interleaveBits(this.flags | 1);
        DashcamUtils.ColoredLabel(this.timeout, this.context, this.body, composer, changed);
        return Unit.INSTANCE;
    }
}

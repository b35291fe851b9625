/*
 * Composable lambda that stores one text, two arguments, a content action and two packed integers.
 * On each call it forwards them to either a content renderer or a feedback card. The second call
 * argument must be a non-null Integer, but its value is not used; the changed flags come from the
 * stored size instead.
 */
package unnamed;

public final class DeferredComposable implements Function2
{
    public final short size;
    public final Object arg2;
    public final byte flags;
    public final String text;
    public final Object arg1;
    public final Action content;
    public final byte type;

    /**
     * n is narrowed to a short and n2 to a byte, so wider values wrap: n = 70000 becomes 4464.
     */
    public DeferredComposable(final String text, final Object arg1, final Object arg2, final Action content, final int n, final int n2, final byte type) {
        this.type = type;
        this.text = text;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.content = content;
        this.size = (short)n;
        this.flags = (byte)n2;
    }

    @Override
    public final Object f(final Object o, final Object o2) {
        final byte type = this.type;
        final Unit a = Unit.a;
        final short size = this.size;
        final Action content = this.content;
        final Object arg2 = this.arg2;
        final Object arg1 = this.arg1;
        switch (type) {
            case 0: {
                final StyleSpec styleSpec = (StyleSpec)arg1;
                final Function2 first = (Function2)arg2;
                final Function2 second = (Function2)content;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // OR-ing with 1 sets the lowest bit of size before it goes through interleaveBits.
                final int changed = AppUtils.interleaveBits(size | 1);
                ComposeRenderKt.renderContent(this.text, styleSpec, first, second, composer, changed, this.flags);
                return a;
            }
            // Any type other than 0 reads arg1, arg2 and content as a chart binding, a text style
            // and a content slot.
            default: {
                final ChartBinding chartBinding = (ChartBinding)arg1;
                final TextStyle3 textStyle = (TextStyle3)arg2;
                final ContentSlot slot = (ContentSlot)content;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final int changed = AppUtils.interleaveBits(size | 1);
                FeedbackUtilsKt.FeedbackCard(this.text, chartBinding, textStyle, slot, composer, changed, this.flags);
                return a;
            }
        }
    }
}

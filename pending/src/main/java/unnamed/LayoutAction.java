/*
 * Adapts a one-argument Transformer call into a call to hp.d. The argument is cast to FallbackItem
 * and passed together with the captured density, measurable and two ints, the layout direction
 * read from $measureScope, and the alignment taken from this$0.a. It always returns mm3.a.
 */
package unnamed;

public final class LayoutAction implements Transformer {
    public final IntSizeValue $density;
    public final DensityScope $measurable;
    public final TransitionFactory $measureScope;
    public final int $this_with;
    public final int $widthRes;
    public final jp this$0;

    public LayoutAction(IntSizeValue $density, DensityScope $measurable, TransitionFactory $measureScope, int $this_with, int $widthRes, jp $receiver) {
        this.$density = $density;
        this.$measurable = $measurable;
        this.$measureScope = $measureScope;
        this.$this_with = $this_with;
        this.$widthRes = $widthRes;
        this.this$0 = $receiver;
    }

    @Override
    public final Object transform(Object p1) {
        Object p1$iv = p1;
        // Any argument that is not a FallbackItem throws ClassCastException.
        FallbackItem placeable = (FallbackItem) p1$iv;
        // The direction and the alignment are read on every call, not at construction, so the
        // current values are used.
        uh1 layoutDirection = this.$measureScope.getLayoutDirection();
        LongReducer alignment = this.this$0.a;
        hp.d(placeable, this.$density, this.$measurable, layoutDirection, this.$this_with, this.$widthRes, alignment);
        return mm3.a;
    }
}

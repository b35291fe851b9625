/*
 * A two-argument composable wrapper that reruns AnimationDefaults.AnimatedVisibilityEffect with
 * the visibility state and value source it captured. The incoming int argument is ignored; the
 * stored changedFlags, with bit 0 forced on, pass through AppUtils.interleaveBits before being
 * handed on.
 */
package unnamed;

public final class ComposableUpdateWrapper extends AbstractByteEnum implements Function2 {
    public final VisibilityState visibilityState;
    public final ValueSource valueSource;
    public final int changedFlags;

    public ComposableUpdateWrapper(VisibilityState visibilityState, ValueSource valueSource, int i) {
        super(2);
        this.visibilityState = visibilityState;
        this.valueSource = valueSource;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = AppUtils.interleaveBits(this.changedFlags | 1);
        AnimationDefaults.AnimatedVisibilityEffect(this.visibilityState, this.valueSource, composer, i);
        return Unit.INSTANCE;
    }
}

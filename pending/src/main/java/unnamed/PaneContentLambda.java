/*
 * Deferred call to PaneLayout.render. It captures every argument once and replays them each time
 * it is invoked with a Composer.
 */
package unnamed;

public final class PaneContentLambda implements Function2 {
    public final ChainStep chainStep;
    public final Function2 first;
    public final Function2 second;
    public final Function2 extra;
    public final SwitcherConfig switcher;
    public final TextStyle3 trailingContent;
    public final float offset;
    public final ComposeWrapper body;
    public final int changed;

    public PaneContentLambda(ChainStep chainStep, Function2 function2, Function2 function22, Function2 function23, SwitcherConfig switcherConfig, TextStyle3 textStyle3, float f, ComposeWrapper composeWrapper, int i) {
        this.chainStep = chainStep;
        this.first = function2;
        this.second = function22;
        this.extra = function23;
        this.switcher = switcherConfig;
        this.trailingContent = textStyle3;
        this.offset = f;
        this.body = composeWrapper;
        this.changed = i;
    }

    /**
     * Takes the Composer and an Integer that is only null-checked. It sets bit 0 of the captured
     * changed flags, passes them through AppUtils.interleaveBits and re-renders with the captured
     * arguments. For example, changed 6 becomes 7 before the transform.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = AppUtils.interleaveBits(this.changed | 1);
        PaneLayout.render(this.chainStep, this.first, this.second, this.extra, this.switcher, this.trailingContent, this.offset, this.body, composer, i);
        return Unit.INSTANCE;
    }
}

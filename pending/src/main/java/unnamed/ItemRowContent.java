/*
 * Holds the arguments for one screen render and, when invoked with a composer and an int, passes
 * them unchanged to MainScreens.renderScreen together with that composer and a changed-flags
 * value.
 */
package unnamed;

/**
 * Composable lambda that forwards its captured arguments to {@link MainScreens#renderScreen}.
 */
public final class ItemRowContent implements Function2 {
    public final ScreenState scope;

    public final TabType listState;

    public final Transformer onDismiss;

    public final long seed;

    public final Transformer onLoad;

    public final boolean enabled;

    public final Function2 content;

    public ItemRowContent(ScreenState scope, TabType listState, Transformer onDismiss, long seed, Transformer onLoad, boolean enabled, Function2 content, int flags) {
        this.scope = scope;
        this.listState = listState;
        this.onDismiss = onDismiss;
        this.seed = seed;
        this.onLoad = onLoad;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The changed flags come from AppUtils.interleaveBits applied to a fixed constant, so
        // every invocation sends the same value whatever int the caller passed in.
        int changedFlags = AppUtils.interleaveBits(14155777);
        MainScreens.renderScreen(scope, listState, onDismiss, seed, onLoad, enabled, content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

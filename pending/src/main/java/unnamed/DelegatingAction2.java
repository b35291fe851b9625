/*
 * Holds the arguments of a Checks.render call and replays them, returning Unit, when invoked with
 * a Composer2.
 */
package unnamed;

public final class DelegatingAction2 implements Function2 {
    public final Action action;
    public final ContentInsets config;
    public final BorderSpec content;
    public final CornerRadii contentPadding;
    public final ComposableFunction3 halign;
    public final boolean mask;
    public final Modifier2 modifier;

    public final int atHeight;
    /**
     * Stored as a short, so only the low 16 bits of the constructor's int are kept.
     */
    public final short wrapContentHeight;

    public DelegatingAction2(Action action, Modifier2 modifier, boolean mask, BorderSpec content, CornerRadii contentPadding, ContentInsets config, ComposableFunction3 halign, int atHeight, int wrapContentHeight) {
        this.action = action;
        this.modifier = modifier;
        this.mask = mask;
        this.content = content;
        this.contentPadding = contentPadding;
        this.config = config;
        this.halign = halign;
        this.atHeight = atHeight;
        this.wrapContentHeight = (short) wrapContentHeight;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, but its value is not used.
        Composer2 composer = (Composer2) obj;
        ((Integer) obj2).getClass();
        // The low bit of atHeight is forced on before Checksum.interleaveBits transforms it into
        // the flags passed to render.
        int updatedFlags = Checksum.interleaveBits(this.atHeight | 1);
        Action onAction = this.action;
        Modifier2 targetModifier = this.modifier;
        boolean enabled = this.mask;
        BorderSpec border = this.content;
        CornerRadii padding = this.contentPadding;
        ContentInsets insets = this.config;
        ComposableFunction3 body = this.halign;
        Checks.render(onAction, targetModifier, enabled, border, padding, insets, body, composer, updatedFlags, this.wrapContentHeight);
        return Unit.INSTANCE;
    }
}

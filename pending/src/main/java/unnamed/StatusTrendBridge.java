/*
 * Holds every argument of one Checks.render call so the composer can replay it later. invoke
 * treats its first argument as the composer, ignores the second, and repeats the call with the
 * stored values plus adjusted flags.
 */
package unnamed;

/**
 * 组合函数的重组回调：以更新后的标志重新调用 [Checks#render]。
 */
public final class StatusTrendBridge implements Function2 {
    public final ValueSource source;
    public final UiModifier modifier;
    public final boolean enabled;
    public final TextLayoutFactory textLayout;
    public final CornerRadii cornerRadii;
    public final BorderSpec border;
    public final ColorSet colors;
    public final TriFunction content;
    public final int changedFlags;
    /**
     * Narrowed to short in the constructor; values outside the short range wrap.
     */
    public final short defaultFlags;

    public StatusTrendBridge(ValueSource valueSource, UiModifier modifier, boolean enabled, TextLayoutFactory textLayoutFactory, CornerRadii cornerRadii, BorderSpec border, ColorSet colorSet, TriFunction triFunction, int changedFlags, int defaultFlags) {
        this.source = valueSource;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textLayout = textLayoutFactory;
        this.cornerRadii = cornerRadii;
        this.border = border;
        this.colors = colorSet;
        this.content = triFunction;
        this.changedFlags = changedFlags;
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // The low bit is forced on before interleaveBits, so the replayed call always sees that
        // bit set in its flags.
        int flags = AppUtils.interleaveBits(this.changedFlags | 1);
        Checks.render(this.source, this.modifier, this.enabled, this.textLayout, this.cornerRadii, this.border, this.colors, this.content, composer, flags, this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}

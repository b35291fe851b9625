/*
 * Two-argument callback that calls TestResultRow again with its captured kind, label, modifier and
 * accent. The second argument is ignored.
 */
package unnamed;

public final class InfoRowLambda implements Lambda2 {
    public final long label;
    public final int $kind;
    public final boolean $accent;
    public final ChainStep $modifier;
    public final int $changed;

    public InfoRowLambda(int kind, int changed, long label, ChainStep modifier, boolean accent) {
        this.label = label;
        this.$kind = kind;
        this.$accent = accent;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UiComposer composer = (UiComposer) p0;
        // The captured changed flags are ORed with 1 before interleaveBits, so bit 0 is always set
        // in what is passed on; for example, 4 becomes 5.
        int changedFlags = AppUtils.interleaveBits(this.$changed | 1);
        StatusIndicators.TestResultRow(this.$kind, changedFlags, this.label, composer, this.$modifier, this.$accent);
        return UnitValue.INSTANCE;
    }
}

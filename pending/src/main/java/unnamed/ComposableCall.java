/*
 * Captures the arguments of a colorLabels composable call so it can be invoked later as a
 * Function2 taking a composer and a change value. apply forwards every stored argument with a
 * change value derived from the stored flags, then returns Unit.
 */
package unnamed;

public final class ComposableCall implements Function2 {
    public final ColorValue primaryColor;
    public final String totalLabel;
    public final String todayLabel;
    public final ColorValue secondaryColor;
    public final String todayLabel2;
    public final Function2 weekLabels;
    public final short changedFlags;
    public final byte defaultFlags;

    public ComposableCall(ColorValue primaryColor, String totalLabel, String todayLabel, ColorValue secondaryColor, String todayLabel2, Function2 weekLabels, int changedFlags, int defaultFlags) {
        this.primaryColor = primaryColor;
        this.totalLabel = totalLabel;
        this.todayLabel = todayLabel;
        this.secondaryColor = secondaryColor;
        this.todayLabel2 = todayLabel2;
        this.weekLabels = weekLabels;
        // Narrowed to short and byte here, so only the low 16 and 8 bits of the ints passed in are
        // kept.
        this.changedFlags = (short) changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        return apply(composerArg, changedArg);
    }

    public final Object apply(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Sets the lowest bit before interleaveBits, so a stored 4 becomes 5. The incoming changed
        // value is only checked for null through getClass, never used.
        int i = this.changedFlags | 1;
        ((Integer) changedArg).getClass();
        ComposeRenderKt.colorLabels(this.primaryColor, this.totalLabel, this.todayLabel, this.secondaryColor, this.todayLabel2, this.weekLabels, composer, AppUtils.interleaveBits(i), this.defaultFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Stores four untyped slots plus a count and two flags through one of two constructors, then
 * replays them into one of two compose calls when invoked as a two-argument callback. The
 * constructor used sets kind, and apply uses kind to cast the slots back: 0 leads to
 * ObjectUtils.composeRow with a String and three ValueSources, 1 leads to ToggleSetting.compose
 * with a ChainStep, palette, event channel and layout factory.
 */
package unnamed;

public final class BoundFunction implements TwoArgCallback {
    /**
     * The String-and-ValueSource constructor sets 0 and the ChainStep constructor sets 1; apply
     * treats every value other than 0 as the second form.
     */
    public final byte kind;
    /**
     * The four slots hold different types for each kind, and apply casts them back in the order
     * the constructor stored them, so reordering either side breaks the casts.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * In kind 0 this is passed straight to composeRow; in kind 1 it becomes the flag base, for
     * example count 6 hands mergeFlags 6 | 1 = 7.
     */
    public final int count;
    public final boolean flagF;
    public final boolean flagG;

    /**
     * The last parameter is not stored.
     */
    public BoundFunction(boolean flagF, boolean flagG, int count, String first, ValueSource second, ValueSource third, ValueSource fourth, int ignoredFlags) {
        this.kind = (byte) 0;
        this.flagF = flagF;
        this.flagG = flagG;
        this.count = count;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public BoundFunction(ChainStep chainStep, boolean flagF, boolean flagG, ColorPalette colorPalette, EventChannel eventChannel, TextLayoutFactory textLayoutFactory, int count) {
        this.kind = (byte) 1;
        this.first = chainStep;
        this.flagF = flagF;
        this.flagG = flagG;
        this.second = colorPalette;
        this.third = eventChannel;
        this.fourth = textLayoutFactory;
        this.count = count;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        switch (kind) {
            case 0:
                String text = (String) this.first;
                ValueSource valueSource = (ValueSource) this.second;
                ValueSource valueSource2 = (ValueSource) this.third;
                ValueSource valueSource3 = (ValueSource) this.fourth;
                Composer2 composer = (Composer2) composerArg;
                ((Integer) changedArg).intValue();
                int flags = AppUtils.mergeFlags(1572865);
                ObjectUtils.composeRow(this.flagF, this.flagG, this.count, text, valueSource, valueSource2, valueSource3, composer, flags);
                return unit;
            default:
                ChainStep chainStep = (ChainStep) this.first;
                ColorPalette colorPalette = (ColorPalette) this.second;
                EventChannel eventChannel = (EventChannel) this.third;
                TextLayoutFactory textLayoutFactory = (TextLayoutFactory) this.fourth;
                Composer2 composerForToggle = (Composer2) composerArg;
                ((Integer) changedArg).intValue();
                int toggleFlags = AppUtils.mergeFlags(this.count | 1);
                ToggleSetting.compose(chainStep, this.flagF, this.flagG, colorPalette, eventChannel, textLayoutFactory, composerForToggle, toggleFlags);
                return unit;
        }
    }
}

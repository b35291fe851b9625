/*
 * Captured-argument lambda. When composition calls it with a Composer and an Integer, it calls
 * StorageBar.IconActionButton again with the stored icon, label, modifier, enabled and selected
 * states, click source and flags.
 */
package unnamed;

public final class ComposableContent implements Function2 {
    public final StyleSpec icon;
    public final String label;
    public final ChainStep modifier;
    public final boolean enabled;
    public final boolean selected;
    public final ValueSource onClick;
    public final short changedFlags;
    public final byte defaultFlags;

    /**
     * changedFlags is narrowed to short and defaultFlags to byte, so bits above those widths in
     * the int arguments are dropped.
     */
    public ComposableContent(StyleSpec spec, String string, ChainStep chainStep, boolean enabled, boolean selected, ValueSource source, int changedFlags, int defaultFlags) {
        this.icon = spec;
        this.label = string;
        this.modifier = chainStep;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = source;
        this.changedFlags = (short) changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // Bit 1 is always forced on in the changed flags before they are merged and forwarded.
        int flags = AppUtils.mergeFlags(this.changedFlags | 1);
        StorageBar.IconActionButton(this.icon, this.label, this.modifier, this.enabled, this.selected, this.onClick, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}

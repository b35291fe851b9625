/*
 * Stores the arguments of one composable call and replays them when invoked with a composer.
 * Variant picks the target: 0 calls CredentialParser.render, 1 calls ExportJob.export, and any
 * other value calls StorageBar.ActionButton. Each replay passes changedBits with its lowest bit
 * set through Checksum.interleaveBits, and passes the stored flags unchanged.
 */
package unnamed;

public final class ScopedContentRenderer implements Function2 {
    /**
     * The first constructor takes the variant from its last argument; the second always sets 2.
     */
    public final byte variant;
    /**
     * Holds a Function for variants 0 and 1 and an ImageVector for variant 2.
     */
    public final Object target;
    /**
     * Holds a Modifier2 for variants 0 and 1 and a String label for variant 2.
     */
    public final Object extra;
    /**
     * Holds a ColorScheme, an ExportOptions or an Action by variant; the casts in invoke assume
     * the matching type.
     */
    public final Object state;
    public final boolean enabled;
    public final boolean visible;
    public final int changedBits;
    /**
     * Stored as a byte, so only the low 8 bits of i2 are kept and reading it back as int
     * sign-extends them. For example, 200 comes back as -56.
     */
    public final byte flags;

    public ScopedContentRenderer(boolean z, Function function, Modifier2 modifier2, boolean z2, Object obj, int i, int i2, byte b) {
        this.variant = b;
        this.enabled = z;
        this.target = function;
        this.extra = modifier2;
        this.visible = z2;
        this.state = obj;
        this.changedBits = i;
        this.flags = (byte) i2;
    }

    public ScopedContentRenderer(ImageVector imageVector, String str, boolean z, boolean z2, Action action, int i, int i2) {
        this.variant = (byte) 2;
        this.target = imageVector;
        this.extra = str;
        this.enabled = z;
        this.visible = z2;
        this.state = action;
        this.changedBits = i;
        this.flags = (byte) i2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                Function function = (Function) this.target;
                Modifier2 modifier2 = (Modifier2) this.extra;
                ColorScheme colorScheme = (ColorScheme) this.state;
                Composer2 composer2 = (Composer2) composer;
                ((Integer) changed).getClass();
                // Example: changedBits 6 becomes 7 before interleaveBits.
                int interleaveBits = Checksum.interleaveBits(this.changedBits | 1);
                int i = this.flags;
                CredentialParser.render(this.enabled, function, modifier2, this.visible, colorScheme, composer2, interleaveBits, i);
                return Unit.INSTANCE;
            case 1:
                Function function2 = (Function) this.target;
                Modifier2 modifier22 = (Modifier2) this.extra;
                ExportOptions exportOptions = (ExportOptions) this.state;
                Composer2 composer22 = (Composer2) composer;
                ((Integer) changed).getClass();
                int interleaveBits2 = Checksum.interleaveBits(this.changedBits | 1);
                int i2 = this.flags;
                ExportJob.export(this.enabled, function2, modifier22, this.visible, exportOptions, composer22, interleaveBits2, i2);
                return Unit.INSTANCE;
            default:
                ImageVector imageVector = (ImageVector) this.target;
                String str = (String) this.extra;
                Action action = (Action) this.state;
                Composer2 composer23 = (Composer2) composer;
                ((Integer) changed).getClass();
                int interleaveBits3 = Checksum.interleaveBits(this.changedBits | 1);
                int i3 = this.flags;
                // The default case covers variant 2 from the second constructor and any variant
                // other than 0 or 1 from the first.
                StorageBar.ActionButton(imageVector, str, this.enabled, this.visible, action, composer23, interleaveBits3, i3);
                return Unit.INSTANCE;
        }
    }
}

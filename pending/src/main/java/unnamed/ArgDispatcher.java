/*
 * Wraps a two-argument callback around one of three composable calls, passing the stored first and
 * second strings and the composer taken from the first argument. The variant byte set at
 * construction picks which call runs, and each call returns the shared unit value mm3.a.
 */
package unnamed;

/**
 * Renders one of three key/value composables, chosen by {@link #variant}.
 */
public final class ArgDispatcher implements g51 {
    public final byte variant;
    public final String first;
    public final String second;

    public ArgDispatcher(String str, String str2, int i, byte b) {
        this.variant = b;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        byte b = this.variant;
        mm3 unit = mm3.a;
        String str = this.second;
        String str2 = this.first;
        x80 composer = (x80) obj;
        ((Integer) obj2).intValue();
        // Variants 0 and 1 pick specific targets; any other byte, such as 2 or -1, falls through
        // to showKeyValue.
        switch (b) {
            case 0:
                CarPlayScreensKt.WifiQrCode(str2, str, composer, AppUtils.interleaveBits(385));
                return unit;
            case 1:
                AppScreens.CopyableValueRow(str2, str, composer, AppUtils.interleaveBits(7));
                return unit;
            default:
                Key3.showKeyValue(str2, str, composer, AppUtils.interleaveBits(7));
                return unit;
        }
    }
}

/*
 * Supplies a fixed colour on each get, wrapped in a new ColorValue every call. The primary
 * instance builds its colour from a constant ARGB int; the secondary returns black.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public static final ValueProvider primary = new ValueProvider((byte) 0);
    public static final ValueProvider secondary = new ValueProvider((byte) 1);
    public final byte createNewMapping;

    public ValueProvider(byte b) {
        this.createNewMapping = b;
    }

    @Override
    public final Object get() {
        switch (this.createNewMapping) {
            case 0:
                long g = ComposeRenderKt.colorFromArgb(1308617531);
                return new ColorValue(g);
            default:
                long j = ColorValue.Black;
                return new ColorValue(j);
        }
    }
}

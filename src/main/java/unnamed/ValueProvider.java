/*
 * Supplies a fixed colour on each get, wrapped in a new ColorValue every call. The primary
 * instance builds its colour from a constant ARGB int; the secondary returns black.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public static final ValueProvider primary = new ValueProvider((byte) 0);
    public static final ValueProvider secondary = new ValueProvider((byte) 1);
    public final byte createNewMapping;

    public ValueProvider(byte b) {
        this.createNewMapping = b;
    }

    @Override
    public final Object invoke() {
        switch (this.createNewMapping) {
            case 0:
                long g = ColorKt.Color(1308617531);
                return ComposeInterop.boxColor(g);
            default:
                long j = ComposeInterop.COLOR_BLACK;
                return ComposeInterop.boxColor(j);
        }
    }
}

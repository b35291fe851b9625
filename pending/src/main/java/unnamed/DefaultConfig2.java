/*
 * Holds one shared NodeFactory, built once from a SimpleFactory when the class loads.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class DefaultConfig2 {

    public static final ProvidableCompositionLocal DEFAULT;

    static {
        final SimpleFactory factory = new SimpleFactory((byte)10);
        DEFAULT = CompositionLocalKt.staticCompositionLocalOf(factory);
    }
}

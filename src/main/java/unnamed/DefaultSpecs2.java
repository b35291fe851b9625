/*
 * Holds one shared NodeFactory, built once at class load, as the default.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import kotlin.jvm.functions.Function0;

public abstract class DefaultSpecs2 {
    public static final ProvidableCompositionLocal DEFAULT_SPEC = CompositionLocalKt.staticCompositionLocalOf((Function0) () -> null);
}

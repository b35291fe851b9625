/*
 * Holds one shared NodeFactory, built once at class load from a kind 20 LazyProvider.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class StyleDefaults {
    public static final ProvidableCompositionLocal defaultStyle;

    static {
        LazyProvider lazyProvider = new LazyProvider((byte) 20);
        defaultStyle = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), lazyProvider);
    }
}

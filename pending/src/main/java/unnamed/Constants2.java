/*
 * Holds one shared NodeFactory, built once at class load from a StyleBuilderLambda.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class Constants2 {

    public static final ProvidableCompositionLocal DEFAULT_STYLE;

    static {
        StyleBuilderLambda builder = new StyleBuilderLambda((byte) 8);
        DEFAULT_STYLE = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), builder);
    }
}

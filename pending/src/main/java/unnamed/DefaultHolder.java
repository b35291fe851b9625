/*
 * Holds one NodeFactory, built at class initialization and shared through a static field.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class DefaultHolder
{
    public static final ProvidableCompositionLocal factory = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new InstallGate((byte) 18));
}

/*
 * Builds a NodeResult for a value, with kind choosing the policy: kind 0 attaches
 * STRUCTURAL_EQUALITY and sets the last flag, and other kinds pass null and false.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class NodeFactory extends ProvidableCompositionLocal {
    public final byte kind;

    public NodeFactory(Function0 valueSource, byte kind) {
        super(valueSource);
        this.kind = kind;
    }

    @Override
    public final ProvidedValue defaultProvidedValue$runtime(Object value) {
        switch (this.kind) {
            case 0:
                // The third argument is true exactly when the value is null.
                if (value == null) {
                    return new ProvidedValue(this, value, true, SnapshotStateKt.structuralEqualityPolicy(), null, null, true);
                }
                return new ProvidedValue(this, value, false, SnapshotStateKt.structuralEqualityPolicy(), null, null, true);
            default:
                if (value == null) {
                    return new ProvidedValue(this, value, true, null, null, null, false);
                }
                return new ProvidedValue(this, value, false, null, null, null, false);
        }
    }
}

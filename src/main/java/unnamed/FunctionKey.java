/*
 * Wraps a Transformer so it can act as a key whose equality and hash come from that function.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionKey {
    public final Transformer function;

    public FunctionKey(Transformer function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (FunctionKey.class != o.getClass()) {
            return false;
        } else {
            Transformer own = this.function;
            Transformer other = ((FunctionKey)o).function;
            return Intrinsics.areEqual(own, other);
        }
    }

    @Override
    public final int hashCode() {
        // Needs a non-null function.
        return this.function.hashCode();
    }
}

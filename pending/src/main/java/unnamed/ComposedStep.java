/*
 * Chains two ChainSteps into one: a value passes through the first step and then the second, both
 * using the same operation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class ComposedStep implements Modifier {
    public final Modifier first;
    public final Modifier second;

    public ComposedStep(final Modifier first, final Modifier second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object foldIn(final Object e, final Function2 operation) {
        // Example: for steps A then B, apply(op, e) returns B.apply(op, A.apply(op, e)), so A's
        // output is B's input.
        return this.second.foldIn(this.first.foldIn(e, operation), operation);
    }

    @Override
    public final boolean all(final Function1 predicate) {
        return this.first.all(predicate) && this.second.all(predicate);
    }

    @Override
    public final boolean equals(final Object other) {
        return other instanceof ComposedStep && this.first.equals(((ComposedStep)other).first) && Intrinsics.areEqual(this.second, ((ComposedStep)other).second);
    }

    /**
     * Both equality and the hash depend on order, so A then B differs from B then A.
     */
    @Override
    public final int hashCode() {
        return this.first.hashCode() + 31 * this.second.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("[");
        return ((StringBuilder) this.foldIn(builder, new ColorPalette2((byte) 17))).append("]").toString();
    }
}

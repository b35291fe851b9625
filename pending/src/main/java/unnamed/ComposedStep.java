/*
 * Chains two ChainSteps into one: a value passes through the first step and then the second, both
 * using the same operation.
 */
package unnamed;

public final class ComposedStep implements ChainStep {
    public final ChainStep first;
    public final ChainStep second;

    public ComposedStep(final ChainStep first, final ChainStep second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(final Function2 operation, final Object e) {
        // Example: for steps A then B, apply(op, e) returns B.apply(op, A.apply(op, e)), so A's
        // output is B's input.
        return this.second.apply(operation, this.first.apply(operation, e));
    }

    @Override
    public final boolean matches(final Transformer predicate) {
        return this.first.matches(predicate) && this.second.matches(predicate);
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
        return ((StringBuilder) this.apply(new ColorPalette2((byte) 17), builder)).append("]").toString();
    }
}

/*
 * Continuation that stores the resumed value, sets the top bit of labelBits, and calls
 * owner.handle again with 0L and this wrapper.
 */
package unnamed;

public final class SuspendWrapper extends BaseContinuation {
    public final SuspendHandler owner;
    public Object result;
    public int labelBits;

    public SuspendWrapper(SuspendHandler owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.handle(0L, this);
    }
}

/*
 * Saves the value a resumed suspension delivers, then calls back into TaskRunner.run with itself
 * so run can continue from its stored state.
 */
package unnamed;

/**
 * Continuation of the suspending {@code run} method of TaskRunner.
 */
public final class SuspendContinuation7 extends ContinuationImpl {

    public Object resultValue;
    public int labelBits;
    public Object suspendResult;
    public final TaskRunner owner;

    public SuspendContinuation7(TaskRunner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Sets the sign bit while leaving the lower bits intact.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}

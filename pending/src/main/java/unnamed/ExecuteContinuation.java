/*
 * Continuation for a suspended SuspendOps.execute call. On resumption it stores the result, sets
 * label's sign bit and calls execute again with itself.
 */
package unnamed;

public final class ExecuteContinuation extends ContinuationImpl {
    public TaskState state;
    public TaskChannel channel;
    public TaskScope scope;
    public long startTime;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendOps.execute(null, null, null, 0, this);
    }

    public ExecuteContinuation(Continuation continuation) {
        super(continuation);
    }
}

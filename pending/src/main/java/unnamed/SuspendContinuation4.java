/*
 * Continuation for a suspended awaitResult call. On resume it stores the input, sets the sign bit
 * of stateFlags to mark the resumption, and re-enters Deferred.awaitResult with itself.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationImpl {
    public CallContext context;
    public SessionEvent result;

    public Object input;
    public int stateFlags;

    public SuspendContinuation4(StateSink completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.stateFlags |= Integer.MIN_VALUE;
        return Deferred.awaitResult(null, null, this);
    }
}

/*
 * Holds the suspension state for AsyncWorker.run. When resumed, it stores the result, sets the
 * sign bit of label, and re-enters run with itself.
 */
package unnamed;

public final class ResumeContinuation6 extends ContinuationImpl {
    public AsyncWorker context;
    public Object result;
    public int label;
    public final AsyncWorker owner;

    public ResumeContinuation6(AsyncWorker asyncWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = asyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks the call as a resumption, not a first entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}

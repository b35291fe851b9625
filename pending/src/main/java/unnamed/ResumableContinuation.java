/*
 * Continuation that records a resumed result and re-enters its suspending operation.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final SuspendOperation delegate;

    public ResumableContinuation(final SuspendOperation delegate, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.delegate = delegate;
    }

    @Override
    public final Object s(final Object result) {
        this.result = result;
        // Setting the sign bit leaves the lower bits of label intact while marking this call as a
        // resumption; delegate.execute then runs again with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.execute(null, this);
    }
}

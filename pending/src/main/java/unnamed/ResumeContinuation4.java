/*
 * Stores the value a suspended call resumes with and re-enters the waiting code through
 * CoroutineHelpers.resumeWithState, passing this continuation.
 */
package unnamed;

/** Continuation used to resume the coroutine that was suspended at this awaiting point. */
public final class ResumeContinuation4 extends ContinuationImpl {
    public int labelState;

    public Object result;

    public ResumeContinuation4(StateSink completion) {
        super(completion);
    }

    @Override
    public Object resumeWithValue(Object result) {
        this.result = result;
        // Sets only the sign bit and leaves the lower 31 bits of labelState unchanged.
        labelState |= 1 << 31;
        return CoroutineHelpers.resumeWithState(null, null, this);
    }
}

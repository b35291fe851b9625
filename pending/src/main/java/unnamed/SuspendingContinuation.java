/*
 * Resumes a suspended call: it stores the resumed value and re-enters Key3.resume with itself as
 * the continuation.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Holder owner;

    public SuspendingContinuation(StateSink completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;

        // Mark the continuation as resumed
        this.label |= 0x80000000;

        // Key3.resume gets null as its first argument and reads the stored result and label from
        // this continuation.
        return Key3.resume(null, this);
    }
}

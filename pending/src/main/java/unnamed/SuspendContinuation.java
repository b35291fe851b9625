/*
 * Continuation that re-enters owner.run: invokeSuspend stores the resumed value in result, marks
 * the call as a resumption in resumeFlags, and passes itself back as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int resumeFlags;
    public RangeValue range;
    public Node scope;
    public Object result;
    public final IntRange2 owner;

    public SuspendContinuation(IntRange2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended call
        this.resumeFlags |= 0x80000000;
        return owner.run(null, null, this);
    }
}

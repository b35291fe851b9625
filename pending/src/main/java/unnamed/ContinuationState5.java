/*
 * Suspend frame that stores the value passed on resume, sets the sign bit of flags and re-enters
 * through SuspendCalls.reenter.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationState5 extends ContinuationImpl {
    public Object result;
    public int flags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return SuspendCalls.reenter(this);
    }

    public ContinuationState5(Continuation stateSink) {
        super(stateSink);
    }
}

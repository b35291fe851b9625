/*
 * Continuation for a suspended SuspendOps.execute call. On resumption it stores the result, sets
 * label's sign bit and calls execute again with itself.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    public TaskState state;
    public TaskChannel channel;
    public CoroutineScope scope;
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

/*
 * Continuation that re-enters owner.run: invokeSuspend stores the resumed value in result, marks
 * the call as a resumption in resumeFlags, and passes itself back as the continuation.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SuspendContinuation extends ContinuationImpl {
    public int resumeFlags;
    public MutatePriority range;
    public Function2 scope;
    public Object result;
    public final LazyListState owner;

    public SuspendContinuation(LazyListState owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended call
        this.resumeFlags |= 0x80000000;
        return owner.scroll(null, null, this);
    }
}

/*
 * Holds a suspended call's saved values, its resumed result and a label. s stores the result,
 * marks the label, and calls SuspendHelpers.awaitFlow again with this object.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public Ref.BooleanRef L$0;
    public ValueBox L$1;
    public ImageFrame L$2;
    public Object result;
    public int label;

    public SuspendContinuation5(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.awaitFlow(null, 0L, this);
    }
}

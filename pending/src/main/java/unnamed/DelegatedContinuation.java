/*
 * Continuation state for FlowSource.resume: s stores the value it receives, sets the sign bit of
 * labelBits, and calls resume again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatedContinuation extends ContinuationImpl {
    public final FlowSource source;
    public OwnerState owner;
    public Object result;
    public int labelBits;

    public DelegatedContinuation(FlowSource flowSource, Continuation stateSink) {
        super(stateSink);
        this.source = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.resume(null, this);
    }
}

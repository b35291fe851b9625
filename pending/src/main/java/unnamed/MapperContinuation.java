/*
 * Continuation state for BooleanFlowMapper.map: s stores the value it receives, sets the sign bit
 * of labelBits, and calls map again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapperContinuation extends ContinuationImpl {
    public final BooleanFlowMapper mapper;
    public Object valueHolder;
    public Object result;
    public int labelBits;

    public MapperContinuation(BooleanFlowMapper booleanFlowMapper, Continuation stateSink) {
        super(stateSink);
        this.mapper = booleanFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.mapper.map(null, this);
    }
}

/*
 * Continuation state for BooleanFlowMapper.map: s stores the value it receives, sets the sign bit
 * of labelBits, and calls map again with itself.
 */
package unnamed;

public final class MapperContinuation extends ib0 {
    public final BooleanFlowMapper mapper;
    public Object valueHolder;
    public Object result;
    public int labelBits;

    public MapperContinuation(BooleanFlowMapper booleanFlowMapper, StateSink stateSink) {
        super(stateSink);
        this.mapper = booleanFlowMapper;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.mapper.map(null, this);
    }
}

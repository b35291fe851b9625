/*
 * Continuation state for FlowSource.resume: s stores the value it receives, sets the sign bit of
 * labelBits, and calls resume again with itself.
 */
package unnamed;

public final class DelegatedContinuation extends ib0 {
    public final FlowSource source;
    public OwnerState owner;
    public Object result;
    public int labelBits;

    public DelegatedContinuation(FlowSource flowSource, StateSink stateSink) {
        super(stateSink);
        this.source = flowSource;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.resume(null, this);
    }
}

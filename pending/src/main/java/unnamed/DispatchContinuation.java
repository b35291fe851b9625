/*
 * Holds the locals of a suspended DispatchHelper.dispatch call between resumptions.
 */
package unnamed;

public final class DispatchContinuation extends ContinuationImpl {
    public DispatchHelper owner;
    public ValueBox cachedSpec;
    public FloatBox cachedPlaceable;
    public CameraSessionController controller;
    public ValueBox otherSpec;
    public Object result;
    public int labelBits;

    public DispatchContinuation(StateSink stateSink) {
        super(stateSink);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of labelBits marks this as a resumption. dispatch is then
        // re-entered with this object carrying the saved state in place of real arguments.
        this.labelBits |= Integer.MIN_VALUE;
        return DispatchHelper.dispatch(null, null, null, null, null, 0L, this);
    }
}

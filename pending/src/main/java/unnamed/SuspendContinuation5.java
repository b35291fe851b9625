/*
 * Holds a suspended call's saved values, its resumed result and a label. s stores the result,
 * marks the label, and calls SuspendHelpers.awaitFlow again with this object.
 */
package unnamed;

public final class SuspendContinuation5 extends ib0 {
    public BoolHolder L$0;
    public ValueBox L$1;
    public ImageFrame L$2;
    public Object result;
    public int label;

    public SuspendContinuation5(StateSink $completion) {
        super($completion);
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.awaitFlow(null, 0L, this);
    }
}

/*
 * Continuation state for a suspending call to f02.b0. The fields hold values kept across
 * suspension. s resumes by storing the result, setting the sign bit of label and calling f02.b0
 * again with this continuation.
 */
package unnamed;

public final class SuspendingContinuation2 extends ib0 {
    public NcFlow flow;
    public ImageFrame collector;
    public StateOwner owner;
    public Object result;
    public int label;

    public SuspendingContinuation2(StateSink continuation) {
        super(continuation);
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return f02.b0(null, null, null, this);
    }
}

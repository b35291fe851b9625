/*
 * Suspend frame that stores the value passed on resume, sets the sign bit of flags and re-enters
 * through SuspendCalls.reenter.
 */
package unnamed;

public final class ContinuationState5 extends SuspendFrame {
    public Object result;
    public int flags;

    @Override
    public final Object resumeStep(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return SuspendCalls.reenter(this);
    }

    public ContinuationState5(StateSink stateSink) {
        super(stateSink);
    }
}

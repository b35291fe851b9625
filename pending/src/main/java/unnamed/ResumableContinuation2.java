/*
 * Stores the resumed result and re-enters ColorSchemeKt.runSuspend with this continuation.
 */
package unnamed;

public final class ResumableContinuation2 extends ContinuationImpl {
    public ResumeState state;
    public Object result;
    public int label;

    public ResumableContinuation2(StateSink stateSink) {
        super(stateSink);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the lower label bits intact.
        this.label |= Integer.MIN_VALUE;
        return ColorSchemeKt.runSuspend(null, this);
    }
}

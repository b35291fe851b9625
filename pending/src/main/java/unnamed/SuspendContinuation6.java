/*
 * A continuation frame for one suspend call: it keeps the state machine, completion, last result
 * and label, and invokeSuspend re-enters SuspendHelpers.run with this frame.
 */
package unnamed;

public final class SuspendContinuation6 extends SuspendFrame {
    public StateMachine stateMachine;
    public Transformer completion;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes only null and 0; the frame itself carries the stored result and the
        // flagged label.
        return SuspendHelpers.run(null, 0L, null, this);
    }

    public SuspendContinuation6(StateSink completion) {
        super(completion);
    }
}

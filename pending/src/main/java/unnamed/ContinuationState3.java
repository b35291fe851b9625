/*
 * Continuation frame for SuspendingOperation.perform. s stores the resumed result and marks the
 * label, then re-enters perform with 0L, null and this frame so the operation continues from its
 * saved state.
 */
package unnamed;

public final class ContinuationState3 extends ib0 {

    public final SuspendingOperation owner;
    public Object savedResult;
    public int label;
    public y33 result;

    public ContinuationState3(SuspendingOperation owner, nm completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.savedResult = result;
        // Set the sign bit to mark that this continuation is being resumed
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.perform(0L, null, this);
    }
}

/*
 * Continuation that stores the value it is resumed with and re-enters the owner's execute, passing
 * itself so the call can pick up from its saved label and holder fields.
 */
package unnamed;

/*
 - Continuation that stores the resumed result and re-enters the owner's suspending call
*/
public final class ResultContinuation extends ib0 {
    public StateHolder7 stateHolder;
    public CallbackHolder callback;
    public Object result;
    public int label;
    public final SuspendDelegate owner;

    public ResultContinuation(SuspendDelegate suspendDelegate, ib0 continuation) {
        super(continuation);
        this.owner = suspendDelegate;
    }

    @Override
    public final Object s(Object object) {
        this.result = object;
        // Setting the sign bit of label lets execute tell a resumed call apart from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}

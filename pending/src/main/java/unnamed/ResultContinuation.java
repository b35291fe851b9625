/*
 * Continuation that stores the value it is resumed with and re-enters the owner's execute, passing
 * itself so the call can pick up from its saved label and holder fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/*
 - Continuation that stores the resumed result and re-enters the owner's suspending call
*/
public final class ResultContinuation extends ContinuationImpl {
    public StateHolder7 stateHolder;
    public CallbackHolder callback;
    public Object result;
    public int label;
    public final SuspendDelegate owner;

    public ResultContinuation(SuspendDelegate suspendDelegate, ContinuationImpl continuation) {
        super(continuation);
        this.owner = suspendDelegate;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label lets execute tell a resumed call apart from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}

/*
 * Holds the suspended state of AppBootstrap.animateValue. On resume it saves the result, sets the
 * sign bit of label and calls animateValue again with itself, and its fields carry the rest of the
 * state.
 */
package unnamed;

public final class StartSessionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Cursor3 sessionState;
    public AnimatedState owner;
    public Transformer stepContext;
    public ValueBox handle;

    public StartSessionContinuation(final StateSink completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return AppBootstrap.animateValue(null, null, 0L, null, this);
    }
}

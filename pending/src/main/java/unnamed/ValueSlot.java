/*
 * Passes a Flow, a coroutine context, an int and an OverflowPolicy straight to FlowOperator, and
 * exposes that flow through getSlot.
 */
package unnamed;

public final class ValueSlot extends FlowOperator {
    @Override
    public final Flow getSlot() {
        return flow;
    }

    public ValueSlot(Flow flow, CoroutineContext coroutineContext, int i, OverflowPolicy overflowPolicy) {
        super(flow, coroutineContext, i, overflowPolicy);
    }
}

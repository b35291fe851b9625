/*
 * Passes a Flow, a coroutine context, an int and an OverflowPolicy straight to FlowOperator, and
 * exposes that flow through getSlot.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class ValueSlot extends ChannelFlowOperator {
    @Override
    public final Flow dropChannelOperators() {
        return flow;
    }

    public ValueSlot(Flow flow, CoroutineContext coroutineContext, int i, BufferOverflow overflowPolicy) {
        super(flow, coroutineContext, i, overflowPolicy);
    }
}

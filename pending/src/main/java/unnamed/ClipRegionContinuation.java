/*
 * Three-argument function whose invoke unboxes the value, builds a fresh instance around the given
 * continuation, runs s at once and returns unit. s rethrows a failure result, then calls a on the
 * host's n.
 */
package unnamed;

import kotlin.Unit;

public final class ClipRegionContinuation extends z63 implements TriFunction {

    public final g13 host;

    public ClipRegionContinuation(g13 sliderState, StateSink stateSink) {
        super(3, stateSink);
        this.host = sliderState;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object continuation) {
        rc0 coroutineScope = (rc0) scope;
        ((Number) value).floatValue();
        StateSink stateSink = (StateSink) continuation;
        ClipRegionContinuation next = new ClipRegionContinuation(this.host, stateSink);
        Unit unit = Unit.INSTANCE;
        next.s(unit);
        return unit;
    }

    @Override
    public final Object s(Object obj) {
        sc0 suspended = sc0.COROUTINE_SUSPENDED;
        Errors.throwOnFailure(obj);
        this.host.n.a();
        return Unit.INSTANCE;
    }
}

/*
 * Three-argument function whose invoke unboxes the value, builds a fresh instance around the given
 * continuation, runs s at once and returns unit. s rethrows a failure result, then calls a on the
 * host's n.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ClipRegionContinuation extends SuspendLambda implements Function3 {

    public final g13 host;

    public ClipRegionContinuation(g13 sliderState, StateSink stateSink) {
        super(3, stateSink);
        this.host = sliderState;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ((Number) value).floatValue();
        StateSink stateSink = (StateSink) continuation;
        ClipRegionContinuation next = new ClipRegionContinuation(this.host, stateSink);
        Unit unit = Unit.INSTANCE;
        next.s(unit);
        return unit;
    }

    @Override
    public final Object s(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.host.n.a();
        return Unit.INSTANCE;
    }
}

/*
 * Three-argument function whose invoke unboxes the value, builds a fresh instance around the given
 * continuation, runs s at once and returns unit. s rethrows a failure result, then calls a on the
 * host's n.
 */
package unnamed;

import androidx.compose.material3.SliderState;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ClipRegionContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final SliderState host;

    public ClipRegionContinuation(SliderState sliderState, Continuation stateSink) {
        super(3, stateSink);
        this.host = sliderState;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ((Number) value).floatValue();
        Continuation stateSink = (Continuation) continuation;
        ClipRegionContinuation next = new ClipRegionContinuation(this.host, stateSink);
        Unit unit = Unit.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.host.getGestureEndAction$material3().invoke();
        return Unit.INSTANCE;
    }
}

/*
 * Suspend predicate that reports whether a float argument is strictly positive. apply stores the
 * number in a fresh instance through create and runs it at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ThresholdLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public float value;

    public ThresholdLambda(int i, Continuation stateSink) {
        super(i, stateSink);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        float q = ((Number) p1).floatValue();
        return ((ThresholdLambda) create(q, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation q) {
        ThresholdLambda thresholdLambda = new ThresholdLambda(2, q);
        thresholdLambda.value = ((Number) obj).floatValue();
        return thresholdLambda;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p1);
        // The comparison is strict: 0.0f and -0.0f give false, 0.1f gives true, and NaN gives
        // false because every comparison with NaN is false.
        return Boolean.valueOf(this.value > 0.0f);
    }
}

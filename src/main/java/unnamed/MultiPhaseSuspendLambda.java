/*
 * A suspend block whose three variants do the same work. invoke builds a fresh instance with the
 * same variant and the third argument as its Continuation, then runs invokeSuspend with the unit
 * value at once. invokeSuspend only calls throwOnFailure on its argument and returns unit, so it
 * never suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/** 三参数挂起 lambda，按变体号区分三种调用形态；每次调用新建实例并立即执行。 */
public final class MultiPhaseSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Values 0 and 1 have their own branches, and any other value takes the default branch.
     */
    public final byte variant;

    public MultiPhaseSuspendLambda(int arity, Continuation stateSink, byte b) {
        super(arity, stateSink);
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only obj3 is used, as the new instance's Continuation; the first two arguments are ignored.
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                new MultiPhaseSuspendLambda(3, (Continuation) obj3, (byte) 0).invokeSuspend(unit);
                return unit;
            case 1:
                new MultiPhaseSuspendLambda(3, (Continuation) obj3, (byte) 1).invokeSuspend(unit);
                return unit;
            default:
                new MultiPhaseSuspendLambda(3, (Continuation) obj3, (byte) 2).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.variant;
        switch (b) {
            case 0:
                Object suspendState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 1:
                Object suspendState2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
        Object suspendState3 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}

/*
 * A one-step suspend block that records its timestamp into the receiver owner's schedule tracker.
 * invoke makes a fresh copy bound to the given receiver and sink, then runs its body at once with
 * a unit result, so the body never suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object receiver;

    public final long timestamp;

    public CleanupCoroutine(long timestamp, Continuation sink) {
        super(2, sink);
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineReceiver coroutineReceiver = (CoroutineReceiver) p0;
        CleanupCoroutine coroutine = (CleanupCoroutine) create(coroutineReceiver, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation sink) {
        CleanupCoroutine coroutine = new CleanupCoroutine(this.timestamp, sink);
        // The receiver must be a CoroutineReceiver, since invokeSuspend casts it to reach its
        // owner.
        coroutine.receiver = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is thrown before anything is recorded.
        ResultKt.throwOnFailure($result);
        ScheduleTracker tracker = ((CoroutineReceiver) this.receiver).owner;
        tracker.record(tracker.entries, this.timestamp, 1);
        return Unit.INSTANCE;
    }
}

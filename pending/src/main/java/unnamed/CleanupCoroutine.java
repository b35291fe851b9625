/*
 * A one-step suspend block that records its timestamp into the receiver owner's schedule tracker.
 * invoke makes a fresh copy bound to the given receiver and sink, then runs its body at once with
 * a unit result, so the body never suspends.
 */
package unnamed;

public final class CleanupCoroutine extends SuspendBlock implements BiCallback {

    public Object receiver;

    public final long timestamp;

    public CleanupCoroutine(long timestamp, StateSink sink) {
        super(2, sink);
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineReceiver coroutineReceiver = (CoroutineReceiver) p0;
        CleanupCoroutine coroutine = (CleanupCoroutine) create((StateSink) p1, coroutineReceiver);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final StateSink create(StateSink sink, Object obj) {
        CleanupCoroutine coroutine = new CleanupCoroutine(this.timestamp, sink);
        // The receiver must be a CoroutineReceiver, since invokeSuspend casts it to reach its
        // owner.
        coroutine.receiver = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        // A failure result is thrown before anything is recorded.
        Errors.throwOnFailure($result);
        ScheduleTracker tracker = ((CoroutineReceiver) this.receiver).owner;
        tracker.record(tracker.entries, this.timestamp, 1);
        return UnitValue.INSTANCE;
    }
}

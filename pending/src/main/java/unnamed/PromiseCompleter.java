/*
 * Cancels a resumable task when its parent job is cancelling. handle computes the cause, then, for
 * a reusable task, updates the shared dispatch state with lock-free compare-and-swap loops before
 * cancelling; non-reusable tasks are also detached.
 */
package unnamed;

import sun.misc.Unsafe;

public final class PromiseCompleter extends JobListener {

    public final ResumableTask CompletableDeferred;

    public PromiseCompleter(ResumableTask promise) {
        this.CompletableDeferred = promise;
    }

    @Override
    public final boolean isOnCancelling() {
        return true;
    }

    /**
     * A claimed slot takes the cause and ends the handler; a slot already holding a Throwable ends
     * it too; any other state is swapped for null, then the task is cancelled. Each swap retries
     * while the state is unchanged and rereads it when it changes.
     */
    @Override
    public final void handle(Throwable th) {
        ParentJob parent = job();
        ResumableTask de2 = this.CompletableDeferred;
        Throwable cause = de2.cancellationCause(parent);
        if (de2.isReusable()) {
            ReusableDispatch dispatched = (ReusableDispatch) de2.delegate;
            long offset = ReusableDispatch.STATE_OFFSET;
            outer:
            while (true) {
                Object state = UnsafeAccess.UNSAFE.getObjectVolatile(dispatched, offset);
                Marker claimed = ValueChecks.REUSABLE_CLAIMED;
                if (ValueChecks.areEqual(state, claimed)) {
                    // A claimed slot takes the cause directly.
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeAccess.UNSAFE;
                        if (unsafe.compareAndSwapObject(dispatched, ReusableDispatch.STATE_OFFSET, claimed, cause)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(dispatched, offset) == claimed);
                    continue;
                }
                if (state instanceof Throwable) {
                    return;
                }
                Unsafe unsafe;
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    if (unsafe.compareAndSwapObject(dispatched, ReusableDispatch.STATE_OFFSET, state, null)) {
                        break outer;
                    }
                } while (unsafe.getObjectVolatile(dispatched, offset) == state);
            }
        }
        de2.cancel(cause);
        if (!de2.isReusable()) {
            de2.detachChild();
        }
    }
}

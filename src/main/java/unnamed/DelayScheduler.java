/*
 * Interface with one abstract method, dispatch. Implementers may rely on the default
 * scheduleDelayed, which ignores this instance and returns whatever jk0.a's own scheduleDelayed
 * returns.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.DisposableHandle;

/**
 * Schedules work after a delay; the default for delayed runnables goes through jk0.a.
 */
public interface DelayScheduler {
    default DisposableHandle scheduleDelayed(
            long timeMillis,
            Runnable block,
            CoroutineContext context) {
        return DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(timeMillis, block, context);
    }

    void dispatch(
            long timeMillis,
            CancellableContinuation handler);
}

/*
 * Interface with one abstract method, dispatch. Implementers may rely on the default
 * scheduleDelayed, which ignores this instance and returns whatever jk0.a's own scheduleDelayed
 * returns.
 */
package unnamed;

/**
 * Schedules work after a delay; the default for delayed runnables goes through jk0.a.
 */
public interface DelayScheduler {
    default to0 scheduleDelayed(
            long timeMillis,
            Runnable block,
            hc0 context) {
        return jk0.a.scheduleDelayed(timeMillis, block, context);
    }

    void dispatch(
            long timeMillis,
            fv handler);
}

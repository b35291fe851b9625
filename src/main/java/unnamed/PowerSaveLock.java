/*
 * 锁车保电（实验）: the state of the lock-car power keep. The debug switch turns it on; while it is
 * on a worker thread watches the car, and the power-save card shows what it last published: the
 * switch, whether the car is locked (and locked with a low charge), the keep-power value read back
 * from the car, how many switched-off items still wait to be restored, and the last message.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PowerSaveLock {
    public static final PowerSaveLock INSTANCE = new PowerSaveLock();

    private static final MutableStateFlow<Status> state =
            StateFlowKt.MutableStateFlow(new Status(false, false, false, null, 0, null, 0L));

    /** The last published status, collected by the power-save card. */
    public static final StateFlow<Status> stateFlow = state;

    /** True while the worker thread should keep sampling; it stops when this drops. */
    public static volatile boolean workerStarted;

    /** The running worker thread, or null. */
    public static volatile Thread worker;

    private PowerSaveLock() {}

    /**
     * Publishes a new status. Each bit of keep names a field that stays as it is (bit 0 enabled,
     * 1 lowBatteryParked, 2 locked, 3 keepPower, 4 pendingTargets, 5 message); bit 6 keeps the
     * time of the last update, otherwise it is now.
     */
    public static void updateState(PowerSaveLock lock, boolean enabled, boolean lowBatteryParked, boolean locked,
                                   Integer keepPower, int pendingTargets, String message, int keep) {
        while (true) {
            Status old = state.getValue();
            Status next = new Status(
                    (keep & 1) != 0 ? old.enabled : enabled,
                    (keep & 2) != 0 ? old.lowBatteryParked : lowBatteryParked,
                    (keep & 4) != 0 ? old.locked : locked,
                    (keep & 8) != 0 ? old.keepPower : keepPower,
                    (keep & 16) != 0 ? old.pendingTargets : pendingTargets,
                    (keep & 32) != 0 ? old.message : message,
                    (keep & 64) != 0 ? old.updatedAtMs : System.currentTimeMillis());
            if (state.compareAndSet(old, next)) {
                return;
            }
        }
    }

    /** One published status of the lock-car power keep. */
    public static final class Status {
        /** The debug switch is on. */
        public final boolean enabled;
        /** The car is locked and its charge is low. */
        public final boolean lowBatteryParked;
        /** The car is locked (central lock reads 1). */
        public final boolean locked;
        /** Keep-power value read back from the car (1 = on), or null when unknown. */
        public final Integer keepPower;
        /** Switched-off items that still wait to be restored. */
        public final int pendingTargets;
        /** Last event message, or null. */
        public final String message;
        /** Wall-clock time of the update, 0 before the first one. */
        public final long updatedAtMs;

        public Status(boolean enabled, boolean lowBatteryParked, boolean locked, Integer keepPower,
                      int pendingTargets, String message, long updatedAtMs) {
            this.enabled = enabled;
            this.lowBatteryParked = lowBatteryParked;
            this.locked = locked;
            this.keepPower = keepPower;
            this.pendingTargets = pendingTargets;
            this.message = message;
            this.updatedAtMs = updatedAtMs;
        }
    }
}

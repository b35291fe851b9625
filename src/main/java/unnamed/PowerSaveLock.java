/*
 * 锁车保电（实验）: the state of the lock-car power keep. The debug switch turns it on; while it is
 * on a worker thread watches the car, and the power-save card shows what it last published: the
 * switch, whether the car is locked (and locked with a low charge), the keep-power value read back
 * from the car, how many switched-off items still wait to be restored, and the last message.
 * The items switched off at lock (LampGuard targets) are kept in the settings store until they
 * are restored, so a restart still puts them back.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * Starts the worker thread (PowerSaveWorker) when the debug switch debug/lock_power_save_enabled
     * is on and no worker is running yet.
     */
    public final synchronized void startIfEnabled(Context context) {
        if (!ConfigStore2.getInstance(context).getBoolean("debug", "lock_power_save_enabled", false) || workerStarted) {
            return;
        }
        updateState(this, true, false, false, null, 0, null, 126);
        workerStarted = true;
        Thread thread = new Thread(new PowerSaveWorker(context), "lock-power-save");
        worker = thread;
        thread.start();
    }

    /** At app start: resumes the worker when the debug switch was left on. */
    public static void init(Context context) {
        INSTANCE.startIfEnabled(context.getApplicationContext());
    }

    /** Held for a short while after an unlock, so the restore and its readback finish awake. */
    public static volatile PowerManager.WakeLock wakeLock;

    /**
     * The items switched off at lock that still wait to be restored, as stored under
     * power_save/pending_targets (LampGuard.Target.encode, comma separated); unreadable pieces
     * are dropped.
     */
    public static List<LampGuard.Target> loadTargets(Context context) {
        ArrayList<LampGuard.Target> targets = new ArrayList<>();
        String stored = ConfigStore2.getInstance(context).getString("power_save", "pending_targets", "");
        for (String piece : stored.split(",")) {
            LampGuard.Target target = piece.trim().isEmpty() ? null : LampGuard.Target.decode(piece);
            if (target != null) {
                targets.add(target);
            }
        }
        return targets;
    }

    /** Stores the targets that still wait; an empty list removes the entry. */
    public static void saveTargets(Context context, List<LampGuard.Target> targets) {
        ConfigStore2 store = ConfigStore2.getInstance(context);
        if (targets.isEmpty()) {
            store.remove("power_save", "pending_targets");
            return;
        }
        StringBuilder text = new StringBuilder();
        for (LampGuard.Target target : targets) {
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(target.encode());
        }
        store.putString("power_save", "pending_targets", text.toString());
    }

    /**
     * Locked and parked long enough: while the car keeps power (keep power reads 1) the items that
     * are on are switched off and added to the waiting targets. Without keep power the car
     * powers down by itself and nothing is switched.
     */
    public final void releaseParkedCars(Context context, VehicleSnapshot snapshot) {
        Integer keepPower = KeepPower.readKeepPower();
        List<LampGuard.Target> targets = loadTargets(context);
        if (keepPower == null || keepPower != 1) {
            AppLogger.log("I", "锁车保电(调试)", "锁车驻车：保电未生效（" + keepPower + "），不关闭车控", null);
            updateState(this, false, true, true, keepPower, targets.size(), "已锁车，保电未生效", 1);
            return;
        }
        List<LampGuard.Target> switched = LampGuard.switchOff();
        for (LampGuard.Target target : switched) {
            boolean known = false;
            for (LampGuard.Target waiting : targets) {
                known |= waiting.name.equals(target.name);
            }
            if (!known) {
                targets.add(target);
            }
        }
        saveTargets(context, targets);
        AppLogger.log("I", "锁车保电(调试)", "锁车驻车：关闭 " + switched.size() + " 项，待恢复 " + targets.size() + " 项（小电瓶 " + snapshot.smallBatteryVoltage + " V）", null);
        updateState(this, false, true, true, keepPower, targets.size(), "已锁车，关闭 " + switched.size() + " 项", 1);
    }

    /**
     * Puts back every waiting target and then anything else not at its safe value; the targets
     * whose write failed keep waiting. reason names who asked, for the log and the card.
     */
    public final void restoreParkedCars(Context context, String reason) {
        List<LampGuard.Target> targets = loadTargets(context);
        List<LampGuard.Target> failed = LampGuard.retryFailed(targets);
        saveTargets(context, failed);
        int pulledBack = LampGuard.recoverSafety();
        AppLogger.log("I", "锁车保电(调试)", reason + "：恢复 " + targets.size() + " 项，失败 " + failed.size() + " 项，安全兜底拉回 " + pulledBack + " 项", null);
        updateState(this, false, false, false, KeepPower.readKeepPower(), failed.size(), reason + "：待恢复 " + failed.size() + " 项", 7);
    }

    /** Holds a partial wake lock for 60 s (taken again on each call). */
    public static void acquireWakeLock(Context context) {
        PowerManager.WakeLock lock = wakeLock;
        if (lock == null) {
            PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (manager == null) {
                return;
            }
            lock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "fenvedor:lock-power-save");
            lock.setReferenceCounted(false);
            wakeLock = lock;
        }
        lock.acquire(60000L);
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

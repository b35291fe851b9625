/*
 * The lamp channel of the light assist: reads of the lamp properties and the writes that flash
 * the rear fog lamp and move the outer lamp switch. Writes run one at a time on a single daemon
 * thread as LightWriteCallable tasks; writeProperty waits a bounded time for the result, so a
 * write that hangs in the vehicle HAL returns 4 while it goes on in the background. The volatile
 * flags below are guarded by lock: writing and writeStartMillis while a write runs, offPending
 * while a fog-off write is queued or running (setFogEnabled coalesces further off writes), and
 * lastTimedOut after an on-write ran into the timeout, until a later write succeeds.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class LampConfig {
    public static final Object lock = new Object();
    public static final VhalClient client = VhalClient.INSTANCE;
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "fenvedor-lamp-write");
        thread.setDaemon(true);
        return thread;
    });
    /** How long writeProperty waits for a queued write before it reports 4. */
    public static final long WRITE_TIMEOUT_MS = 1000L;

    public static volatile boolean writing;
    public static volatile long writeStartMillis;
    public static volatile boolean offPending;
    public static volatile boolean lastTimedOut;

    private LampConfig() {
    }

    /**
     * Queues one write and waits up to WRITE_TIMEOUT_MS for its code: 0 accepted, 3 no vehicle HAL,
     * 5 failed, 4 still running after the wait. turnsOn marks a write that switches a lamp on or
     * to full beam: when such a write times out, lastTimedOut is set so setFogEnabled refuses the
     * next fog-on until a write succeeds again. Off and restore writes never set it.
     */
    public static int writeProperty(int propertyId, int value, String tag, String label, boolean turnsOn) {
        Future<?> pending;
        try {
            pending = executor.submit(new LightWriteCallable(propertyId, value, tag, label));
        } catch (Throwable e) {
            AppLogger.log("W", "灯光车控", "灯光写入排队失败：" + label, e);
            return 5;
        }
        try {
            Object rc = pending.get(WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            return rc instanceof Integer ? (Integer) rc : 5;
        } catch (TimeoutException e) {
            if (turnsOn) {
                synchronized (lock) {
                    lastTimedOut = true;
                }
            }
            AppLogger.log("W", "灯光车控", "灯光写入超时：" + label + "（" + WRITE_TIMEOUT_MS + "ms，请求仍在后台执行）", null);
            return 4;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 5;
        } catch (Throwable e) {
            AppLogger.log("W", "灯光车控", "灯光写入异常：" + label, e);
            return 5;
        }
    }

    /**
     * Reads an on/off lamp property: 1 is on, any other value off, and null when the property
     * cannot be read or the device is not a vehicle head unit.
     */
    public static Boolean read(String name, int propertyId) {
        if (!VehicleEnvironment.isVehicleHeadUnit()) {
            return null;
        }
        Context2 res = client.readProperty(propertyId, 0);
        Integer value = res != null && res.isSuccess() ? res.getInt() : null;
        if (value == null) {
            AppLogger.log("D", "灯光车控", "读 " + name + " 失败", null);
            return null;
        }
        return value.intValue() == 1;
    }

    /** Reads a lamp property as an integer in 0..max; anything else, or a failed read, is null. */
    public static Integer readInt(String name, int propertyId, int max) {
        Integer value = VehicleConfigReader.getIntInRange(propertyId, 0, max);
        if (value == null) {
            AppLogger.log("D", "灯光车控", "读 " + name + " 失败", null);
        }
        return value;
    }

    /**
     * Writes the fog property on or off through LampConfig.writeProperty and returns its result
     * code. It returns 3 when the vehicle API is unavailable.
     */
    public static int setFogEnabled(boolean enabled) {
        ExecutorService executor = LampConfig.executor;
        if (!VehicleEnvironment.isVehicleHeadUnit()) {
            return 3;
        }
        // Turning off is coalesced. If an off write is already pending, the call only logs and
        // returns 0. Otherwise it sets offPending under LampConfig.lock before writing, so a
        // concurrent off call sees the flag and backs out.
        if (!enabled) {
            synchronized (LampConfig.lock) {
                if (LampConfig.offPending) {
                    AppLogger.log("D", "灯光车控", "灯光写入合并：set fog=0（已有灭灯在排队或执行）", null);
                    return 0;
                }
                LampConfig.offPending = true;
            }
            return LampConfig.writeProperty(557843759, 0, "后雾灯", "set fog=0", false);
        }
        // Turning on is refused with 6 while a write is in flight or the last one timed out.
        // elapsed is measured only in the in-flight case and is 0 otherwise.
        synchronized (LampConfig.lock) {
            boolean inFlight = LampConfig.writing;
            if (inFlight || LampConfig.lastTimedOut) {
                long elapsed = inFlight ? SystemClock.elapsedRealtime() - LampConfig.writeStartMillis : 0L;
                AppLogger.log("D", "灯光车控", "灯光写入跳过：set fog=1（通道仍有写在飞 " + elapsed + "ms / 上次已超时）", null);
                return 6;
            }
        }
        return LampConfig.writeProperty(557843759, 1, "后雾灯", "set fog=1", true);
    }
}

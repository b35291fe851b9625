/*
 * 保电: the car's lock power keep (VehicleDictionary.HZ_LOCK_POWER_KEEP, 1 = keep power after
 * locking). It can be written only in the write window: the car powered (power mode ACC, ON/Ready,
 * anything but OFF = 0) and unlocked. apply writes the value through RetryReadbackAction attempts, each of which
 * writes, waits and reads back; a failed attempt goes through failedAttempt, which logs it and
 * keeps it as lastFailure for the power-save card.
 */
package unnamed;

public final class KeepPower {
    public static final KeepPower INSTANCE = new KeepPower();

    /** Property id of the lock power keep. */
    public static final int PROPERTY = 557846458;

    /** Attempts apply makes before it gives up. */
    public static final int MAX_ATTEMPTS = 3;

    /** The last failed attempt, or null when none failed yet. */
    public static volatile Attempt lastFailure;

    private KeepPower() {
    }

    /** The keep-power value read back from the car (0 or 1), or null when it cannot be read. */
    public static Integer readKeepPower() {
        return VehicleConfigReader.getIntInRange(PROPERTY, 0, 1);
    }

    /**
     * The write window: a power mode other than OFF (0), that is ACC or ON/Ready, and the central
     * lock not locked. An unknown power mode is outside the window; an unknown lock is not
     * counted as locked.
     */
    public static boolean canWrite(VehicleSnapshot snapshot) {
        Integer powerMode = snapshot.powerMode;
        Integer centerLock = snapshot.centerLock;
        boolean powered = powerMode != null && powerMode != 0;
        return powered && (centerLock == null || centerLock != 1);
    }

    /** Logs one failed attempt, keeps it as lastFailure and returns it. */
    public static Attempt failedAttempt(String tag, int attempt, int maxAttempts, ReadbackStatus status, String detail) {
        Attempt result = new Attempt(attempt, false, status, detail, null, 16);
        lastFailure = result;
        AppLogger.log("W", "保电", tag + "保电第 " + attempt + "/" + maxAttempts + " 次失败：" + result.describe(), null);
        return result;
    }

    /**
     * Writes value (1 on, 0 off) with up to MAX_ATTEMPTS attempts and tells whether the car took
     * it. A failure that another attempt cannot mend (window closed, channel missing, write
     * refused, interrupted) ends the tries at once; the others are retried after 500 ms.
     */
    public final boolean apply(String tag, int value) {
        RetryReadbackAction action = new RetryReadbackAction(tag, value, MAX_ATTEMPTS);
        for (int attempt = 1; attempt <= MAX_ATTEMPTS; attempt++) {
            Attempt result = (Attempt) action.transform(attempt);
            if (result.ok) {
                return true;
            }
            if (result.failure == null || !result.failure.isRetryable() || attempt == MAX_ATTEMPTS) {
                return false;
            }
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}

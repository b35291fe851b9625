/*
 * Given an attempt number, this performs one write-then-readback attempt and returns an Attempt
 * record. On success it logs and builds the record directly. Every failure instead goes through
 * KeepPower.failedAttempt, with a ReadbackStatus and a short detail text. Only the keep-on request
 * (write value 1) consults the cached vehicle snapshot first, and it may skip the write entirely.
 */
package unnamed;

/**
 * 单次保电尝试：写入保电值，等待后回读确认是否生效。
 */
public final class RetryReadbackAction implements Transformer {
    public final boolean keepScreenOn;
    public final String tag;
    public final int maxAttempts;

    public RetryReadbackAction(String tag, int keepScreenOn, int maxAttempts) {
        // Any nonzero int enables keep-on; only 0 means off.
        this.keepScreenOn = keepScreenOn != 0;
        this.tag = tag;
        this.maxAttempts = maxAttempts;
    }

    @Override
    public final Object transform(Object obj) {
        // The input must be an Integer; it is used only in log text and in the returned record.
        int attempt = (Integer) obj;
        int writeValue = keepScreenOn ? 1 : 0;
        if (writeValue == 1) {
            VehicleSnapshot diag = VehicleSignals.getCachedState();
            // This check applies only when writing 1 and the cached snapshot is not a compact
            // window. In that case the value is accepted if it already reads back as 1; otherwise
            // the attempt fails as WINDOW_CLOSED, with the power mode and lock in the detail.
            if (!KeepPower.canWrite(diag)) {
                // 跳过 setInt，直接查当前维护状态
                Integer currentValue = KeepPower.readKeepPower();
                if (currentValue == null || currentValue.intValue() != 1) {
                    Integer powerMode = diag.powerMode;
                    Integer centerLock = diag.centerLock;
                    return KeepPower.failedAttempt(tag, attempt, maxAttempts, ReadbackStatus.WINDOW_CLOSED,
                            "power=" + powerMode + " lock=" + centerLock);
                }
                AppLogger.log("I", "保电", "开启保电成功（窗口关闭前已生效，回读=" + currentValue + "）", (Throwable) null);
                return new Attempt(attempt, true, (ReadbackStatus) null, "回读=" + currentValue + "（窗口已关闭）", currentValue, 4);
            }
        }
        int rc;
        try {
            // An exception from setInt ends the attempt as TRANSIENT, logged as a warning with the
            // throwable, and no readback is done.
            rc = VhalClient.setIntProperty(VhalClient.INSTANCE, 557846458, writeValue);
        } catch (Throwable t) {
            AppLogger.log("W", "保电", tag + "保电第 " + attempt + "/" + maxAttempts + " 次异常", t);
            return new Attempt(attempt, false, ReadbackStatus.TRANSIENT, "异常", (Integer) null, 16);
        }
        ReadbackStatus rc2;
        // The return code is mapped as follows: 0 proceeds, 3 gives CHANNEL_UNAVAILABLE, 4 gives
        // ACCESS_DENIED, and any other value gives TRANSIENT. For example, rc = 7 fails as
        // TRANSIENT with a detail built from "rc=" and 7.
        if (rc != 0) {
            if (rc != 3) {
                if (rc != 4) {
                    rc2 = ReadbackStatus.TRANSIENT;
                } else {
                    rc2 = ReadbackStatus.ACCESS_DENIED;
                }
            } else {
                rc2 = ReadbackStatus.CHANNEL_UNAVAILABLE;
            }
        } else {
            rc2 = null;
        }
        if (rc2 != null) {
            return KeepPower.failedAttempt(tag, attempt, maxAttempts, rc2, "rc=" + rc);
        }
        try {
            // The readback waits 300 ms after the write. If the wait is interrupted, the thread's
            // interrupt flag is restored and the attempt reports INTERRUPTED.
            Thread.sleep(300L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return KeepPower.failedAttempt(tag, attempt, maxAttempts, ReadbackStatus.INTERRUPTED, "回读前等待被中断");
        }
        Integer currentValue = KeepPower.readKeepPower();
        // A null readback is READBACK_FAILED; any other value that differs from the written one is
        // NOT_ADOPTED. The detail shows a dash for null.
        if (currentValue == null || currentValue.intValue() != writeValue) {
            return KeepPower.failedAttempt(tag, attempt, maxAttempts,
                    currentValue == null ? ReadbackStatus.READBACK_FAILED : ReadbackStatus.NOT_ADOPTED,
                    "回读=" + String.valueOf(currentValue == null ? "—" : currentValue));
        }
        AppLogger.log("I", "保电", tag + "保电成功（第 " + attempt + " 次尝试，回读=" + currentValue + "）", (Throwable) null);
        return new Attempt(attempt, true, (ReadbackStatus) null, "回读=" + currentValue, currentValue, 4);
    }
}

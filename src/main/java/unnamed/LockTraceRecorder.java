/*
 * Lock trace recorder (debug): every 500 ms compares the center-lock state and, for 90 s after a
 * lock or unlock, appends a status line per second to the lock trace; ends on interrupt. (Moved
 * verbatim out of DashcamTaskRunnable case 8.)
 */
package unnamed;

import android.content.Context;

public final class LockTraceRecorder implements Runnable {
    public final Context context;

    public LockTraceRecorder(Context context) { this.context = context; }

    @Override
    public final void run() {
        Context context7 = this.context;
        // A baseline status line is traced once before the loop starts.
        VehicleAssistService.appendLockTrace(context7, "—— 记录器启动（基线）—— ".concat(VehicleAssistService.buildStatusLine(VehicleSignals.getCachedState())));
        String tag = "";
        long lockTs = 0;
        long lastTick = 0;
        Integer lastLock = null;
        // Polls every 500 ms until interrupted; other exceptions are logged and the loop
        // goes on.
        while (true) {
            try {
                Thread.sleep(500);
                long now3 = System.currentTimeMillis();
                VehicleSnapshot s = VehicleSignals.getCachedState();
                Integer lock = s.centerLock;
                // The first sample only records lastLock, since a change needs a previous
                // non-null value; a null lock is recorded without being treated as a
                // change.
                if (lastLock != null && lock != null && !lastLock.equals(lock)) {
                    tag = lock.intValue() == 1 ? "锁车" : "解锁";
                    // Trace the state once per second for 90 seconds after a lock change
                    lockTs = now3 + 90000;
                    lastTick = 0;
                    lastLock = lock;
                    VehicleAssistService.appendLockTrace(context7, "【" + tag + "】" + VehicleAssistService.buildStatusLine(s));
                } else if (now3 >= lockTs || now3 < lastTick) {
                    lastLock = lock;
                } else {
                    lastTick = now3 + 1000;
                    lastLock = lock;
                    // The remaining seconds use integer division, so 89999 ms left shows
                    // as 89.
                    VehicleAssistService.appendLockTrace(context7, "  " + tag + "后 " + ((lockTs - now3) / 1000) + "s 剩 | " + VehicleAssistService.buildStatusLine(s));
                }
            } catch (InterruptedException e6) {
                // An interrupt ends the trace with a closing line.
                VehicleAssistService.appendLockTrace(context7, "—— 记录器停止 ——");
                return;
            } catch (Throwable e7) {
                AppLogger.log("W", "锁车记录", "采样失败（继续下一轮）", e7);
            }
        }
    }
}

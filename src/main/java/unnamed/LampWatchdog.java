/*
 * Watchdog of one lamp flash session, run on its own daemon thread by
 * LampFlashController.startFlash. It sleeps until the session's budget (an on and an off phase per
 * press plus a grace period) has passed since the start. If that session is still the active one,
 * it arms watchdogArmed and requests a force stop, so the session ends as WATCHDOG at its next
 * 20 ms check, and queues a fog-off write at once in case the session is stuck in a write.
 */
package unnamed;

import android.os.SystemClock;

public final class LampWatchdog implements Runnable {
    public final long startMs;
    public final long budgetMs;
    public final long sessionId;

    public LampWatchdog(long startMs, long budgetMs, long sessionId) {
        this.startMs = startMs;
        this.budgetMs = budgetMs;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        long deadline = startMs + budgetMs;
        while (true) {
            // The session already ended (or another one started): nothing to guard any more.
            if (!LampFlashController.flashActive || LampFlashController.sessionId != sessionId) {
                return;
            }
            long remaining = deadline - SystemClock.elapsedRealtime();
            if (remaining <= 0L) {
                break;
            }
            try {
                Thread.sleep(Math.min(remaining, 200L));
            } catch (InterruptedException e) {
                return;
            }
        }
        synchronized (LampFlashController.lock) {
            if (!LampFlashController.flashActive || LampFlashController.sessionId != sessionId) {
                return;
            }
            LampFlashController.watchdogArmed = true;
            LampFlashController.forceStopRequested = true;
            LampFlashController.pressed = false;
        }
        AppLogger.log("W", "灯光辅助", "爆闪会话 #" + sessionId + " 超过预算 " + budgetMs + "ms 仍未收尾：看门狗强制灭灯", null);
        LampConfig.setFogEnabled(false);
    }
}

/*
 * The press-and-hold flash loop of one steering-wheel key session. LampHoldFlash claims the
 * session under LampFlashController.lock and runs this on its own daemon thread (next to a
 * LampWatchdog with a 10000 ms budget). A press always flashes one round of the configured count;
 * while the key is still held after the round, the flashing goes on, and it ends at the beat in
 * which the key is released (LampPressRelease clears pressed). A second press (force stop), a
 * cancel or the 8000 ms cap end it at once. As in LampFlashController.startFlash, a LampSnapshot
 * is taken first, resolveFlashPlan may move the outer lamp switch to full beam, and whatever
 * happens the lamps are put back with restoreLamps and the session is cleared with resetState.
 */
package unnamed;

import android.os.SystemClock;

import kotlin.jvm.internal.Ref;

public final class LightHoldTask implements Runnable {
    /** 长按爆闪最长 8 秒兜底（防止松开事件丢失时一直闪）。 */
    private static final long HOLD_LIMIT_MS = 8000L;

    /** Holds the session id LampHoldFlash took from LampFlashController.sessionCounter. */
    public final Ref.LongRef session;
    /** Flashes of one round (at least 1). */
    public final int count;
    /** On time and off time of one flash, in ms (at least 20). */
    public final long intervalMs;

    public LightHoldTask(Ref.LongRef session, int count, long intervalMs) {
        this.session = session;
        this.count = count;
        this.intervalMs = intervalMs;
    }

    @Override
    public final void run() {
        long id = this.session.element;
        long startMs = SystemClock.elapsedRealtime();
        long deadline = startMs + HOLD_LIMIT_MS;
        int failures = 0;
        boolean switchedToFullBeam = false;
        boolean skippedOuter = false;
        FlashOutcome stopReason = FlashOutcome.NONE;
        LampSnapshot snapshotBefore = null;
        FlashStats stats = new FlashStats();
        Throwable error = null;
        AppLogger.log("I", "灯光辅助", "爆闪会话 #" + id + " 开始：长按模式，一轮 " + count + " 下 × 每下 " + intervalMs
                + "ms，按住不放继续闪到松开（最长 " + HOLD_LIMIT_MS + "ms）", null);
        try {
            long snapT0 = SystemClock.elapsedRealtime();
            snapshotBefore = LampFlashController.readSnapshot();
            stats.snapshotMs = SystemClock.elapsedRealtime() - snapT0;
            AppLogger.log("I", "灯光辅助",
                    "爆闪会话 #" + id + " 触发前 " + LampFlashController.describeSnapshot(snapshotBefore), null);
            PrepResult prep = LampFlashController.resolveFlashPlan(id, snapshotBefore, false, stats);
            failures = prep.failed;
            switchedToFullBeam = prep.switched;
            skippedOuter = prep.skipped;
            stopReason = prep.stopReason;
            if (prep.ready) {
                int done = 0;
                // The first round always runs in full, so a short press still gives count flashes;
                // after it the loop goes on only while the key is held.
                while (stopReason == FlashOutcome.NONE && (done < count || LampFlashController.pressed)) {
                    // A release ends only the beats after the round, within the current beat.
                    boolean stopOnRelease = done >= count;
                    int open = LampFlashController.switchFog(true, stats);
                    if (open != 0) {
                        failures += 1;
                        if (open == 4 || open == 6) {
                            if (LampFlashController.switchFog(false, stats) != 0) failures += 1;
                            stopReason = FlashOutcome.WRITE_STUCK;
                            break;
                        }
                    }
                    FlashOutcome await = LampFlashController.awaitOutcome(intervalMs, deadline, stopOnRelease, true);
                    if (await == null) await = FlashOutcome.NONE;
                    // The fog goes off before the stop reason is acted on, so no stop leaves it on.
                    if (LampFlashController.switchFog(false, stats) != 0) failures += 1;
                    if (await != FlashOutcome.NONE) {
                        stopReason = await;
                        break;
                    }
                    FlashOutcome pause = LampFlashController.awaitOutcome(intervalMs, deadline, stopOnRelease, true);
                    stopReason = pause == null ? FlashOutcome.NONE : pause;
                    done += 1;
                }
            }
        } catch (Throwable th) {
            error = th;
        }
        long restoreT0 = SystemClock.elapsedRealtime();
        RestoreResult restore = LampFlashController.restoreLamps(id, snapshotBefore, switchedToFullBeam, stats);
        stats.restoreMs = SystemClock.elapsedRealtime() - restoreT0;
        failures += restore.failures;
        FlashOutcome outcome = LampFlashController.resolveOutcome(stopReason);
        // Release and a second press are the normal ways a hold session ends.
        boolean ok = error == null && failures <= 0 && !skippedOuter
                && (outcome == FlashOutcome.NONE || outcome == FlashOutcome.RELEASED || outcome == FlashOutcome.FORCE_STOP);
        String summary = "爆闪会话 #" + id + " 结束：" + LampFlashController.describeOutcome(outcome, LampFlashController.cancelReason)
                + (skippedOuter ? "（前置条件未就绪，本次未闪）" : "") + "，写入失败 " + failures + " 次；回读 " + restore.readBack;
        // The summary reads cancelReason, which resetState clears, so it is built first.
        LampFlashController.resetState(id);
        AppLogger.log("I", "灯光辅助", stats.describe(id, SystemClock.elapsedRealtime() - startMs), null);
        AppLogger.log(ok ? "I" : "W", "灯光辅助", summary, error);
    }
}

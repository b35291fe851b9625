/*
 * Runs one rear-fog-lamp flash session and returns the lamps to their earlier state afterwards.
 * startFlash claims the session under the shared lock and starts a watchdog thread. It takes a
 * LampSnapshot, asks resolveFlashPlan whether the outer lamp switch must first be moved to full
 * beam, and then toggles the fog lamp through switchFog. Between writes, awaitOutcome polls the
 * static stop flags. Whether the session ends normally or by throwing, restoreLamps puts fog and
 * outer lamp back from the snapshot and resetState clears the flags. requestCancel can be called
 * from another thread at any time and is seen by the running session within about 20ms.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class LampFlashController {
    /**
     * True from the moment startFlash claims a session until resetState; a second startFlash
     * returns at once while it is set, so sessions never overlap.
     */
    public static volatile boolean flashActive;
    /**
     * Cleared by requestCancel and resetState; awaitOutcome treats false as RELEASED only when
     * called with checkAll and stopOnRelease both true.
     */
    public static volatile boolean pressed;
    public static volatile boolean stopRequested;
    /**
     * Set by requestCancel together with cancelReason, and cleared when a session starts or
     * resets; awaitOutcome maps it to FORCE_STOP only when cancelReason is null.
     */
    public static volatile boolean forceStopRequested;

    /**
     * A non-null value means a cancel was requested; awaitOutcome and resolveOutcome check it
     * before every other stop flag.
     */
    public static volatile String cancelReason;
    /**
     * Holds the id of the running session, or 0 after resetState; the id comes from
     * sessionCounter, so the first session is 1.
     */
    public static volatile long sessionId;
    /**
     * When true at the end of a session, resolveOutcome reports WATCHDOG in place of NONE or
     * FORCE_STOP.
     */
    public static volatile boolean watchdogArmed;
    /**
     * Guards the grouped writes to the flags above so a session start, cancel or reset is seen as
     * one step; pollers read the volatile fields without taking it.
     */
    public static final Object lock = new Object();

    public static final AtomicLong sessionCounter = new AtomicLong(0L);

    public static final AtomicBoolean running = new AtomicBoolean(false);

    public static final AtomicBoolean busy = new AtomicBoolean(false);

    /**
     * Requests that the current session stop; the fields are read under the lock, and the log line
     * is written after the lock is released.
     */
    public static void requestCancel(String reason) {
        // A null or empty reason is replaced by a default label, so cancelReason is never left
        // null by a cancel, and resolveOutcome then always reports CANCEL.
        String effectiveReason = reason == null || reason.isEmpty() ? "未说明" : reason;
        boolean wasActive;
        long activeSession;
        synchronized (lock) {
            cancelReason = effectiveReason;
            forceStopRequested = true;
            pressed = false;
            wasActive = flashActive;
            activeSession = sessionId;
        }
        // Only the wording of the log entry depends on whether a flash was running; the flags are
        // set either way, and a later startFlash clears forceStopRequested and cancelReason again.
        if (wasActive) {
            AppLogger.log("I", "灯光辅助",
                    new StringBuilder("爆闪取消请求：").append(effectiveReason).append("（会话 #").append(activeSession)
                    .append("，20ms 内中止并恢复灯光）").toString(), null);
        } else {
            AppLogger.log("I", "灯光辅助", "爆闪取消请求：" + effectiveReason + "（当前没有爆闪）", null);
        }
    }

    /**
     * Clears all per-session flags whatever id is passed, but zeroes sessionId only when it still
     * equals id. A finishing session therefore cannot blank out an id it does not own.
     */
    public static void resetState(long id) {
        synchronized (lock) {
            flashActive = false;
            stopRequested = false;
            pressed = false;
            forceStopRequested = false;
            cancelReason = null;
            watchdogArmed = false;
            if (sessionId == id) sessionId = 0L;
        }
    }

    /**
     * Builds one log line with the fog, position, low-beam and high-beam states and the outer lamp
     * switch; null fields print as the "cannot read" labels.
     */
    public static String describeSnapshot(LampSnapshot snapshot) {
        String fogText = describeFogState(snapshot.fog);
        String positionText = describeFogState(snapshot.positionLight);
        String lowBeamText = describeFogState(snapshot.lowBeam);
        String highBeamText = describeFogState(snapshot.highBeam);
        String outLampText = describeOutLamp(snapshot.outLamp);
        StringBuilder sb = new StringBuilder(
                "雾灯=").append(fogText).append(" 示宽灯=").append(positionText).append(" 近光=");
        sb.append(lowBeamText).append(" 远光=").append(highBeamText).append(" 车外灯光总档=");
        return sb.append(outLampText).toString();
    }

    /**
     * Blocking call that runs a whole session on the caller's thread; it sleeps between writes, so
     * it must not run on a thread that cannot wait.
     */
    public static void startFlash(int count, long intervalMs) {
        // Clamps the arguments: count is at least 1 and the interval at least 20ms, which matches
        // awaitOutcome's 20ms polling step.
        if (count < 1) count = 1;
        if (intervalMs < 20L) intervalMs = 20L;
        long nextSessionId;
        synchronized (lock) {
            // Returns without logging if a session is already active, so an overlapping request is
            // dropped rather than queued.
            if (flashActive) return;
            flashActive = true;
            forceStopRequested = false;
            cancelReason = null;
            watchdogArmed = false;
            nextSessionId = sessionCounter.incrementAndGet();
            sessionId = nextSessionId;
        }
        long startMs = SystemClock.elapsedRealtime();

        // Counts lamp writes that returned a non-zero code, plus the failures reported by
        // resolveFlashPlan and restoreLamps; the summary prints it as the write-failure count.
        int pressesDone = 0;

        boolean switchedToFullBeam = false;

        FlashOutcome stopReason = FlashOutcome.NONE;

        boolean skippedOuter = false;

        LampSnapshot snapshotBefore = null;
        FlashStats stats = new FlashStats();
        AppLogger.log("I", "灯光辅助",
                new StringBuilder("爆闪会话 #").append(nextSessionId)
                        .append(" 开始：单次模式，").append(count).append(" 下 × 每下 ").append(intervalMs).append("ms").toString(), null);

        // Example for the budget below: count 5 at 100ms gives 5 × 2 × 100 + 6000 = 7000ms.
        int loopSafety = count < 1 ? 1 : count;
        long maxPressHoldMs = intervalMs >= 0L ? intervalMs : 0L;
        long WATCHDOG_GRACE_MS = 6000L;
        // Watchdog budget: an on and an off phase per press, plus a fixed grace period
        long watchdogDeadline = loopSafety * 2L * maxPressHoldMs + WATCHDOG_GRACE_MS;
        try {
            Object watchdogStartAttempt;
            // The watchdog runs on a daemon thread so it cannot keep the process alive; if it
            // fails to start, the failure is logged and the session goes on without it.
            try {
                Object obj = SystemClock.elapsedRealtime();
                Object obj3 = new LampWatchdog((long) obj, watchdogDeadline, nextSessionId);
                Thread thread = new Thread((Runnable) obj3, "lampassist-light-watchdog");
                thread.setDaemon(true);
                thread.start();
                watchdogStartAttempt = Unit.INSTANCE;
            } catch (Throwable th) {
                watchdogStartAttempt = ResultKt.createFailure(th);
            }
            Throwable exceptionOrNull = Result.exceptionOrNull(watchdogStartAttempt);
            if (exceptionOrNull != null) {
                AppLogger.log("W", "灯光辅助",
                        "爆闪会话 #" + nextSessionId + " 看门狗启动失败（不影响本次收尾）", exceptionOrNull);
            }
            // The snapshot time is kept in stats because resolveFlashPlan skips its low-beam retry
            // when this read already took 1000ms or more.
            long snapT0 = SystemClock.elapsedRealtime();
            LampSnapshot snap = readSnapshot();
            snapshotBefore = snap;
            stats.snapshotMs = SystemClock.elapsedRealtime() - snapT0;
            AppLogger.log("I", "灯光辅助",
                    "爆闪会话 #" + nextSessionId + " 触发前 " + describeSnapshot(snap), null);
            PrepResult prep = resolveFlashPlan(nextSessionId, snap, false, stats);
            pressesDone = prep.failed;
            switchedToFullBeam = prep.switched;
            skippedOuter = prep.skipped;
            stopReason = prep.stopReason;
            // When prep is not ready, the loop is skipped and control falls through to the
            // restore, so a switched outer lamp is still put back.
            if (prep.ready) {
                int i = 0;
                while (i < loopSafety) {
                    if (stopReason != FlashOutcome.NONE) break;
                    // One press: fog on, hold for intervalMs, fog off, then wait intervalMs again;
                    // a stop request seen during either wait ends the loop.
                    int open = switchFog(true, stats);
                    if (open != 0) {
                        pressesDone += 1;
                        // Codes 4 and 6 are the ones switchFog counts as stuck; the fog is
                        // switched off at once and the loop stops with WRITE_STUCK.
                        if (open == 4 || open == 6) {
                            int off = switchFog(false, stats);
                            if (off != 0) pressesDone += 1;
                            stopReason = FlashOutcome.WRITE_STUCK;
                            break;
                        }
                    }
                    // With checkAll false, only a cancel or force stop ends the wait early; a
                    // release and the Long.MAX_VALUE deadline are ignored here.
                    FlashOutcome await = awaitOutcome(maxPressHoldMs, Long.MAX_VALUE, true, false);
                    if (await == null) await = FlashOutcome.NONE;
                    // The fog is switched off before the stop reason is acted on, so a cancelled
                    // press never leaves the lamp on.
                    int closeResult = switchFog(false, stats);
                    if (closeResult != 0) pressesDone += 1;
                    if (await != FlashOutcome.NONE) {
                        stopReason = await;
                        break;
                    }
                    FlashOutcome interPressAwait = awaitOutcome(maxPressHoldMs, Long.MAX_VALUE, true, false);
                    if (interPressAwait == null) interPressAwait = FlashOutcome.NONE;
                    stopReason = interPressAwait;
                    i += 1;
                }
            }
        } catch (Throwable th2) {
            long restoreT0 = SystemClock.elapsedRealtime();
            RestoreResult restore = restoreLamps(nextSessionId, snapshotBefore, switchedToFullBeam, stats);
            stats.restoreMs = SystemClock.elapsedRealtime() - restoreT0;
            pressesDone += restore.failures;
            FlashOutcome outcome2 = resolveOutcome(stopReason);
            String outcomeText2 = describeOutcome(outcome2, cancelReason);
            String skipText2 = skippedOuter ? "（前置条件未就绪，本次未闪）" : "";
            String summary2 = new StringBuilder(
                            "爆闪会话 #").append(nextSessionId).append(" 结束：").append(outcomeText2)
                    .append(skipText2).append("，写入失败 ").append(pressesDone)
                    .append(" 次；回读 ").append(restore.readBack).toString();
            // Reset runs after the summary text is built, because the text reads cancelReason,
            // which resetState clears.
            resetState(nextSessionId);
            AppLogger.log("I", "灯光辅助",
                    stats.describe(nextSessionId, SystemClock.elapsedRealtime() - startMs), null);
            AppLogger.log("W", "灯光辅助", summary2, th2);
            return;
        }
        long restoreT0 = SystemClock.elapsedRealtime();
        RestoreResult restore = restoreLamps(nextSessionId, snapshotBefore, switchedToFullBeam, stats);
        stats.restoreMs = SystemClock.elapsedRealtime() - restoreT0;
        pressesDone += restore.failures;
        FlashOutcome outcome = resolveOutcome(stopReason);
        // A session counts as clean only if it had no stop reason, no failed writes and did not
        // skip the flash.
        boolean ok = outcome == FlashOutcome.NONE && pressesDone <= 0 && !skippedOuter;
        String outcomeText = describeOutcome(outcome, cancelReason);
        String skipText = skippedOuter ? "（前置条件未就绪，本次未闪）" : "";
        String summary = new StringBuilder(
                        "爆闪会话 #").append(nextSessionId).append(" 结束：").append(outcomeText)
                .append(skipText).append("，写入失败 ").append(pressesDone)
                .append(" 次；回读 ").append(restore.readBack).toString();
        resetState(nextSessionId);
        AppLogger.log("I", "灯光辅助",
                stats.describe(nextSessionId, SystemClock.elapsedRealtime() - startMs), null);
        if (ok) {
            AppLogger.log("I", "灯光辅助", summary, null);
        } else {
            AppLogger.log("W", "灯光辅助", summary, null);
        }
    }

    /**
     * Maps TRUE, FALSE and null to three labels; a Boolean can only be one of these, so the last
     * branch is not reached.
     */
    public static String describeFogState(Boolean enabled) {
        if (Intrinsics.areEqual(enabled, Boolean.TRUE)) {
            return "亮";
        }
        if (Intrinsics.areEqual(enabled, Boolean.FALSE)) {
            return "灭";
        }
        if (enabled == null) {
            return "读不到";
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Decides whether flashing may start, and whether the outer lamp switch was moved. When the
     * low beam is already on, or still cannot be read after one retry, the fog is written directly
     * without touching the switch. When it is off, the outer lamp switch is moved to full beam,
     * and this is done only if its earlier value is known and can be restored.
     */
    public static PrepResult resolveFlashPlan(long sessionId, LampSnapshot snap, boolean isMaxLight, FlashStats stats) throws InterruptedException {
        long t0;
        long elapsedRealtime;
        Boolean low = snap.lowBeam;
        if (low != null) {
            // nothing to do
        } else if (stats.snapshotMs >= 1000L) {
            AppLogger.log("W", "灯光辅助",
                    "爆闪会话 #" + sessionId + " 近光读不到且触发前快照已 " + stats.snapshotMs
                            + "ms → 不再重试，按「近光已亮」处理", null);
        } else {
            t0 = SystemClock.elapsedRealtime();
            Object lowResult;
            try {
                lowResult = LampConfig.read("lowBeam", 557843760);
            } catch (Throwable th) {
                lowResult = ResultKt.createFailure(th);
            }
            // A failed read becomes null, so the checks below see it the same way as an unreadable
            // value.
            if (lowResult instanceof kotlin.Result.Failure) {
                lowResult = null;
            }
            low = (Boolean) lowResult;
            elapsedRealtime = SystemClock.elapsedRealtime();
            stats.lowBeamReadMs = elapsedRealtime - t0;
            AppLogger.log("I", "灯光辅助", new StringBuilder(
                    "爆闪会话 #").append(sessionId).append(" 近光首次读不到 → 重试一次：").append(describeFogState(low))
                    .append("（").append(stats.lowBeamReadMs).append("ms）").toString(), null);
        }
        if (low == null) {
            AppLogger.log("W", "灯光辅助",
                            "爆闪会话 #" + sessionId + " 近光状态两次读不到 → 按「近光已亮」处理，直接写后雾灯（不切档）", null);
            return new PrepResult(true, false, null, 30);
        } else if (low.equals(Boolean.TRUE)) {
            AppLogger.log("I", "灯光辅助",
                    "爆闪会话 #" + sessionId + " 近光已亮 → 不切总档，直接写后雾灯", null);
            return new PrepResult(true, false, null, 30);
        } else if (snap.outLamp == null) {
            AppLogger.log("W", "灯光辅助",
                            "爆闪会话 #" + sessionId + " 读不到车外灯光总档，闪后无法恢复 → 本次不闪", null);
            return new PrepResult(false, false, null, 20);
        } else {
            t0 = SystemClock.elapsedRealtime();

            int rc;
            // Off a real vehicle rc stays 3, which the rc check below treats as a failure, so this
            // path never flashes there.
            if (VehicleEnvironment.isVehicleHeadUnit()) {
                int level = RangesKt.coerceIn(3, 0, 3);
                rc = LampConfig.writeProperty(557843765, level, "车外灯光总档",
                        "set outLampSwitch=" + level, true);
            } else {
                rc = 3;
            }
            elapsedRealtime = SystemClock.elapsedRealtime();
            stats.writeMs = elapsedRealtime - t0;
            // A stuck code marks stats, and restoreLamps then skips its delayed read-backs.
            if (rc == 4) stats.stuckCount++;
            if (rc != 0) {
                AppLogger.log("W", "灯光辅助",
                        new StringBuilder("爆闪会话 #").append(sessionId).append(" 置大灯失败 rc=").append(rc)
                                .append("（写入耗时 ").append(stats.writeMs).append("ms）→ 本次不闪，恢复/保持原状").toString(), null);
                // The switch flag is true even though the write failed, so restoreLamps still
                // writes the earlier value back.
                return new PrepResult(false, true, null, 16);
            }
            elapsedRealtime = SystemClock.elapsedRealtime();
            // Waits 200ms for the switch to take effect. With isMaxLight false only a cancel or
            // force stop ends the wait; with it true, release and deadline are checked too.
            FlashOutcome fullCheck = awaitOutcome(200L, Long.MAX_VALUE, !isMaxLight, isMaxLight);
            if (fullCheck == null) {
                fullCheck = FlashOutcome.NONE;
            }
            stats.awaitMs = SystemClock.elapsedRealtime() - elapsedRealtime;
            if (fullCheck != FlashOutcome.NONE) {
                return new PrepResult(false, true, fullCheck, 12);
            }
            AppLogger.log("I", "灯光辅助",
                    "爆闪会话 #" + sessionId + " 已临时切到大灯，切档后 " + describeSnapshot(readSnapshot()), null);
            return new PrepResult(true, true, null, 28);
        }
    }

    /**
     * Returns null instead of throwing when the read fails, so callers can treat "unknown" and
     * "failed" the same.
     */
    public static Integer readOutLampSwitch() {
        Object readIntResult;
        try {
            readIntResult = LampConfig.readInt("outLampSwitch", 557843765, 3);
        } catch (Throwable th) {
            readIntResult = ResultKt.createFailure(th);
        }
        if (readIntResult instanceof kotlin.Result.Failure) {
            return null;
        }
        return (Integer) readIntResult;
    }

    /**
     * Builds the end-of-session text for an outcome; a CANCEL without a reason gets a generic
     * label.
     */
    public static String describeOutcome(FlashOutcome r, String cancelReason) {
        switch (r) {
            case RELEASED: return "已松开（当拍即停）";
            case FORCE_STOP: return "再次按下（立即停止）";
            case CANCEL: return "cancel：" + (cancelReason == null ? "外部请求" : cancelReason);
            case DEADLINE: return "到达 8000ms 上限兜底";
            case WRITE_STUCK: return "写入超时/通道卡住（已立即排队灭灯）";
            case WATCHDOG: return "看门狗兜底（超过预算仍未收尾，已强制灭灯）";
            case NONE: return "正常结束";
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Precedence: WATCHDOG when the watchdog flag is set and there was no other stop reason (or
     * only a force stop); then any recorded stop reason; then a pending cancel; then a force stop.
     * Example: armed with RELEASED stays RELEASED, while armed with NONE becomes WATCHDOG.
     */
    public static FlashOutcome resolveOutcome(FlashOutcome outcome) {
        if (watchdogArmed && (outcome == FlashOutcome.NONE || outcome == FlashOutcome.FORCE_STOP)) {
            return FlashOutcome.WATCHDOG;
        }
        if (outcome != FlashOutcome.NONE) {
            return outcome;
        }
        if (cancelReason != null) {
            return FlashOutcome.CANCEL;
        }
        if (forceStopRequested) {
            return FlashOutcome.FORCE_STOP;
        }
        return FlashOutcome.NONE;
    }

    /**
     * Restores the fog lamp to its pre-session state (off when there is no snapshot), then the
     * outer lamp switch if it was changed. It reads both back and returns a text summary with a
     * count of failed steps.
     */
    public static RestoreResult restoreLamps(long sessionId, LampSnapshot snap, boolean switchedToFullBeam, FlashStats stats) {
        long t0 = SystemClock.elapsedRealtime();
        Object fogOffResult = Unit.INSTANCE;
        int failures = 0;
        Object fogRestoreResult;
        boolean fogRestored;
        try {
            int rc = LampConfig.setFogEnabled(snap != null ? Intrinsics.areEqual(snap.fog, Boolean.TRUE) : false);
            // Set to 1 before the check so that a non-zero rc leaves one failure counted; a thrown
            // exception instead adds one through fogError below.
            failures = 1;
            if (rc == 0) {
                fogRestoreResult = fogOffResult;
                fogRestored = true;
                failures = 0;
            } else {
                fogRestoreResult = 0;
                fogRestored = false;
            }
        } catch (Throwable th) {
            fogRestoreResult = ResultKt.createFailure(th);
            fogRestored = false;
        }
        Throwable fogError = Result.exceptionOrNull(fogRestoreResult);
        if (fogError != null) {
            failures++;
            AppLogger.log("W", "灯光辅助",
                    "爆闪会话 #" + sessionId + " 恢复雾灯异常", fogError);
        }
        stats.fogRestoreMs = SystemClock.elapsedRealtime() - t0;
        // Fog should end up off but the restore write did not succeed: switch it off once more
        if (!fogRestored && (snap != null ? !Intrinsics.areEqual(snap.fog, Boolean.TRUE) : true)) {
            try {
                if (LampConfig.setFogEnabled(false) != 0) {
                    failures++;
                }
            } catch (Throwable th) {
                fogOffResult = ResultKt.createFailure(th);
            }
            Throwable fogOffError = Result.exceptionOrNull(fogOffResult);
            if (fogOffError != null) {
                failures++;
                AppLogger.log("W", "灯光辅助",
                        "爆闪会话 #" + sessionId + " 补灭雾灯异常", fogOffError);
            }
        }
        Integer outLampBefore;
        if (snap != null) {
            outLampBefore = snap.outLamp;
        } else {
            outLampBefore = null;
        }
        long t1 = SystemClock.elapsedRealtime();
        String outLampText;
        // The switch is left alone when it was never moved. When it was moved but its earlier
        // value is unknown, this counts as a failure and is only reported.
        if (!switchedToFullBeam) {
            outLampText = "";
        } else if (outLampBefore == null) {
            failures++;
            AppLogger.log("W", "灯光辅助",
                    "爆闪会话 #" + sessionId +
                            " 切过大灯但触发前总档未知，无法恢复", null);
            outLampText = "总档未能恢复（触发前未读到）";
        } else {
            int expected = outLampBefore;
            int outLampFailures = setOutLamp(sessionId, expected, "恢复", stats);
            OutLampRestore check;
            // After any stuck write the delayed read-back is skipped, since further reads could
            // block the same way.
            if (stats.stuckCount <= 0) {
                // Give the vehicle 300ms to settle before reading the switch back
                long readBackAt = SystemClock.elapsedRealtime() + 300L;
                // Sleeps until 300ms after the write, ignoring interrupts and looping until the
                // time is reached; then it reads back once.
                while (true) {
                    long remaining = readBackAt - SystemClock.elapsedRealtime();
                    if (remaining <= 0L) {
                        Integer actual = readOutLampSwitch();
                        // On a mismatch the value is written once more and read back after another
                        // 300ms; there is no third attempt. An unreadable value is not rewritten.
                        if (actual != null && actual.intValue() != expected) {
                            AppLogger.log("W", "灯光辅助",
                                    new StringBuilder("爆闪会话 #").append(sessionId)
                                                    .append(" 恢复总档回读不符：期望 ").append(describeOutLamp(outLampBefore))
                                            .append("，实际 ").append(describeOutLamp(actual)).append(" → 补写一次")
                                            .toString(), null);
                            outLampFailures = setOutLamp(sessionId, expected, "补写", stats) + outLampFailures;
                            long retryReadAt = SystemClock.elapsedRealtime() + 300L;
                            while (true) {
                                long retryRemaining = retryReadAt - SystemClock.elapsedRealtime();
                                if (retryRemaining <= 0L) {
                                    actual = readOutLampSwitch();
                                    break;
                                }
                                try {
                                    Thread.sleep(retryRemaining);
                                } catch (InterruptedException ignored) {}
                            }
                        }
                        String readBackText = actual == null ? "总档回读失败"
                                : actual.intValue() == expected
                                ? "总档=" + describeOutLamp(actual) + "（已回到触发前）"
                                : "总档=" + describeOutLamp(actual)
                                + "（与触发前不符，期望 " + describeOutLamp(outLampBefore) + "）";
                        check = new OutLampRestore(readBackText, outLampFailures);
                        break;
                    }
                    try {
                        Thread.sleep(remaining);
                    } catch (InterruptedException ignored) {}
                }
            } else {
                check = new OutLampRestore("总档写入超时，跳过延时回读校验", outLampFailures);
            }
            failures += check.failures;
            outLampText = check.summary;
        }
        // Set to -1 when no outer lamp restore was attempted, so stats can tell "not done" from a
        // real timing.
        stats.outLampRestoreMs = switchedToFullBeam && outLampBefore != null
                ? SystemClock.elapsedRealtime() - t1 : -1L;
        String readBack;
        // The final snapshot read is skipped whenever any write in this session was counted as
        // stuck.
        if (stats.stuckCount > 0) {
            readBack = "通道写入超时，跳过收尾回读";
        } else {
            Object readBackResult;
            try {
                readBackResult = describeSnapshot(readSnapshot());
            } catch (Throwable th) {
                readBackResult = ResultKt.createFailure(th);
            }
            readBack = (String) (Result.exceptionOrNull(readBackResult) != null ? "回读失败" : readBackResult);
        }
        // The outer lamp text is appended only when a restore of the switch was attempted or
        // reported.
        String combined = outLampText.length() > 0 ? readBack + "；" + outLampText : readBack;
        return new RestoreResult(combined, failures);
    }

    /**
     * Polls the stop flags every 20ms for up to {@code waitMs}; returns the first stop reason seen,
     * or null when the wait ran out without one.
     */
    public static FlashOutcome awaitOutcome(long waitMs, long deadlineMs, boolean stopOnRelease, boolean checkAll) throws InterruptedException {
        long waitUntil = SystemClock.elapsedRealtime() + waitMs;
        while (true) {
            long now = SystemClock.elapsedRealtime();
            FlashOutcome outcome;
            // With checkAll the precedence is cancel, force stop, deadline, release. Without it,
            // only cancel and force stop are checked, and deadlineMs and stopOnRelease are
            // ignored.
            if (checkAll) {
                boolean forceStop = forceStopRequested;
                boolean cancelled = cancelReason != null;
                boolean held = pressed;
                if (cancelled) {
                    outcome = FlashOutcome.CANCEL;
                } else if (forceStop) {
                    outcome = FlashOutcome.FORCE_STOP;
                } else if (now >= deadlineMs) {
                    outcome = FlashOutcome.DEADLINE;
                } else if (stopOnRelease && !held) {
                    outcome = FlashOutcome.RELEASED;
                } else {
                    outcome = FlashOutcome.NONE;
                }
            } else {
                boolean forceStop = forceStopRequested;
                if (cancelReason != null) {
                    outcome = FlashOutcome.CANCEL;
                } else if (forceStop) {
                    outcome = FlashOutcome.FORCE_STOP;
                } else {
                    outcome = FlashOutcome.NONE;
                }
            }
            if (outcome != FlashOutcome.NONE) {
                return outcome;
            }
            // Flags are checked before the timeout, so a stop that arrives right at the end is
            // still returned rather than null.
            long remaining = waitUntil - now;
            if (remaining <= 0L) {
                return null;
            }
            // Each sleep is capped at 20ms. Example: with 50ms left the sleeps are 20, 20 and
            // 10ms, with a check after each.
            if (remaining > 20L) {
                remaining = 20L;
            }
            // An interrupt is not caught here and propagates to the caller.
            Thread.sleep(remaining);
        }
    }

    /**
     * Only the fog state has fallbacks: first the cached value from VehicleStateSampler, then a
     * 0..1 range read where 1 means on. The other fields stay null when their read fails.
     */
    public static LampSnapshot readSnapshot() {
        Boolean fogSw = LampConfig.read("fog", 557843759);
        if (fogSw == null) {
            CachedValue cached = VehicleStateSampler.getCachedSnapshot(300L);
            if (cached != null) {
                fogSw = cached.fog;
            } else {
                Number n = VehicleConfigReader.getIntInRange(557843759, 0, 1);
                fogSw = n != null ? (Boolean) (n.intValue() == 1) : null;
            }
        }
        return new LampSnapshot(
                fogSw,
                LampConfig.read("positionLight", 557843762),
                LampConfig.read("lowBeam", 557843760),
                LampConfig.read("highBeam", 557843761),
                LampConfig.readInt("outLampSwitch", 557843765, 3));
    }

    /**
     * Maps outer lamp values 0 to 3 to their labels; null or any other value gives the "cannot
     * read" label.
     */
    public static String describeOutLamp(Integer value) {
        if (value == null || value != 0) {
            if (value == null || value != 1) {
                if (value == null || value != 2) {
                    if (value == null || value != 3) return "读不到";
                    return "大灯";
                }
                return "位置灯";
            }
            return "自动大灯";
        }
        return "关闭";
    }

    /**
     * Times each fog write into the on or off counters of stats, and counts codes 4 and 6 as
     * stuck; the code itself is returned unchanged.
     */
    public static int switchFog(boolean open, FlashStats stats) {
        long t0 = SystemClock.elapsedRealtime();
        int rc = LampConfig.setFogEnabled(open);
        long dt = SystemClock.elapsedRealtime() - t0;
        if (open) {
            stats.onCount++;
            stats.onTotalMs += dt;
            if (dt > stats.onMaxMs) stats.onMaxMs = dt;
        } else {
            stats.offCount++;
            stats.offTotalMs += dt;
            if (dt > stats.offMaxMs) stats.offMaxMs = dt;
        }
        if (rc != 4 && rc != 6) return rc;
        stats.stuckCount++;
        return rc;
    }

    /**
     * Returns the number of failures for one outer lamp write: 1 for a non-zero code, plus 1 if it
     * threw. Off a real vehicle r stays 3, so the result is 1.
     */
    public static int setOutLamp(long sessionId, int v, String label, FlashStats stats) {
        int failures = 0;
        Object outLampResult;
        try {
            int r = 3;
            if (VehicleEnvironment.isVehicleHeadUnit()) {
                // The value is clamped to 0..3 before it is written, so an out-of-range value is
                // written as the nearest bound.
                int c = RangesKt.coerceIn(v, 0, 3);
                r = LampConfig.writeProperty(557843765, c, "车外灯光总档", "set outLampSwitch=" + c, false);
            }
            if (r != 0) { failures = 1; }
            if (r == 4) { stats.stuckCount++; }
            outLampResult = Unit.INSTANCE;
        } catch (Throwable th) {
            outLampResult = ResultKt.createFailure(th);
        }
        Throwable error = Result.exceptionOrNull(outLampResult);
        if (error != null) {
            failures++;
            AppLogger.log("W", "灯光辅助", new StringBuilder(
                    "爆闪会话 #").append(sessionId).append(" ").append(label).append("车外灯光总档异常").toString(), error);
        }
        return failures;
    }
}

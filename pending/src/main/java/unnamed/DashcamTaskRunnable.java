/*
 * Runs one of several background jobs, chosen by a byte task id, on whatever thread executes the
 * runnable. Most branches are long polling loops. They sample vehicle state from cached snapshots,
 * detect a change of state, and then start or stop recording, restore saved targets or write
 * traces. Their loop flags and the shared objects they touch, such as recording state, hotspot
 * flags and power-save status, live in other classes and are re-read on every pass. The other
 * branches are one-shot jobs: refreshing the update note, stopping or opening the hotspot,
 * mounting a 1×1 overlay, flashing lamps, installing a baseline profile or warming up location.
 * The loops log or drop per-pass failures and keep sampling.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;

import androidx.profileinstaller.ProfileInstaller;

import cn.fenvedor.recorder.RecordingService;

import java.io.File;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * Each instance carries only a task id and a context, and run() switches on the id; ids 10 and 11
 * chain, with 10 handing a new instance for 11 to a fresh executor.
 */
public final class DashcamTaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); ids 12 and above, and negative ids, fall through to the
     * location warm-up default.
     */
    public final byte taskId;
    /**
     * Passed to every branch; only branch 2 checks it for null, and the others dereference it or
     * pass it straight on.
     */
    public final Context context;

    public DashcamTaskRunnable(Context context, byte taskId) { this.taskId = taskId; this.context = context; }

    /**
     * Polls every 5 s while AppBootstrap.parkingMonitorStarted holds and tracks a locked-park state. A
     * sample counts as parked when speed is at most 0.5 (a null speed counts as 0), gear equals 1
     * and centerLock equals 1; a null gear or lock never counts. Entering the state needs 30 s of
     * continuous parked samples, while leaving it needs a single unparked sample. Example: parked
     * samples at 0, 5, … 30 s set parkedSinceMs at 0 s and fire the entry on the 30 s sample.
     */
    private final void runParkingMonitor() {
        Context context = this.context;
        RecorderSettingsStore.Provider config = RecorderSettingsStore.provider;
        // parked is the debounced state, parkedSinceMs is the time of the first parked sample of
        // the current run (0 means none), and stoppedByUs records whether this monitor stopped
        // recording since the last exit.
        boolean parked = false;
        long parkedSinceMs = 0;
        boolean stoppedByUs = false;
        // Holds either UnitValue.INSTANCE or a ResultFailure wrapping the startup exception, so a
        // failed read is reported once without stopping the loop.
        Object startupResult;
        try {
            ParkingSnapshot snapshot = DashcamUtils.readSensorSnapshot();
            RecorderSettings settings = config.forContext(context).loadRecorderSettings();
            long now = SystemClock.elapsedRealtime();
            // Repeats the loop's parked test but also requires the licence and gate checks and the
            // user's stop-on-lock setting; if any of these fail, the loop starts from the unparked
            // state and the full 30 s debounce applies.
            boolean alreadyParkedLocked = LicenseManager2.isAllowed("dashcam.parking_monitor") && !AppGate.isBlocked("dashcam.parking_monitor") && settings.stopOnParkedLock && (snapshot.speedKmh != null ? snapshot.speedKmh : 0.0f) <= 0.5f && snapshot.gear != null && snapshot.gear == 1 && snapshot.centerLock != null && snapshot.centerLock == 1;
            if (alreadyParkedLocked) {
                // Treat a locked car at startup as stopped by us, so unlocking can resume recording
                parkedSinceMs = now;
                parked = true;
                stoppedByUs = true;
                AppLogger.log("I", "停车监控", "启动时已在锁车驻车：直接进入驻车状态，等解锁后按用户意愿恢复录制", (Throwable) null);
            }
            startupResult = Unit.INSTANCE;
        } catch (Throwable th2) {
            startupResult = new Failure(th2);
        }
        // A failed startup read leaves parked false, so the first successful loop sample decides
        // the state.
        if (Result.exceptionOrNull(startupResult) != null) {
            AppLogger.log("I", "停车监控", "启动时读取车辆状态失败（下一轮采样再判）", (Throwable) null);
        }
        while (AppBootstrap.parkingMonitorStarted) {
            if (!LicenseManager2.isAllowed("dashcam.parking_monitor") || AppGate.isBlocked("dashcam.parking_monitor")) {
                // Log the paused state only once until monitoring is available again
                if (!AppBootstrap.parkingPaused) {
                    AppBootstrap.parkingPaused = true;
                    AppLogger.log("I", "停车监控", "「停车监控」未开通，暂停驻车判定（已在录制的照常收尾，不中途截断）", (Throwable) null);
                }
                // parked, parkedSinceMs and stoppedByUs keep their values during a pause, so
                // monitoring resumes where it left off.
                try {
                    Thread.sleep(5000L);
                } catch (InterruptedException e) {
                    // An interrupt during either sleep ends the monitor at once, without resuming
                    // any recording it stopped.
                    return;
                }
            } else {
                AppBootstrap.parkingPaused = false;
                try {
                    ParkingSnapshot snapshot2 = DashcamUtils.readSensorSnapshot();
                    boolean nowParked = (snapshot2.speedKmh != null ? snapshot2.speedKmh : 0.0f) <= 0.5f && snapshot2.gear != null && snapshot2.gear == 1 && snapshot2.centerLock != null && snapshot2.centerLock == 1;
                    long nowMs = SystemClock.elapsedRealtime();
                    // Any unparked sample resets parkedSinceMs to 0, so one sample with speed
                    // above 0.5 or a changed gear or lock restarts the 30 s count.
                    if (nowParked && parkedSinceMs == 0) parkedSinceMs = nowMs;
                    if (!nowParked) parkedSinceMs = 0;
                    TransitionResult transition;
                    // There are three cases: enter after 30 s parked while not yet parked, exit on
                    // the first unparked sample while parked, and otherwise keep the current
                    // state. Only the transition's enter and exit flags drive the actions below.
                    if (nowParked && !parked && parkedSinceMs > 0 && nowMs - parkedSinceMs >= 30000L) {
                        transition = new TransitionResult(4, true);
                    } else if (!nowParked && parked) {
                        transition = new TransitionResult(2, false);
                    } else {
                        transition = new TransitionResult(6, parked);
                    }
                    parked = transition.parked;
                    if (transition.enter) {
                        Object enabledByUser;
                        try {
                            // The setting is re-read at entry time, so switching it off during the
                            // 30 s wait keeps recording going.
                            enabledByUser = config.forContext(context).loadRecorderSettings().stopOnParkedLock;
                        } catch (Throwable e1) {
                            enabledByUser = new Failure(e1);
                        }
                        // Fall back to enabled when the setting cannot be read
                        if (enabledByUser instanceof Failure) {
                            enabledByUser = Boolean.TRUE;
                        }
                        if (!(Boolean) enabledByUser) {
                            AppLogger.log("I", "停车监控", "进入锁车驻车，但「锁车后停止录制」开关是关的，保持录制", (Throwable) null);
                        } else {
                            // stoppedByUs is set only when a recording was actually running, so a
                            // later exit resumes only recordings this monitor stopped, plus the
                            // startup case.
                            if (!((RecordingState) RecordingService.recordState.getValue()).recording) {
                                AppLogger.log("I", "停车监控", "进入锁车驻车（挡位P/车速0/已锁车，持续 30 秒）；本来没在录，无需停止", (Throwable) null);
                            } else {
                                stoppedByUs = true;
                                AppLogger.log("I", "停车监控", "进入锁车驻车（挡位P/车速0/已锁车，持续 30 秒），停止行车记录", (Throwable) null);
                                DriveRecordKt.stopRecording(context);
                            }
                        }
                    }
                    if (transition.exit) {
                        Object desired;
                        try {
                            // recording_desired defaults to false when absent, but a failed read
                            // is treated as true just below, matching the fallback used at entry.
                            desired = ((ConfigStore2) config.forContext(context).configStore).getBoolean("recorder", "recording_desired", false);
                        } catch (Throwable e1) {
                            desired = new Failure(e1);
                        }
                        if (desired instanceof Failure) {
                            desired = Boolean.TRUE;
                        }
                        boolean intended = (Boolean) desired;
                        // Recording restarts only when both hold; stoppedByUs is then cleared on
                        // every exit, so a later exit without a fresh stop resumes nothing.
                        if (stoppedByUs && intended) {
                            AppLogger.log("I", "停车监控", "退出锁车驻车（解锁/上电/挂挡/动车），按用户意愿恢复行车记录", (Throwable) null);
                            DriveRecordKt.startMonitoredRecording(context);
                        } else {
                            AppLogger.log("I", "停车监控", "退出锁车驻车；保持当前录制状态（用户没要求录或本轮没停过）", (Throwable) null);
                        }
                        stoppedByUs = false;
                    }
                } catch (Throwable e2) {
                    // An exception skips the rest of that sample's actions but keeps the state
                    // reached so far, so the next sample continues the same debounce.
                    AppLogger.log("I", "停车监控", "停车监控采样异常（继续下一轮）", (Throwable) null);
                }
                try {
                    Thread.sleep(5000L);
                } catch (InterruptedException e3) {
                    return;
                }
            }
        }
    }

    @Override
    public final void run() {
        // Dispatches on taskId; the looping branches run until their flag drops or the thread is
        // interrupted, so they need a dedicated thread.
        switch (this.taskId) {
            case 0:
                Context context = this.context;
                // version.first is the version name and version.second is the version code as a
                // Number.
                ValuePair version = FeedbackUtilsKt.getAppVersion(context);
                int code = ((Number) version.second).intValue();
                String verName = (String) version.first;
                AppUpdateNote note = BundleFactory.loadNote(context, code, verName);
                // The note is stored and published only when it was written for the running
                // version code; a null note, or one for another code, leaves both the stored note
                // and the state untouched.
                if (note != null && note.versionCode == code) {
                    String encodeToString = note.toJson();
                    // Persists the note as JSON under appUpdate/currentNote before the in-memory
                    // state is updated.
                    ConfigStore2.getInstance(context).putString("appUpdate", "currentNote", encodeToString);
                    StateHolder stateHolder = UpdateManager.stateHolder;
                    // Replaces the published state with a copy of the current one that carries the
                    // note, the version name and the version code.
                    stateHolder.updateState(null, AppUpdateState.copy((AppUpdateState) stateHolder.getValue(), null, null, note, 0, 0, 0L, 0L, 0L, null, 0L, verName, code, 0, false, false, 29691));
                    AppLogger.log("I", "版本更新", "已刷新当前版本更新说明（v" + verName + "）", (Throwable) null);
                    return;
                }
                return;
            case 1:
                Context context2 = this.context;
                // lockParkedSince is the time of the first parked sample of the current run,
                // lastTrigger is the trigger value from the previous sample (used for edge
                // detection), and autoStopLogged limits the auto-stop log to once per parked run.
                long lockParkedSince = 0;
                boolean lastTrigger = false;
                boolean autoStopLogged = false;
                // Samples every 2 s while Closeables.autoRecordStarted holds; settings are reloaded each
                // pass, so changes to autoRecord or the trigger take effect within one pass.
                while (Closeables.autoRecordStarted) {
                    try {
                        RecorderSettings settings = RecorderSettingsStore.provider.loadSettings(context2);
                        ParkingSnapshot snapshot = DashcamUtils.readSensorSnapshot();
                        long now = SystemClock.elapsedRealtime();
                        boolean isRecording = ((RecordingState) RecordingService.recordState.getValue()).recording;
                        // Uses the same parked test as the parking monitor: speed at most 0.5 with
                        // null treated as 0, gear 1 and centerLock 1.
                        boolean isParked = (snapshot.speedKmh != null ? snapshot.speedKmh : 0.0f) <= 0.5f && snapshot.gear != null && snapshot.gear == 1 && snapshot.centerLock != null && snapshot.centerLock == 1;
                        if (isParked) {
                            if (lockParkedSince == 0) {
                                lockParkedSince = now;
                            }
                        } else {
                            lockParkedSince = 0;
                            // Leaving the parked run re-arms the log, so the next 30 s auto stop
                            // is logged again.
                            autoStopLogged = false;
                        }
                        // Auto stop takes priority over triggering and needs autoRecord on, 30 s
                        // of parked samples and a running recording. Example: parked from 0 s with
                        // samples every 2 s, the stop fires on the 30 s sample.
                        if (settings.autoRecord && lockParkedSince > 0 && now - lockParkedSince >= 30000 && isRecording) {
                            if (!autoStopLogged) {
                                autoStopLogged = true;
                                AppLogger.log("I", "自动录制", "锁车驻车已持续 30 秒，自动停止录制", (Throwable) null);
                            }
                            DriveRecordKt.stopRecording(context2);
                            // Clearing lastTrigger means a trigger that is true on a later pass
                            // outside this branch counts as a new rising edge.
                            lastTrigger = false;
                        } else {
                            boolean shouldTrigger = false;
                            if (settings.autoRecord) {
                                // Trigger mode 1 fires on speed above 0.5 (null treated as 0); any
                                // other mode fires when centerLock equals 0, and a null lock never
                                // fires.
                                if (settings.autoRecordTrigger == 1) {
                                    shouldTrigger = (snapshot.speedKmh != null ? snapshot.speedKmh : 0.0f) > 0.5f;
                                } else {
                                    shouldTrigger = snapshot.centerLock != null && snapshot.centerLock == 0;
                                }
                            }
                            // Start only on the rising edge of the trigger
                            if (shouldTrigger && !lastTrigger && !isRecording) {
                                TriggerDecision decision = DashcamUtils.checkAutoStart(context2);
                                // When checkRecordingAllowed refuses, lastTrigger still becomes
                                // true, so the refused start is not retried until the trigger
                                // falls and rises again.
                                if (decision.allowed) {
                                    AppLogger.log("I", "自动录制", "触发自动录制：" + (settings.autoRecordTrigger == 1 ? "车速 " + snapshot.speedKmh + " km/h" : "车辆已解锁"), (Throwable) null);
                                    DriveRecordKt.startMonitoredRecording(context2);
                                } else {
                                    AppLogger.log("I", "自动录制", "触发自动录制但当前不允许：" + decision.reason, (Throwable) null);
                                }
                                lastTrigger = shouldTrigger;
                            } else {
                                lastTrigger = shouldTrigger;
                            }
                        }
                    } catch (Throwable e) {
                        // Only the exception's class name is logged, and the loop goes on with
                        // whatever state it had reached.
                        AppLogger.log("I", "自动录制", "自动录制采样异常（继续下一轮）：" + e.getClass().getSimpleName(), (Throwable) null);
                    }
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e2) {
                        return;
                    }
                }
                return;
            case 2:
                Context context3 = this.context;
                // RootShell.INSTANCE is used only for the root fallback command.
                RootShell rootShell = RootShell.INSTANCE;
                Long timeoutMs = 8000L;
                try {
                    // Only a hotspot the app started itself is stopped through the shell;
                    // stopAutoHotspot runs afterwards in either case when a context exists.
                    if (CarHotspot.isOwnHotspot()) {
                        boolean killed = false;
                        try {
                            Function2<String, Long, String> shell = CarHotspot.shellCommandRunner;
                            if (shell != null) {
                                // Success is judged only by the shell returning non-null output
                                // within 8 s; exceptions count as failure and are dropped.
                                killed = (String) shell.invoke("cmd wifi stop-softap", timeoutMs) != null;
                            }
                        } catch (Throwable th) {
                        }
                        // Fall back to a root command when the shell session could not stop the hotspot
                        if (!killed) {
                            try {
                                // Failures of the root fallback are ignored, so the log below is
                                // written whether or not the hotspot actually stopped.
                                rootShell.runRootCommand(8000L, "cmd wifi stop-softap");
                            } catch (Throwable e3) {
                            }
                        }
                        AppLogger.log("I", "投屏", "已停止 App 起的软热点（重启后接管的场景）", (Throwable) null);
                    }
                    if (context3 != null) {
                        CarHotspot.stopAutoHotspot(context3);
                    }
                } catch (Throwable e4) {
                    AppLogger.log("W", "投屏", "停止热点时异常", e4);
                } finally {
                    // The finally log is written on every path, including after a logged
                    // exception.
                    AppLogger.log("I", "投屏", "本地热点关闭流程完成", (Throwable) null);
                }
                return;
            case 3:
                Context context4 = this.context;
                boolean opened = false;
                try {
                    // opened stays false when openHotspot throws, so waiters are told the hotspot
                    // is off.
                    opened = CarHotspot.openHotspot(context4);
                } catch (Throwable e) {
                    String message = e.getMessage();
                    // lastError keeps the exception message, or the exception's simple class name
                    // when the message is null.
                    CarHotspot.lastError = "热点启动异常：".concat(message == null ? e.getClass().getSimpleName() : message);
                    String str = CarHotspot.lastError;
                    AppLogger.log("W", "投屏", str, e);
                } finally {
                    boolean enabled = opened;
                    // A stop requested while opening wins: the logger is cleared and waiters get
                    // false even if the open succeeded.
                    if (CarHotspot.stopping) {
                        CarHotspot.hotspotLogger = null;
                        enabled = false;
                    }
                    // Always reached, so threads waiting on the open result are released on
                    // success, failure or exception.
                    CarHotspot.notifyWaiters(enabled);
                }
                return;
            case 4:
                KeepPower policy = KeepPower.INSTANCE;
                PowerSaveLock powerSaveLock = PowerSaveLock.INSTANCE;
                // parked starts true when restore targets are still pending from an earlier run,
                // which forces a restore on the first unlocked sample without the 5 s throttle.
                boolean parked = !PowerSaveLock.loadTargets(this.context).isEmpty();
                AppLogger.log("I", "锁车保电(调试)", "锁车保电线程启动（待恢复 " + PowerSaveLock.loadTargets(this.context).size() + " 项）", (Throwable) null);
                // unlockRestored marks that a locked sample has been seen, and startupRecovered
                // limits the startup recovery to once. The four timestamps drive the 10 s lock
                // debounce, the 5 s restore throttle, the 5 s movement check and the 10 s spacing
                // between pre-arm attempts.
                boolean unlockRestored = false;
                boolean startupRecovered = false;
                long lockedAtMs = 0;
                long lastRestoreMs = 0;
                long lastMovedMs = 0;
                long lastPreArmMs = 0;
                // Samples once a second while PowerSaveLock.workerStarted holds.
                while (PowerSaveLock.workerStarted) {
                    try {
                        // Falls back to VehicleSignals' cached state when getCachedSample
                        // returns null.
                        VehicleSnapshot t = VehicleStateSampler.getCachedSample(5000L);
                        if (t == null) {
                            t = VehicleSignals.getCachedState();
                        }
                        Integer centerLock = t.centerLock;
                        ParkingSnapshot snapshot2 = new ParkingSnapshot(t.gear, t.speedKmh, centerLock);
                        boolean isParked2 = centerLock != null && centerLock == 1;
                        // Locked-and-low needs both isParkedStill and centerLock 1, so it
                        // implies isParked2, and the restore branch below is taken on any unlocked
                        // sample.
                        boolean isLowBatteryParked = DashcamUtils.isParkedStill(snapshot2) && centerLock != null && centerLock == 1;
                        long now2 = System.currentTimeMillis();
                        if (isLowBatteryParked) {
                            if (lockedAtMs == 0) lockedAtMs = now2;
                        } else {
                            lockedAtMs = 0;
                        }
                        // Power-save actions wait for 10 s of continuous locked-and-low samples.
                        // Example: a lock seen at 0 s sets lockedAtMs, and the first sample at 10
                        // s or later makes dueHardware true.
                        boolean dueHardware = isLowBatteryParked && now2 - lockedAtMs >= 10000;
                        // Computed before unlockRestored is updated, so this sample's unlock is
                        // compared only against locks seen on earlier samples.
                        boolean unlockedEvent = unlockRestored && !isParked2;
                        if (isParked2) unlockRestored = true;
                        // On the first unlocked sample after start, recoverSafety runs once and
                        // logs only if it pulled items back.
                        if (!startupRecovered && !isParked2) {
                            startupRecovered = true;
                            int recovered = LampGuard.recoverSafety();
                            if (recovered > 0) {
                                AppLogger.log("I", "锁车保电(调试)", "启动兜底：人已在车上，拉回 " + recovered + " 项", (Throwable) null);
                            }
                        }
                        if (!isLowBatteryParked && !isParked2) {
                            List targets = PowerSaveLock.loadTargets(this.context);
                            // Restore is skipped when nothing is pending, or when there was
                            // neither a prior power-save nor an unlock event and the last restore
                            // is under 5 s old; otherwise the pending targets are retried.
                            if (targets.isEmpty() || (!parked && !unlockedEvent && now2 - lastRestoreMs < 5000)) {
                                if (unlockedEvent) {
                                    int remaining = LampGuard.recoverSafety();
                                    AppLogger.log("I", "锁车保电(调试)", "解锁安全兜底：拉回 " + remaining + " 项（无待恢复记录）", (Throwable) null);
                                }
                            } else {
                                lastRestoreMs = now2;
                                // Only the targets that failed again are saved back, so the
                                // pending list shrinks as items succeed. Example: 4 targets with 1
                                // failure leaves 1 to retry.
                                List failed = LampGuard.retryFailed(targets);
                                PowerSaveLock.saveTargets(this.context, failed);
                                LampGuard.recoverSafety();
                                AppLogger.log("I", "锁车保电(调试)", "解锁恢复：" + targets.size() + " 项，失败 " + failed.size() + " 项（稍后重试）", (Throwable) null);
                            }
                            // Clears the parked mark, releases keep-power when the config reads 1,
                            // and publishes the unlocked status with the refreshed target count.
                            if (parked || unlockedEvent) {
                                parked = false;
                                Integer keepPower = KeepPower.readKeepPower();
                                if (keepPower != null && keepPower == 1) {
                                    policy.apply("解除", 0);
                                    AppLogger.log("I", "锁车保电(调试)", "解锁：保电已解除", (Throwable) null);
                                }
                                PowerSaveLock.updateState(powerSaveLock, false, false, false, null, PowerSaveLock.loadTargets(this.context).size(), "已解锁，车控已恢复", 79);
                            }
                            if (unlockedEvent) {
                                lastPreArmMs = now2;
                                // After an unlock the pre-arm clock is reset, so pre-arming waits
                                // at least 10 s; a wake lock is taken and the readback is logged.
                                PowerSaveLock.acquireWakeLock(this.context);
                                AppLogger.log("I", "锁车保电(调试)", "解锁后回读：主驾屏=" + LampGuard.readValueByName("main_screen") + " 副驾屏=" + LampGuard.readValueByName("vice_screen") + " 后视镜=" + LampGuard.readValueByName("mirror_fold") + " 保电=" + KeepPower.readKeepPower(), (Throwable) null);
                            }
                            // Pre-arms keep-power while unlocked when isParkedStill and
                            // isCompact hold, the config does not already read 1, and 10 s have
                            // passed since the last attempt. A failure logs lastSpeedResult's
                            // description, or a fallback text when it is null.
                            if (DashcamUtils.isParkedStill(snapshot2) && KeepPower.canWrite(t)) {
                                Integer keepPower = KeepPower.readKeepPower();
                                if ((keepPower == null || keepPower != 1) && now2 - lastPreArmMs >= 10000) {
                                    lastPreArmMs = now2;
                                    boolean applied = policy.apply("开启", 1);
                                    String result;
                                    if (applied) {
                                        result = "成功";
                                    } else {
                                        Attempt errorInfo = KeepPower.lastFailure;
                                        result = "失败（" + (errorInfo != null ? errorInfo.describe() : "未知") + "）";
                                    }
                                    AppLogger.log("I", "锁车保电(调试)", "预置保电：" + result, (Throwable) null);
                                }
                            }
                        } else if (dueHardware && !parked) {
                            powerSaveLock.releaseParkedCars(this.context, t);
                            parked = true;
                        }
                        // Runs recoverSafety at most every 5 s whenever isParkedStill is
                        // false, whether the car is locked or not.
                        if (!DashcamUtils.isParkedStill(snapshot2) && now2 - lastMovedMs >= 5000) {
                            lastMovedMs = now2;
                            int pulledBack = LampGuard.recoverSafety();
                            if (pulledBack > 0) {
                                AppLogger.log("I", "锁车保电(调试)", "车辆已移动：安全兜底拉回 " + pulledBack + " 项", (Throwable) null);
                            }
                        }
                        // Status is published on every pass, with the current keep-power config
                        // and the pending target count.
                        PowerSaveLock.updateState(powerSaveLock, false, isLowBatteryParked, isParked2, KeepPower.readKeepPower(), PowerSaveLock.loadTargets(this.context).size(), null, 97);
                    } catch (Throwable e) {
                        AppLogger.log("W", "锁车保电(调试)", "保电循环异常（继续下一轮）", e);
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e2) {
                        // Restores the interrupt flag before returning; the end log below is
                        // written only when workerStarted drops.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
                AppLogger.log("I", "锁车保电(调试)", "锁车保电线程结束", (Throwable) null);
                return;
            case 5:
                LightAssistConfig2 config = LightAssistConfig.loadConfig(this.context);
                // Reads the flash settings at call time and passes the count and interval straight
                // to startFlash.
                LampFlashController.startFlash(config.flashCount, config.flashIntervalMs);
                return;
            case 6:
                Context context5 = this.context;
                while (true) {
                    // The loop ends only when the interrupt flag is set at this check.
                    if (Thread.currentThread().isInterrupted()) {
                        break; }
                    try {
                        File filesDir = context5.getFilesDir();
                        // listFiles returns null when the outbox directory is missing, which is
                        // treated as an empty list; the sorted list is only tested for emptiness.
                        File[] files = new File(filesDir, "feedback/outbox").listFiles(f -> f.isDirectory());
                        if (!(files != null ? ArraysKt.sortedWith(files, new SortComparators((byte) 27)) : CollectionsKt.emptyList()).isEmpty()) {
                            // drainOutbox gets the context rather than the listed files; errors
                            // are dropped and the outbox is checked again after 60 s.
                            FeedbackUploader.drainOutbox(context5);
                        }
                    } catch (Throwable e5) {
                    }
                    try {
                        Thread.sleep(60000L);
                    } catch (Throwable th2) {
                    }
                }
                return;
            case 7:
                Context context6 = this.context;
                // MainThread.ready is set only after addView succeeds, so a failed mount is
                // retried on the next run of this task and a mounted view is never added twice.
                if (!MainThread.ready) {
                    Object systemService = context6.getSystemService("window");
                    // The system service is used only when it really is a WindowManager; otherwise
                    // the branch logs and skips.
                    WindowManager wm = (WindowManager) (systemService instanceof WindowManager ? systemService : null);
                    if (wm != null) {
                        View v = new View(context6);
                        v.setBackgroundColor(16777216);
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(1, 1, 2038, 568, -3);
                        layoutParams.gravity = 8388659;
                        layoutParams.x = 0;
                        layoutParams.y = 0;
                        try {
                            wm.addView(v, layoutParams);
                            MainThread.ready = true;
                            AppLogger.log("I", "保活窗", "1×1 保活窗已挂载（让系统认为 App 前台可见）", (Throwable) null);
                            return;
                        } catch (Throwable th3) {
                            // A mount failure is logged with the exception and leaves ready false.
                            AppLogger.log("W", "保活窗", "保活窗挂载失败（多半没授予「显示在其他应用上层」）", th3);
                            return;
                        }
                    } else {
                        AppLogger.log("W", "保活窗", "没有 WindowManager，跳过保活窗", (Throwable) null);
                        return;
                    }
                } else {
                    return;
                }
            case 8:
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
            case 9:
                // Runs the parking monitor on this thread; it returns only when its enabled flag
                // drops or the thread is interrupted.
                runParkingMonitor();
                return;
            case 10:
                Context context8 = this.context;
                // Hands task 11 to a fresh executor with no core threads and at most one worker;
                // because keep-alive is 0, that worker ends once the queue drains, and this call
                // returns without waiting.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()).execute(new DashcamTaskRunnable(context8, (byte) 11));
                return;
            case 11:
                // Runs on the executor thread from task 10; writeProfile runs on this thread with no
                // diagnostics and without forcing a rewrite.
                ProfileInstaller.writeProfile(this.context);
                return;
            default:
                Context context9 = this.context;
                Object locationResult;
                try {
                    // A failed location request is wrapped in a ResultFailure like the other
                    // results; only its message is logged at D level, and a successful result is
                    // discarded.
                    locationResult = LocationUtils.requestActiveLocation(context9);
                } catch (Throwable e8) {
                    locationResult = new Failure(e8);
                }
                Throwable error = Result.exceptionOrNull(locationResult);
                if (error != null) {
                    AppLogger.log("D", "定位", "预热定位失败：" + error.getMessage(), null);
                    return;
                }
                return;
        }
    }
}

/*
 * Parking monitor thread: while AppBootstrap.parkingMonitorStarted holds it samples the vehicle
 * every 5 s, stops recording after 30 s parked and locked (when the user setting asks for it) and
 * resumes it on unlock. (Moved verbatim out of DashcamTaskRunnable.runParkingMonitor, case 9.)
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import cn.fenvedor.recorder.RecordingService;

import kotlin.Result.Failure;
import kotlin.Unit;

public final class ParkingMonitor implements Runnable {
    public final Context context;

    public ParkingMonitor(Context context) { this.context = context; }

    /**
     * Polls every 5 s while AppBootstrap.parkingMonitorStarted holds and tracks a locked-park state. A
     * sample counts as parked when speed is at most 0.5 (a null speed counts as 0), gear equals 1
     * and centerLock equals 1; a null gear or lock never counts. Entering the state needs 30 s of
     * continuous parked samples, while leaving it needs a single unparked sample. Example: parked
     * samples at 0, 5, … 30 s set parkedSinceMs at 0 s and fire the entry on the 30 s sample.
     */
    @Override
    public final void run() {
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
}

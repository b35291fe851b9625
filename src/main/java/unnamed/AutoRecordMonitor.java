/*
 * Auto-record monitor thread: while Closeables.autoRecordStarted holds it samples the vehicle every
 * 2 s, starts recording on the rising edge of the configured trigger (speed or unlock) and stops it
 * after 30 s parked and locked. (Moved verbatim out of DashcamTaskRunnable case 1.)
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import cn.fenvedor.recorder.RecordingService;

public final class AutoRecordMonitor implements Runnable {
    public final Context context;

    public AutoRecordMonitor(Context context) { this.context = context; }

    @Override
    public final void run() {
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
    }
}

/*
 * Keeps dashcam recording, driving assist and the HUD overlays in step with the app gate and
 * per-feature permissions. initServices launches two ServiceTask jobs on a lazily built scope and
 * then runs syncServices once. syncServices does nothing until appContext has been set. Every side
 * effect is wrapped so that a failure is logged as a warning and never thrown, and the volatile
 * hudCollapsed keeps the last HUD decision between calls.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.fenvedor.feature.drivingassist.DrivingAssistService;
import cn.fenvedor.recorder.RecordingService;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;

public abstract class ServiceGuard {
    public static volatile boolean recordingStopped;
    /** Set by the Application once it has handed initServices to a background thread. */
    public static volatile boolean initialized;
    /**
     * Built on its first getValue under SYNCHRONIZED mode, so concurrent first callers share one
     * instance.
     */
    public static final Lazy scope = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault())));
    public static volatile Context appContext = null;
    /**
     * Starts false, so the first sync that finds the HUD disabled collapses both overlays.
     */
    public static volatile boolean hudCollapsed = false;

    /**
     * Brings recording, driving assist and HUD in line with the current gate and feature permissions.
     */
    public static void syncServices() {
        Object unit = Unit.INSTANCE;
        Context context = appContext;
        if (context == null) {
            return;
        }
        // A locked gate overrides every feature check below: recording stops, assist stops and the
        // HUD collapses.
        boolean locked = AppGate.getState().suspended;
        if (!locked && anyEnabled("dashcam.record", "dashcam.parking_monitor")) {
            Object desired;
            try {
                // A config read that throws is captured in im2 and treated as FALSE below, so a
                // failed read never resumes recording.
                desired = Boolean.valueOf(((ConfigStore2) ConfigStore2.getInstance(context)).getBoolean("recorder", "recording_desired", false));
            } catch (Throwable th) {
                desired = ResultKt.createFailure(th);
            }
            Boolean fallback = Boolean.FALSE;
            // Recording resumes only if it was wanted and the shared state is not active: desired
            // true with active false starts it, while active true does nothing.
            if ((Boolean) (desired instanceof kotlin.Result.Failure ? fallback : desired) && !((RecordingState) RecordingService.sharedRecordState.getValue()).recording) {
                AppLogger.instance.log("I", "服务守卫", "限制已解除，按用户意愿恢复录制", null);
                Object resumeResult;
                try {
                    DriveRecordKt.startMonitoredRecording(context);
                    resumeResult = unit;
                } catch (Throwable th) {
                    resumeResult = ResultKt.createFailure(th);
                }
                Throwable resumeError = Result.exceptionOrNull(resumeResult);
                if (resumeError != null) {
                    AppLogger.instance.log("W", "服务守卫", "恢复行车记录失败", resumeError);
                }
            }
        } else {
            // Reached when gated or when neither dashcam feature is enabled. The stop action is
            // sent on every such sync without checking the active state, and this code never
            // writes recording_desired, so a later unlock can resume.
            Object stopResult;
            try {
                RecordingService.Companion companion = RecordingService.Companion;
                AppLogger.instance.log("I", "行车记录", "管控暂停：停止录制（保留用户录制意愿）", null);
                DriveRecordKt.handleRecordAction(context, "cn.fenvedor.action.RECORD_STOP");
                stopResult = unit;
            } catch (Throwable th) {
                stopResult = ResultKt.createFailure(th);
            }
            Throwable stopError = Result.exceptionOrNull(stopResult);
            if (stopError != null) {
                AppLogger.instance.log("W", "服务守卫", "暂停行车记录失败", stopError);
            }
        }
        // Assist is only ever stopped here, never started: when gated or when none of the four
        // assist features is enabled.
        if (locked || !anyEnabled("assist.lane_change", "assist.narrow", "assist.blind_spot", "assist.light")) {
            Object assistResult;
            try {
                int i = DrivingAssistService.DEFAULT_MODE;
                Intent action = new Intent(context, (Class<?>) DrivingAssistService.class).setAction("cn.fenvedor.action.ASSIST_STOP");
                action.getClass();
                try {
                    // Failures of startService are logged here, so the outer catch sees only
                    // errors from building the Intent.
                    context.startService(action);
                } catch (Throwable th) {
                    AppLogger.instance.log("W", "驾驶辅助服务", "停止驾驶辅助服务失败", th);
                }
                assistResult = unit;
            } catch (Throwable th) {
                assistResult = ResultKt.createFailure(th);
            }
            Throwable assistError = Result.exceptionOrNull(assistResult);
            if (assistError != null) {
                AppLogger.instance.log("W", "服务守卫", "停止驾驶辅助失败", assistError);
            }
        }
        boolean hudDisabled;
        if (!locked && anyEnabled("assist.hud")) {
            hudDisabled = false;
        } else {
            hudDisabled = true;
        }
        // The collapse runs only on the change to disabled. Overlay 0 is collapsed before overlay
        // 1, and a throw from the first skips the second.
        if (hudDisabled && !hudCollapsed) {
            try {
                AssistOverlays arrangementServices = AssistOverlay.keyHelper;
                arrangementServices.getOverlay(context, 0).updateHud();
                arrangementServices.getOverlay(context, 1).updateHud();
            } catch (Throwable th) {
                // unit is reused as the result holder, so afterwards it holds either mm3.a or the
                // wrapped failure.
                unit = ResultKt.createFailure(th);
            }
            Throwable hudError = Result.exceptionOrNull(unit);
            if (hudError != null) {
                AppLogger.instance.log("W", "服务守卫", "收起 HUD 失败", hudError);
            }
        }
        // Stored even when the collapse failed, so while the HUD stays disabled a failed collapse
        // is not retried.
        hudCollapsed = hudDisabled;
    }

    /**
     * True if any of the given features is allowed and not blocked.
     */
    public static boolean anyEnabled(String... strArr) {
        // An empty argument list gives false, and a null name throws NullPointerException through
        // getClass.
        for (String str : strArr) {
            str.getClass();
            if (LicenseManager2.isAllowed(str) && !AppGate.isBlocked(str)) {
                return true;
            }
        }
        return false;
    }

    public static void initServices() {
        Lazy lazy = scope;
        // Both jobs are launched before the first sync; the first getValue builds the shared
        // scope.
        BuildersKt.launch((CoroutineScope) lazy.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> ((Flow) LicenseManager2.stateHolder).collect((value, c) -> {
            syncServices();
            return Unit.INSTANCE;
        }, cont));
        BuildersKt.launch((CoroutineScope) lazy.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> ((Flow) AppGate.state).collect((value, c) -> {
            syncServices();
            return Unit.INSTANCE;
        }, cont));
        Object result;
        try {
            syncServices();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable error = Result.exceptionOrNull(result);
        if (error != null) {
            // A failure in this first reconciliation is logged, not rethrown.
            AppLogger.instance.log("W", "服务守卫", "服务守卫首次对账异常", error);
        }
    }
}

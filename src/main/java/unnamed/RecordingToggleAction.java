/*
 * Click handler that toggles dashcam recording. It logs the request with the current running flag
 * and problem, saves the recorder settings, then stops or starts recording. Stopping stores that
 * recording is no longer desired, sends the stop action and launches a NavigatorTask in the scope.
 * Starting is held back behind pendingState when a warning exists and taskId is zero. Otherwise it
 * starts recording and advances the navigation index.
 */
package unnamed;

import android.content.Context;

import cn.fenvedor.recorder.RecordingService;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;

public final class RecordingToggleAction implements Function0 {
    public final DashcamState request;
    public final Context context;
    public final CoroutineScope scope;
    public final long taskId;
    public final MutableState runningState;
    public final MutableState settingsState;
    public final MutableIntState navigator;
    public final MutableState pendingState;

    public RecordingToggleAction(DashcamState dashcamState, Context context, CoroutineScope coroutineScope, long j, MutableState mutableState, MutableState mutableState2, MutableIntState counterState, MutableState mutableState3) {
        this.request = dashcamState;
        this.context = context;
        this.scope = coroutineScope;
        this.taskId = j;
        this.runningState = mutableState;
        this.settingsState = mutableState2;
        this.navigator = counterState;
        this.pendingState = mutableState3;
    }

    @Override // unnamed.ValueSource
    public final Object invoke() {
        DashcamState dashcamState = this.request;
        boolean z = dashcamState.recording;
        String str = z ? "停止" : "开始";
        MutableState stateFlowWrapper = this.runningState;
        boolean z2 = ((RecordingState) stateFlowWrapper.getValue()).recording;
        String str2 = ((RecordingState) stateFlowWrapper.getValue()).problem;
        // A null problem is logged as a dash, so the log line always shows a value.
        String str3 = str2 == null ? "-" : str2;
        AppLogger.log("I", "行车记录页", new StringBuilder("用户切换录制：").append(str).append("（running=").append(z2).append(" problem=").append(str3).append("）").toString(), null);
        RecorderSettingsStore.Provider storeProvider = RecorderSettingsStore.provider;
        Context context = this.context;
        // The current settings are saved on every toggle, before either branch runs.
        storeProvider.forContext(context).saveRecorderSettings((RecorderSettings) this.settingsState.getValue());
        MutableIntState counterState = this.navigator;
        Unit unit = Unit.INSTANCE;
        if (z) {
            MutableStateFlow recorderHandle = RecordingService.recordState;
            Object outcome;
            // A failure to store the recording wish is captured as an im2 and logged as a warning;
            // it does not stop the flow, and the stop action is still sent.
            try {
                storeProvider.forContext(context).configStore.putString("recorder", "recording_desired", String.valueOf(false));
                outcome = unit;
            } catch (Throwable th) {
                outcome = ResultKt.createFailure(th);
            }
            Throwable failure = Result.exceptionOrNull(outcome);
            if (failure != null) {
                AppLogger.log("W", "行车记录", "保存录制意愿失败（停止录制）", failure);
            }
            DriveRecordKt.handleRecordAction(context, "cn.fenvedor.action.RECORD_STOP");
            RecordingRefresh.launchRefreshAfterStop(this.scope, counterState);
            return unit;
        }
        // With a warning present and taskId 0, only pendingState is raised and recording stays
        // off. Any non-zero taskId skips this check.
        if (dashcamState.recordWarning != null && this.taskId == 0L) {
            this.pendingState.setValue(Boolean.TRUE);
            return unit;
        }
        MutableStateFlow recorderHandle = RecordingService.recordState;
        DriveRecordKt.startRecording(context);
        // The navigation index advances only on the start path, for example from 3 to 4.
        counterState.setIntValue(counterState.getIntValue() + 1);
        return unit;
    }
}

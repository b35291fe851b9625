/*
 * Camera status listener of one camera position of a RemoteLiveSession's GL path: logs each
 * change of the camera's state once (kept in unusedCache) and stores the placeholder hint text for
 * the position in sourceLabels (CameraStateTracker.onStateChanged, moved out).
 */
package unnamed;

import java.util.HashMap;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class LiveCameraStatusTracker implements Proceedable {
    public final Object owner;
    public final Object key;

    public LiveCameraStatusTracker(Object owner, Object key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void onStatus(CameraStatus state) {
        RemoteLiveSession foundSession = (RemoteLiveSession) this.owner;

        HashMap cache = foundSession.unusedCache;
        CameraId cameraId = (CameraId) this.key;
        String value;
        if (state instanceof CameraIdleStatus) value = "Idle";
        else if (state instanceof CameraOpeningEvent) value = "Opening";
        else if (state instanceof Opened2) value = "Opened";
        else if (state instanceof CameraErrorStatus) value = String.join("", "Failed(", ((CameraErrorStatus) state).message, ")");
        else { throw new NoWhenBranchMatchedException(); }

        // The comparison skips repeated states: two Idle events in a row log once. Failed strings
        // embed the reason, so a new reason counts as a change.
        boolean changed = !Intrinsics.areEqual(cache.get(cameraId), value);
        // -> 仅变化时写 unusedCache（去重）并打诊断日志
        if (changed) {
            cache.put(cameraId, value);
            AppLogger.log("I", "远程影像", String.join("", "会话 ", foundSession.sessionId, " ", cameraId.getLabel(), " 相机状态：", value), null);
        }

        // -> 各状态对应的提示文案
        String text;
        if (state instanceof CameraIdleStatus) text = "等待画面…";
        else if (state instanceof CameraOpeningEvent) text = "相机正在打开…";
        else if (state instanceof Opened2) text = "";
        else if (state instanceof CameraErrorStatus) text = ((CameraErrorStatus) state).message;
        else { throw new NoWhenBranchMatchedException(); }

        // The label is written on every event, even when the status is unchanged. Opened sets it
        // to an empty string.
        foundSession.sourceLabels.put(cameraId, text);

        return;
    }
}

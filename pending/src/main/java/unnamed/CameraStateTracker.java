/*
 * Serves two unrelated interfaces by casting owner and key on each call. For tryProceed, owner
 * must be a ProgressState and key a TimeSpan. For onStateChanged, owner must be a
 * RemoteLiveSession and key a CameraId. An instance built for one role throws ClassCastException
 * if the other method is called on it.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class CameraStateTracker implements Proceedable, StateListener {

    public final Object owner;
    public final Object key;

    public CameraStateTracker(Object owner, Object key) {
        super();
        this.owner = owner;
        this.key = key;
    }

    // -> 已完成则直接返回；否则刷新后按时间窗推进一次，并记下是否已完成
    @Override
    public boolean tryProceed() {
        ProgressState owner = (ProgressState) this.owner;
        TimeSpan key = (TimeSpan) this.key;

        // Once done is true, later calls return at once without refreshing or advancing.
        boolean complete = owner.done;
        if (!complete) {
            owner.refresh();
            // The aligned start is written back into the TimeSpan, so the key is changed by this
            // call.
            key.start = TimeSpan.align(owner.origin, key.start);
            // done becomes true when advance returns false. The end bound is the aligned start
            // plus the length.
            complete = owner.done = !owner.advance(owner.target, key.start + key.length);
        }

        return complete;
    }

    // -> 相机状态变化：映射成状态字符串写入 unusedCache（去重并打日志），再把提示文案写入 sourceLabels
    @Override
    public void onStateChanged(CameraStatus state) {
        RemoteLiveSession foundSession = (RemoteLiveSession) this.owner;

        HashMap cache = foundSession.unusedCache;
        CameraId cameraId = (CameraId) this.key;
        String value;
        if (state instanceof CameraIdleStatus) value = "Idle";
        else if (state instanceof CameraOpeningEvent) value = "Opening";
        else if (state instanceof Opened2) value = "Opened";
        else if (state instanceof CameraErrorStatus) value = TextFormat.wrap("Failed(", ((CameraErrorStatus) state).reason, ")");
        else { AssertUtils.throwNoWhenBranchMatched(); return; }

        // The comparison skips repeated states: two Idle events in a row log once. Failed strings
        // embed the reason, so a new reason counts as a change.
        boolean changed = !ObjectUtils.areEqual(cache.get(cameraId), value);
        // -> 仅变化时写 unusedCache（去重）并打诊断日志
        if (changed) {
            cache.put(cameraId, value);
            TextFormat.logError(MessageFormatter.concat("会话 ", foundSession.sessionId, " ", cameraId.getLabel(), " 相机状态："), value, "I", "远程影像", null);
        }

        // -> 各状态对应的提示文案
        String text;
        if (state instanceof CameraIdleStatus) text = "等待画面…";
        else if (state instanceof CameraOpeningEvent) text = "相机正在打开…";
        else if (state instanceof Opened2) text = "";
        else if (state instanceof CameraErrorStatus) text = ((CameraErrorStatus) state).reason;
        else { AssertUtils.throwNoWhenBranchMatched(); return; }

        // The label is written on every event, even when the status is unchanged. Opened sets it
        // to an empty string.
        foundSession.sourceLabels.put(cameraId, text);

        return;
    }


}

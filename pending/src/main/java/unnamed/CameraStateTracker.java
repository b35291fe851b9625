/*
 * Serves two unrelated interfaces by casting owner and key on each call. For tryProceed, owner
 * must be a ProgressState and key a TimeSpan. For onStateChanged, owner must be a
 * RemoteLiveSession and key a CameraId. An instance built for one role throws ClassCastException
 * if the other method is called on it.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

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
        // The live-session camera status handling moved to LiveCameraStatusTracker.
        new LiveCameraStatusTracker(this.owner, this.key).onStatus(state);
    }


}

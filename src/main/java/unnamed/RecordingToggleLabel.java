/*
 * The label of the 行车记录 recording card's button (the first commit's BoundContent kind 9, which
 * is not in the tree; written from its caller RecordingStatusContent and RecordingToggleAction,
 * whose click stops while the snapshot records and starts otherwise): 停止录制 or 开始录制.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RecordingToggleLabel implements Function3 {
    public final DashcamState state;

    public RecordingToggleLabel(DashcamState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        int flags = (Integer) changedFlags;
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            TextComposables.text(state.recording ? "\u505c\u6b62\u5f55\u5236" : "\u5f00\u59cb\u5f55\u5236", null, 0L, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

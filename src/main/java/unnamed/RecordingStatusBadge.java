/*
 * The badge at the end of the 落盘统计 header: 录制中 while recording, else 本次录制 when the
 * statistics have activity, else 未开始; accent-coloured when there is activity. Moved verbatim out
 * of ComposeScreenLambda variant 9.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecordingStatusBadge implements Function2 {
    public final DashcamState first;
    public final DiskWriteStats second;
    public final Callback4 third;

    public RecordingStatusBadge(DashcamState recorderState, DiskWriteStats session, Callback4 palette) {
        this.first = recorderState;
        this.second = session;
        this.third = palette;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
                {
                    DashcamState recorderState = (DashcamState) first;
                    DiskWriteStats session = (DiskWriteStats) second;
                    Callback4 palette = (Callback4) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        // The label is chosen in order: an active recording wins, then whether the
                        // session has a recording, then the fallback. The color depends only on
                        // hasRecording, so during recording it is primary only if the session
                        // already has a recording.
                        ComposeRenderKt.statusChip(recorderState.recording ? "\u5f55\u5236\u4e2d"
                                : session.hasActivity() ? "\u672c\u6b21\u5f55\u5236" : "\u672a\u5f00\u59cb",
                                session.hasActivity() ? palette.accent : palette.textMuted, false, false, composerImpl, 0, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
    }
}

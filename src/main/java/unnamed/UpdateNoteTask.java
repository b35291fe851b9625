/*
 * Refreshes the release note of the installed version in the update state, on its own thread,
 * when the platform pushes a release that is not newer than the installed one
 * (UpdatePushHandler). The first commit does not fix where the note comes from: it is the stored
 * note of the installed version (UpdateManager.loadReleaseNote), else the one already shown.
 */
package unnamed;

import android.content.Context;

/** 刷新本机版本的更新说明。 */
public final class UpdateNoteTask implements Runnable {
    public final Context context;

    public UpdateNoteTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        ValuePair installed = AppVersion.of(context);
        AppUpdateNote note = UpdateManager.loadReleaseNote(context, ((Number) installed.second).intValue(), (String) installed.first);
        // Every field but the note (bit 2) is kept.
        UpdateManager.mutableState.setValue(UpdateState.copyWith((UpdateState) UpdateManager.mutableState.getValue(), null, null,
                note, 0, 0, 0L, 0L, 0L, null, 0L, null, 0, 0, false, false, 0x7FFB));
    }
}

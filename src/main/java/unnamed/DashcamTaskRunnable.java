/*
 * Runs one of several background jobs, chosen by a byte task id, on whatever thread executes the
 * runnable. Most branches are long polling loops. They sample vehicle state from cached snapshots,
 * detect a change of state, and then start or stop recording, restore saved targets or write
 * traces. Their loop flags and the shared objects they touch, such as recording state, hotspot
 * flags and power-save status, live in other classes and are re-read on every pass. The other
 * branches are one-shot jobs: refreshing the update note, stopping or opening the hotspot,
 * mounting a 1×1 overlay, flashing lamps, installing a baseline profile or warming up location.
 * The loops log or drop per-pass failures and keep sampling.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Result.Failure;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Each instance carries only a task id and a context, and run() switches on the id; ids 10 and 11
 * chain, with 10 handing a new instance for 11 to a fresh executor.
 */
public final class DashcamTaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); ids 12 and above, and negative ids, fall through to the
     * location warm-up default.
     */
    public final byte taskId;
    /**
     * Passed to every branch; only branch 2 checks it for null, and the others dereference it or
     * pass it straight on.
     */
    public final Context context;

    public DashcamTaskRunnable(Context context, byte taskId) { this.taskId = taskId; this.context = context; }


    @Override
    public final void run() {
        // Dispatches on taskId; the looping branches run until their flag drops or the thread is
        // interrupted, so they need a dedicated thread.
        switch (this.taskId) {
            case 0:
                Context context = this.context;
                // version.first is the version name and version.second is the version code as a
                // Number.
                ValuePair version = AppVersion.of(context);
                int code = ((Number) version.second).intValue();
                String verName = (String) version.first;
                AppUpdateNote note = ReleaseNotes.load(context, code, verName);
                // The note is stored and published only when it was written for the running
                // version code; a null note, or one for another code, leaves both the stored note
                // and the state untouched.
                if (note != null && note.versionCode == code) {
                    String encodeToString = note.toJson();
                    // Persists the note as JSON under appUpdate/currentNote before the in-memory
                    // state is updated.
                    ConfigStore2.getInstance(context).putString("appUpdate", "currentNote", encodeToString);
                    MutableStateFlow stateHolder = UpdateManager.mutableState;
                    // Replaces the published state with a copy of the current one that carries the
                    // note, the version name and the version code.
                    stateHolder.setValue(UpdateState.copyWith((UpdateState) stateHolder.getValue(), null, null, note, 0, 0, 0L, 0L, 0L, null, 0L, verName, code, 0, false, false, 29691));
                    AppLogger.log("I", "版本更新", "已刷新当前版本更新说明（v" + verName + "）", (Throwable) null);
                    return;
                }
                return;
            case 1:
                new AutoRecordMonitor(this.context).run();
                return;
            case 2:
                new HotspotStopTask(this.context).run();
                return;
            case 3:
                new HotspotOpenTask(this.context).run();
                return;
            case 4:
                new PowerSaveWorker(this.context).run();
                return;
            case 5:
                new LampFlashTask(this.context).run();
                return;
            case 6:
                Context context5 = this.context;
                while (true) {
                    // The loop ends only when the interrupt flag is set at this check.
                    if (Thread.currentThread().isInterrupted()) {
                        break; }
                    try {
                        File filesDir = context5.getFilesDir();
                        // listFiles returns null when the outbox directory is missing, which is
                        // treated as an empty list; the sorted list is only tested for emptiness.
                        File[] files = new File(filesDir, "feedback/outbox").listFiles(f -> f.isDirectory());
                        if (!(files != null ? ArraysKt.sortedWith(files, new SortComparators((byte) 27)) : CollectionsKt.emptyList()).isEmpty()) {
                            // drainOutbox gets the context rather than the listed files; errors
                            // are dropped and the outbox is checked again after 60 s.
                            FeedbackUploader.drainOutbox(context5);
                        }
                    } catch (Throwable e5) {
                    }
                    try {
                        Thread.sleep(60000L);
                    } catch (Throwable th2) {
                        if (th2 instanceof InterruptedException) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            case 7:
                new OverlayMountTask(this.context).run();
                return;
            case 8:
                new LockTraceRecorder(this.context).run();
                return;
            case 9:
                // Runs the parking monitor on this thread; it returns only when its enabled flag
                // drops or the thread is interrupted.
                new ParkingMonitor(this.context).run();
                return;
            case 10:
                Context context8 = this.context;
                // Hands task 11 to a fresh executor with no core threads and at most one worker;
                // because keep-alive is 0, that worker ends once the queue drains, and this call
                // returns without waiting.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()).execute(new DashcamTaskRunnable(context8, (byte) 11));
                return;
            case 11:
                // Runs on the executor thread from task 10; writeProfile runs on this thread with no
                // diagnostics and without forcing a rewrite.
                ProfileInstaller.writeProfile(this.context);
                return;
            default:
                Context context9 = this.context;
                Object locationResult;
                try {
                    // A failed location request is wrapped in a ResultFailure like the other
                    // results; only its message is logged at D level, and a successful result is
                    // discarded.
                    locationResult = LocationUtils.requestActiveLocation(context9);
                } catch (Throwable e8) {
                    locationResult = new Failure(e8);
                }
                Throwable error = Result.exceptionOrNull(locationResult);
                if (error != null) {
                    AppLogger.log("D", "定位", "预热定位失败：" + error.getMessage(), null);
                    return;
                }
                return;
        }
    }
}

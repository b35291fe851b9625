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
                ValuePair version = FeedbackUtilsKt.getAppVersion(context);
                int code = ((Number) version.second).intValue();
                String verName = (String) version.first;
                AppUpdateNote note = BundleFactory.loadNote(context, code, verName);
                // The note is stored and published only when it was written for the running
                // version code; a null note, or one for another code, leaves both the stored note
                // and the state untouched.
                if (note != null && note.versionCode == code) {
                    String encodeToString = note.toJson();
                    // Persists the note as JSON under appUpdate/currentNote before the in-memory
                    // state is updated.
                    ConfigStore2.getInstance(context).putString("appUpdate", "currentNote", encodeToString);
                    StateHolder stateHolder = UpdateManager.stateHolder;
                    // Replaces the published state with a copy of the current one that carries the
                    // note, the version name and the version code.
                    stateHolder.updateState(null, AppUpdateState.copy((AppUpdateState) stateHolder.getValue(), null, null, note, 0, 0, 0L, 0L, 0L, null, 0L, verName, code, 0, false, false, 29691));
                    AppLogger.log("I", "版本更新", "已刷新当前版本更新说明（v" + verName + "）", (Throwable) null);
                    return;
                }
                return;
            case 1:
                new AutoRecordMonitor(this.context).run();
                return;
            case 2:
                Context context3 = this.context;
                // RootShell.INSTANCE is used only for the root fallback command.
                RootShell rootShell = RootShell.INSTANCE;
                Long timeoutMs = 8000L;
                try {
                    // Only a hotspot the app started itself is stopped through the shell;
                    // stopAutoHotspot runs afterwards in either case when a context exists.
                    if (CarHotspot.isOwnHotspot()) {
                        boolean killed = false;
                        try {
                            Function2<String, Long, String> shell = CarHotspot.shellCommandRunner;
                            if (shell != null) {
                                // Success is judged only by the shell returning non-null output
                                // within 8 s; exceptions count as failure and are dropped.
                                killed = (String) shell.invoke("cmd wifi stop-softap", timeoutMs) != null;
                            }
                        } catch (Throwable th) {
                        }
                        // Fall back to a root command when the shell session could not stop the hotspot
                        if (!killed) {
                            try {
                                // Failures of the root fallback are ignored, so the log below is
                                // written whether or not the hotspot actually stopped.
                                rootShell.runRootCommand(8000L, "cmd wifi stop-softap");
                            } catch (Throwable e3) {
                            }
                        }
                        AppLogger.log("I", "投屏", "已停止 App 起的软热点（重启后接管的场景）", (Throwable) null);
                    }
                    if (context3 != null) {
                        CarHotspot.stopAutoHotspot(context3);
                    }
                } catch (Throwable e4) {
                    AppLogger.log("W", "投屏", "停止热点时异常", e4);
                } finally {
                    // The finally log is written on every path, including after a logged
                    // exception.
                    AppLogger.log("I", "投屏", "本地热点关闭流程完成", (Throwable) null);
                }
                return;
            case 3:
                Context context4 = this.context;
                boolean opened = false;
                try {
                    // opened stays false when openHotspot throws, so waiters are told the hotspot
                    // is off.
                    opened = CarHotspot.openHotspot(context4);
                } catch (Throwable e) {
                    String message = e.getMessage();
                    // lastError keeps the exception message, or the exception's simple class name
                    // when the message is null.
                    CarHotspot.lastError = "热点启动异常：".concat(message == null ? e.getClass().getSimpleName() : message);
                    String str = CarHotspot.lastError;
                    AppLogger.log("W", "投屏", str, e);
                } finally {
                    boolean enabled = opened;
                    // A stop requested while opening wins: the logger is cleared and waiters get
                    // false even if the open succeeded.
                    if (CarHotspot.stopping) {
                        CarHotspot.hotspotLogger = null;
                        enabled = false;
                    }
                    // Always reached, so threads waiting on the open result are released on
                    // success, failure or exception.
                    CarHotspot.notifyWaiters(enabled);
                }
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

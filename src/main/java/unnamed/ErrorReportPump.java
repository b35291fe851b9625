/*
 * Error-report pump thread: every minute drains the in-memory report buffer to outbox files and
 * uploads them in batches, or clears pending reports when error_log is off (the first commit's
 * BackgroundTask3 tag 14).
 */
package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import java.io.File;
import java.util.List;

public final class ErrorReportPump implements Runnable {

    // The application context.
    public final Object owner;

    // A Ref.LongRef holding the time of the last upload.
    public final Object argument;

    public ErrorReportPump(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        Context appContext = (Context) this.owner;
        Ref.LongRef settings = (Ref.LongRef) this.argument;
        // Error-report pump that runs a round every minute. When error_log is on, it
        // drains the in-memory buffer to outbox files and uploads them in batches. When it
        // is off, pending reports are cleared instead.
        while (!Thread.currentThread().isInterrupted()) {
            Object outcome;
            try {
                boolean enabled = PrivacySettings.isEnabled(appContext, "error_log");
                ErrorReportManager.enabled = enabled;
                if (!enabled) {
                    ErrorReportManager.clearPendingReports(appContext);
                } else {
                    ErrorReportManager.loggedSkipNotice = false;
                    ErrorReport pending;
                    while (true) {
                        synchronized (ErrorReportManager.lock) {
                            ArrayDeque<ErrorReport> queue = ErrorReportManager.buffer;
                            // Each report is taken out under the lock but written outside
                            // it, so code adding to the buffer is not held up by file I/O.
                            pending = queue.isEmpty() ? null : queue.removeFirst();
                        }
                        if (pending == null) {
                            break;
                        }
                        ErrorReportManager.writeReportToOutbox(appContext, pending);
                    }
                    File outbox = new File(appContext.getFilesDir(), "error-report/outbox");
                    List<File> queued = VehicleAssistService.listFilesOrEmpty(outbox);
                    // Uploads only when files are waiting and either 300000 ms have passed
                    // since the last upload or at least 20 files are queued. For example,
                    // 3 files two minutes after the last upload wait, but 20 files go at
                    // once. At most 50 are sent per round.
                    if (!queued.isEmpty() && (System.currentTimeMillis() - settings.element >= 300000L || queued.size() >= 20)) {
                        ThreadLocal<Boolean> reentryFlag = ErrorReportManager.perThreadCache;
                        Boolean previous = (Boolean) reentryFlag.get();
                        // The thread-local flag is set for the duration of the upload, and
                        // its previous value is restored afterwards even if the upload
                        // throws.
                        reentryFlag.set(Boolean.TRUE);
                        try {
                            ErrorReportManager.uploadPendingReports(appContext, CollectionsKt.take(queued, 50), 20000);
                        } finally {
                            reentryFlag.set(previous);
                        }
                        // The timestamp moves on only when the upload call returns
                        // normally, so a failed upload qualifies again on the next round.
                        settings.element = System.currentTimeMillis();
                    }
                    // Old outbox files are pruned every enabled round, whether or not
                    // anything was uploaded.
                    VehicleAssistService.pruneOldFiles(outbox);
                }
                outcome = Unit.INSTANCE;
            } catch (Throwable error) {
                outcome = ResultKt.createFailure(error);
            }
            Throwable failure = Result.exceptionOrNull(outcome);
            if (failure != null) {
                AppLogger.log("W", "错误上报", "补传节拍异常（下一轮继续）", failure);
            }
            try {
                // Each round waits one minute before starting the next.
                Thread.sleep(60000L);
            } catch (Throwable ignored) {
            }
        }
        return;
    }
}

/*
 * The process-wide uncaught-exception handler. It first runs the app's crash callback (which
 * records the crash), then writes out the queued log lines, and finally hands the throwable to the
 * handler that was installed before it, which normally ends the process. A failing callback or
 * flush never stops the hand-over.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    // The handler that was the default before this one; null when there was none.
    public final Thread.UncaughtExceptionHandler previous;

    public final Function2<Thread, Throwable, ?> onCrash;

    public CrashHandler(Thread.UncaughtExceptionHandler previous, Function2<Thread, Throwable, ?> onCrash) {
        this.previous = previous;
        this.onCrash = onCrash;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            this.onCrash.invoke(thread, throwable);
        } catch (Throwable ignored) {
        }
        // The process is about to end, so the file sinks get their queued lines now.
        try {
            AppLogger.flush();
        } catch (Throwable ignored) {
        }
        Thread.UncaughtExceptionHandler handler = this.previous;
        if (handler != null) {
            handler.uncaughtException(thread, throwable);
        } else {
            // Without an earlier handler the process is ended here, as the platform's would.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }
}

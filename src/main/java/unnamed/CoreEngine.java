/*
 * Start point of the telematics core (车联网). Boot, package replacement, the 15-minute fallback
 * alarm and the app's own start may all call ensureStarted, on any thread and any number of
 * times; only the first call starts the core, later calls return at once. In this first form the
 * core keeps the application context and its started flag; the platform session (registration,
 * WebSocket, telemetry upload) is started from here once those classes land.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 车联网核心：进程内只拉起一次。
 */
public final class CoreEngine {

    private static final AtomicBoolean started = new AtomicBoolean(false);

    /** The application context the core runs on, set by the first ensureStarted. */
    public static volatile Context appContext;

    private CoreEngine() {}

    public static void ensureStarted(Context context) {
        if (!started.compareAndSet(false, true)) {
            return;
        }
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        AppLogger.log("I", "车联网", "车联网核心已拉起", null);
    }
}

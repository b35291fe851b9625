/*
 * Start point of the telematics core (车联网). Boot, package replacement, the 15-minute fallback
 * alarm and the app's own start may all call ensureStarted, on any thread and any number of
 * times; only the first call starts the core, later calls return at once. In this first form the
 * core keeps the application context, loads the message sequence counter and logs the platform
 * and the device registration it will use; the platform session (registration, WebSocket,
 * telemetry upload) is started from here once those classes land.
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
        Context ctx = app != null ? app : context;
        appContext = ctx;
        TelematicsStore.loadSeq(ctx);
        // For example "车联网核心已拉起：平台 https://telematics-test.example/gateway（test），设备 42".
        String baseUrl = TelematicsStore.getBaseUrl(ctx);
        String device = TelematicsStore.isRegistered(ctx)
                ? "设备 " + TelematicsStore.getDeviceId(ctx)
                : "设备未注册";
        AppLogger.log("I", "车联网", "车联网核心已拉起：平台 " + baseUrl + "（"
                + TelematicsStore.resolveEnvironment(baseUrl) + "），" + device, null);
    }
}

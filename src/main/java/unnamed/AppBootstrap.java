/*
 * One-time app start-up steps shared by the entry points. initialize runs from MainActivity before
 * it reads any setting, prepare from the Application's background start before camera work; the
 * first of them to run builds the settings store on the application context, the other returns at
 * once. startTelematics runs on the "telematics-boot" thread and hands over to CoreEngine, which
 * starts the telematics core only once. parkingMonitorStarted keeps the parking monitor thread to
 * one per process.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 应用启动引导：初始化只做一次，车联网交给 CoreEngine。
 */
public final class AppBootstrap {

    public static volatile boolean parkingMonitorStarted;

    // The parking monitor has logged that it is paused (feature not open); cleared when it resumes.
    public static volatile boolean parkingPaused;

    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    private AppBootstrap() {}

    public static void initialize(Context context) {
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        Context app = context.getApplicationContext();
        ConfigStore2.getInstance(app != null ? app : context);
        AppLogger.log("I", "启动", "应用初始化完成", null);
    }

    public static void prepare(Context context) {
        initialize(context);
    }

    public static void startTelematics(Context context) {
        CoreEngine.ensureStarted(context.getApplicationContext());
    }

    /**
     * The "数据上报开关" for trips: the user's fast_telemetry privacy switch, under the same licence
     * and kill-switch gate as the drive-telemetry loop ("telemetry.fast").
     */
    public static boolean isFastTelemetryEnabled(Context context) {
        return PrivacySettings.isEnabled(context, "fast_telemetry") && LicenseManager2.isAllowed("telemetry.fast") && !AppGate.isBlocked("telemetry.fast");
    }
}

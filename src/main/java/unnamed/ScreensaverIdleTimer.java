/*
 * The idle trigger of the system screensaver (「自动息屏」): while the main window is in front,
 * every touch restarts the count, and once nothing has touched it for the chosen idle time
 * (ScreensaverSettings.idleTimeoutMs) the screensaver opens through
 * ScreensaverManager.showScreensaver on the driver display and, when enabled, the passenger
 * display. The count is checked at least every 15 s against the current settings, so a change on
 * the screensaver page counts from the last touch. With 「行车中也显示」 off, a car moving faster than 3 km/h waits for the
 * next round. Leaving the main window stops the count; coming back starts it again.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class ScreensaverIdleTimer {

    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static WeakReference<Activity> hostRef = null;
    public static long lastActivityAt = 0L;
    public static final Runnable check = ScreensaverIdleTimer::onTimeUp;

    private ScreensaverIdleTimer() {
    }

    /** The main window came to the front: counting starts now. */
    public static void start(Activity host) {
        hostRef = new WeakReference<>(host);
        onUserActivity();
    }

    /** The main window left the front: no screensaver from the idle count until it returns. */
    public static void stop() {
        handler.removeCallbacks(check);
        hostRef = null;
    }

    /** A touch (or key) on the main window: the idle count starts again. */
    public static void onUserActivity() {
        lastActivityAt = SystemClock.elapsedRealtime();
        if (hostRef == null) return;
        handler.removeCallbacks(check);
        handler.postDelayed(check, CHECK_EVERY_MS);
    }

    /** The longest wait between two looks at the idle count. */
    public static final long CHECK_EVERY_MS = 15000L;

    static void onTimeUp() {
        Activity host = hostRef != null ? hostRef.get() : null;
        if (host == null || host.isFinishing()) return;
        ScreensaverSettings settings = (ScreensaverSettings) ScreensaverSettingsLoader.fallbackSpec.getInstance(host.getApplicationContext()).state.getValue();
        long timeout = Math.max(1000L, settings.idleTimeoutMs);
        long idle = SystemClock.elapsedRealtime() - lastActivityAt;
        // The timeout may have been shortened or lengthened since the last touch.
        if (idle < timeout) {
            handler.postDelayed(check, Math.min(timeout - idle, CHECK_EVERY_MS));
            return;
        }
        if (!settings.enabled) return;
        if (!settings.allowWhileDriving) {
            VehicleSnapshot sample = VehicleStateSampler.getCachedSample(5000L);
            Float speed = sample != null ? sample.speedKmh : null;
            if (speed != null && speed > 3f) {
                AppLogger.log("I", "屏保", "车速 " + speed + " km/h，行车中不进入屏保", null);
                handler.postDelayed(check, CHECK_EVERY_MS);
                return;
            }
        }
        Set active = (Set) ScreensaverManager.activeDisplaysState.getValue();
        AppLogger.log("I", "屏保", "无操作 " + idle / 1000L + " 秒，进入系统屏保", null);
        if (settings.driverEnabled && !active.contains(0)) {
            ScreensaverManager.showScreensaver(host, 0, false);
        }
        if (settings.passengerEnabled && !active.contains(1)) {
            ScreensaverManager.showScreensaver(host, 1, false);
        }
    }
}

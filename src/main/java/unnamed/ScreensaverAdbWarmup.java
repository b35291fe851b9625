/*
 * The screensaver's ADB warm-up (BackgroundTask3 kind 25, moved here verbatim): when the driver
 * screensaver becomes visible, the head unit's ADB link is connected ahead of the automatic tap
 * (ScreensaverTapTask2). The screensaver learns whether the link is ready (windowed) and that
 * the attempt is over (wakeRequested); the log gives the time taken.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import cn.fenvedor.app.ui.screensaver.ScreensaverActivity;

public final class ScreensaverAdbWarmup implements Runnable {
    public final Object owner;
    public final Object argument;

    public ScreensaverAdbWarmup(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
                Context appContext = (Context) this.owner;
                ScreensaverActivity screen = (ScreensaverActivity) this.argument;
                int hint = ScreensaverActivity.NO_DISPLAY_ID;
                long started = SystemClock.elapsedRealtime();
                boolean ready = false;
                try {
                    // Warms up the ADB link. An already connected helper counts as ready,
                    // otherwise a socket connection is tried. Any exception leaves ready false.
                    AdbManager helper = AdbManager.getInstance(appContext);
                    ready = helper.connected || helper.connect();
                } catch (Throwable error) {
                    AppLogger.log("W", "\u5c4f\u4fdd", "ADB \u9884\u70ed\u5f02\u5e38\uff08\u5ffd\u7565\uff09", error);
                }
                // Both screen flags are set from this background thread once the warm-up attempt
                // is over, whatever its result.
                screen.windowed = ready;
                screen.wakeRequested = true;
                boolean result = ready;
                String statusText = result ? "\u5b8c\u6210" : "\u5931\u8d25";
                // Logs how long the warm-up took and how much time has passed since the window
                // resumed.
                long costMs = SystemClock.elapsedRealtime() - started;
                long windowedAt = screen.elapsedSinceResume();
                AppLogger.log("I", "\u5c4f\u4fdd", "ADB \u9884\u70ed" + statusText + "\uff0c\u8017\u65f6 " + costMs + "ms\uff08\u8ddd\u7a97\u53e3\u53ef\u89c1 " + windowedAt + "ms\uff09", null);
    }
}

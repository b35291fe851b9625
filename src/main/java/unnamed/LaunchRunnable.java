/*
 * The screensaver launch that ScreensaverManager.showScreensaver posts 150 ms after it switched the
 * host window to the whole panel (splitState 1): it clears the manager's pending launch and starts
 * the activity through ScreensaverManager.launchActivity. restoreWindowState removes it from the
 * handler when the screensaver is dismissed before it ran.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class LaunchRunnable implements Runnable {
    public final Context context;
    public final Intent intent;
    public final Bundle options;
    public final int displayId;

    public LaunchRunnable(Context context, Intent intent, Bundle options, int displayId) {
        this.context = context;
        this.intent = intent;
        this.options = options;
        this.displayId = displayId;
    }

    @Override
    public final void run() {
        if (ScreensaverManager.pendingLaunch == this) {
            ScreensaverManager.pendingLaunch = null;
        }
        ScreensaverManager.launchActivity(context, intent, options, displayId);
    }
}

/*
 * Flashes the lamps once with the light-assist flash count and interval read at call time. (Moved
 * verbatim out of DashcamTaskRunnable case 5.)
 */
package unnamed;

import android.content.Context;

public final class LampFlashTask implements Runnable {
    public final Context context;

    public LampFlashTask(Context context) { this.context = context; }

    @Override
    public final void run() {
        LightAssistConfig2 config = LightAssistConfig.loadConfig(this.context);
        // Reads the flash settings at call time and passes the count and interval straight
        // to startFlash.
        LampFlashController.startFlash(config.flashCount, config.flashIntervalMs);
        return;
    }
}

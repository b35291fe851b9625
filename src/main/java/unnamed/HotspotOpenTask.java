/*
 * Opens the casting hotspot on a background thread (DashcamTaskRunnable case 3, moved verbatim)
 * and releases the threads waiting for it (CarHotspot.waiters) with the result; a stop requested
 * meanwhile wins and reports the hotspot as off.
 */
package unnamed;

import android.content.Context;

public final class HotspotOpenTask implements Runnable {
    public final Context context;

    public HotspotOpenTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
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
                CarHotspot.credential = null;
                enabled = false;
            }
            // Always reached, so threads waiting on the open result are released on
            // success, failure or exception.
            CarHotspot.notifyWaiters(enabled);
        }
    }
}

/*
 * Applies the stop switches read from AppGate. When the whole app or a single feature is stopped,
 * it tears down phone screen casting or the screensaver once. When the stop lifts, it clears the
 * latch so a later stop acts again. The volatile flags let repeated calls skip work already done.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class CastFeatureMonitor {

    public static volatile boolean active;
    public static volatile boolean carplayStopped;
    public static volatile boolean screensaverStopped;

    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

    /** 功能被停用时断开手机投屏、收起屏保；解除停用后重置对应标记。 */
    public static void enforceFeatureStops(Context context) {
        // A global stop turns off both features regardless of the per-feature overrides.
        boolean crossStop = AppGate.getState().suspended;
        if (crossStop || AppGate.isBlocked("carplay.cast")) {
            // The flag latches, so logging and teardown run once per stop and not on every call.
            if (!carplayStopped) {
                AppLogger.log("I", "熔断", "停用生效：断开手机投屏（整体停用=" + crossStop + "）", null);
                // Each teardown step has its own try block, so a failure while closing windows
                // still lets casting be stopped.
                try {
                    CarPlayWindowManager.closeWindows("功能已停用");
                } catch (Throwable ignored) {
                }
                try {
                    new CarPlayBackend(context).stop();
                } catch (Throwable ignored) {
                }
                carplayStopped = true;
            }
        } else {
            // Resetting the latch means the next stop performs teardown again.
            carplayStopped = false;
        }

        if (crossStop || AppGate.isBlocked("screensaver")) {

            if (!screensaverStopped) {
                AppLogger.log("I", "熔断", "停用生效：收起屏保（整体停用=" + crossStop + "）", null);
                try {
                    ScreensaverManager.dismissAll();
                } catch (Throwable ignored) {
                }
                screensaverStopped = true;
            }
        } else {
            screensaverStopped = false;
        }

    }

}

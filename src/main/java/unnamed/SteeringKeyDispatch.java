/*
 * Runs one steering-wheel key callback on the handler's executor (moved out of DispatchRunnable,
 * kind 0). The callback runs only while the handler is running; any Throwable is logged as a
 * warning, so it does not escape run.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SteeringKeyDispatch implements Runnable {
    public final SteeringWheelKeyHandler steeringWheelKeyHandler;
    public final Function0 valueSource;

    public SteeringKeyDispatch(SteeringWheelKeyHandler steeringWheelKeyHandler, Function0 valueSource) {
        this.steeringWheelKeyHandler = steeringWheelKeyHandler;
        this.valueSource = valueSource;
    }

    @Override
    public final void run() {
        if (steeringWheelKeyHandler.running) {
            try {
                valueSource.invoke();
            } catch (Throwable th) {
                AppLogger logger = AppLogger.instance;
                AppLogger.log("W", "方向盘按键", "触发回调异常", th);
            }
        }
    }
}

/*
 * Runnable whose action is chosen by kind, with first and second holding the two objects that
 * action needs. Kind 0 invokes a Function0 for a steering-wheel key handler. Any other kind
 * does nothing.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SteeringWheelKeyHandler steeringWheelKeyHandler = (SteeringWheelKeyHandler) this.first;
                Function0 valueSource = (Function0) this.second;
                // The source runs only while the handler is running. Any Throwable is wrapped as a
                // failure result and logged as a warning, so it does not escape run.
                if (steeringWheelKeyHandler.running) {
                    Object result;
                    try {
                        valueSource.invoke();
                        result = Unit.INSTANCE;
                    } catch (Throwable th) {
                        result = new Failure(th);
                    }
                    Throwable exceptionOrNull = Result.exceptionOrNull(result);
                    if (exceptionOrNull != null) {
                        AppLogger.log("W", "方向盘按键", "触发回调异常", exceptionOrNull);
                    }
                }
                return;
            default:
                // The first commit had compose-ui's WrappedComposition view-tree callback here (a
                // private library lambda); nothing builds this kind.
                return;
        }
    }
}

/*
 * Runnable whose action is chosen by kind, with first and second holding the two objects that
 * action needs. Kind 0 invokes a ValueSource for a steering-wheel key handler. Any other kind
 * hands a Callback to a ComposeViewDisposer.
 */
package unnamed;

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
                ValueSource valueSource = (ValueSource) this.second;
                // The source runs only while the handler is running. Any Throwable is wrapped as a
                // failure result and logged as a warning, so it does not escape run.
                if (steeringWheelKeyHandler.running) {
                    Object result;
                    try {
                        valueSource.get();
                        result = Unit.INSTANCE;
                    } catch (Throwable th) {
                        result = new ResultFailure(th);
                    }
                    Throwable exceptionOrNull = Result.exceptionOrNull(result);
                    if (exceptionOrNull != null) {
                        AppLogger logger = AppLogger.instance;
                        AppLogger.log("W", "方向盘按键", "触发回调异常", exceptionOrNull);
                    }
                }
                return;
            default:
                ComposeViewDisposer composeViewDisposer = (ComposeViewDisposer) this.first;
                Callback callback = (Callback) this.second;
                // A disposer that is already disposed ignores the callback. Otherwise observer is
                // set first, so it is in place when onBegin runs.
                if (!composeViewDisposer.disposed) {
                    composeViewDisposer.observer = callback;
                    callback.onBegin(composeViewDisposer);
                }
                return;
        }
    }
}

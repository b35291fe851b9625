/*
 * Runnable whose action is chosen by kind, with first and second holding the two objects that
 * action needs. Kind 0 invokes a Function0 for a steering-wheel key handler. Any other kind
 * hands a Callback to a ComposeViewDisposer.
 */
package unnamed;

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
                // The guarded steering-wheel key callback moved to SteeringKeyDispatch.
                new SteeringKeyDispatch((SteeringWheelKeyHandler) this.first, (Function0) this.second).run();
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

/*
 * Completion node that disposes its handle when the awaited work fails, and reports itself as not
 * cancellable.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobNode;

public final class ExceptionCallbackAdapter extends JobNode {
    public final DisposableHandle callback;

    public ExceptionCallbackAdapter(DisposableHandle callback) {
        this.callback = callback;
    }

    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        this.callback.dispose();
    }
}

/*
 * Completion node that disposes its handle when the awaited work fails, and reports itself as not
 * cancellable.
 */
package unnamed;

public final class ExceptionCallbackAdapter extends CompletionNode {
    public final DisposableHandle callback;

    public ExceptionCallbackAdapter(DisposableHandle callback) {
        this.callback = callback;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onFailure(Throwable cause) {
        this.callback.dispose();
    }
}

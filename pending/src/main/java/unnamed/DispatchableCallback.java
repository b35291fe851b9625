/*
 * Base for callbacks attached to a BackDispatcher. cancel requires a dispatcher, attaching first
 * when not yet registered. If this callback is the queue's owner at index -1, cancel clears the
 * queue, runs the pending or found effect, or else the holder's fallback, then sets the state to
 * IDLE. It always ends unregistered.
 */
package unnamed;

public abstract class DispatchableCallback {
    public BackDispatcher dispatcher;
    public boolean registered;

    public final void cancel() {
        BackDispatcher backDispatcher = this.dispatcher;
        if (backDispatcher != null) {
            if (!this.registered) {
                backDispatcher.attach(this, null);
            }
            BackQueue backQueue = backDispatcher.queue;
            CameraCallbackWrapper wrapper = backDispatcher.holder;
            // Only the callback currently in progress is reset
            if (equals(backQueue.owner) && -1 == backQueue.index) {
                // The pending effect is taken before the queue fields are cleared; find(-1) is
                // consulted only when nothing is pending.
                Effect effect = backQueue.pending;
                if (effect == null) {
                    effect = backQueue.find(-1);
                }
                backQueue.pending = null;
                backQueue.index = 0;
                backQueue.owner = null;
                if (effect == null) {
                    ((BackCallbackRegistry) wrapper.value).callback.run();
                } else {
                    effect.dispatch();
                }
                backQueue.state.update(null, ActionDispatcher.IDLE);
            }
            this.registered = false;
            return;
        }
        // Reached only when dispatcher is null, so cancel on an unattached callback fails here.
        AssertUtils.fail("This input is not added to any dispatcher.");
    }

    public void onCancelled(boolean z) {
    }
}

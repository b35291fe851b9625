/*
 * Resets a node's state when run. It clears enabled, writes the stored start and end times, and
 * then passes that state to the current callback of source, if there is one.
 */
package unnamed;

public final class ResetTimestampAction implements r41 {
    public final NodeWrapper owner;
    public final long startTime;
    public final long endTime;
    public final CallbackSource source;

    public ResetTimestampAction(NodeWrapper owner, long startTime, long endTime, CallbackSource source) {
        this.owner = owner;
        this.startTime = startTime;
        this.endTime = endTime;
        this.source = source;
    }

    @Override
    public final Object a() {
        NodeWrapper nodeWrapper = this.owner;
        nodeWrapper.state().enabled = false;
        nodeWrapper.state().startTime = this.startTime;
        nodeWrapper.state().endTime = this.endTime;
        // The state fields are written before the callback runs, so the callback sees the new
        // times. A null current callback is skipped, and mm3.a is still returned.
        c51 callback = this.source.callbacks.current();
        if (callback != null) {
            callback.h(nodeWrapper.state());
        }
        return mm3.a;
    }
}

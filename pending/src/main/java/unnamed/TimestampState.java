/*
 * Node that reports each timestamp change to dispatcher as a TimeoutEvent.
 */
package unnamed;

public final class TimestampState extends LayoutModifierNode implements TimestampListener
{
    public long timestamp;
    public Transformer dispatcher;

    @Override
    public final boolean I0() {
        return true;
    }

    @Override
    public final void setTimestamp(final long timestamp) {
        if (!TimeoutEvent.areEqual(this.timestamp, timestamp)) {
            // The event is sent before timestamp is stored. If transform throws, the old value
            // stays, and the next identical call sends the event again.
            this.dispatcher.transform(new TimeoutEvent(timestamp));
            this.timestamp = timestamp;
        }
    }
}

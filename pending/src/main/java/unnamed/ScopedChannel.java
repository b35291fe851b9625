/*
 * Sends a unit signal into its channel when closed, so a receiver can observe the close.
 */
package unnamed;

import kotlin.Unit;

public final class ScopedChannel implements CloseableResource {
    public final EventChannel channel = BundleFactory.create(0, 7, null);

    @Override
    public final void close() {
        channel.offer(Unit.INSTANCE);
    }
}

/*
 * Sends a unit signal into its channel when closed, so a receiver can observe the close.
 */
package unnamed;

import java.io.Closeable;
import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class ScopedChannel implements Closeable {
    public final Channel channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    @Override
    public final void close() {
        channel.offer(Unit.INSTANCE);
    }
}

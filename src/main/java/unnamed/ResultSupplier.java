/*
 * Reads a channel's next waiting value (tryReceive), giving null when it is a failed result. Kind 0
 * casts the value to MouseWheelScrollDelta, and any other kind casts it to UsageSummary.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelResult;

public final class ResultSupplier implements Function0 {
    public final Channel source;
    public final byte kind;

    @Override
    public Object invoke() {
        byte kind = this.kind;
        Object result = null;
        Channel source = this.source;
        switch (kind) {
            case 0: {
                // tryReceive runs on every get. A non-failed value of the wrong type throws
                // ClassCastException.
                Object response = ComposeInterop.tryReceiveOrNull(source);
                result = (MouseWheelScrollDelta) (response instanceof ChannelResult.Failed ? result : response);
                break;
            }
            default: {
                Object response = ComposeInterop.tryReceiveOrNull(source);
                result = (UsageSummary) (response instanceof ChannelResult.Failed ? result : response);
                break;
            }
        }
        return result;
    }

    public ResultSupplier(Channel source, byte kind) {
        this.kind = kind;
        this.source = source;
    }
}

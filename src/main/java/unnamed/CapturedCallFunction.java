/*
 * Wraps one captured call so it can be invoked later through the two-argument g51 interface. The
 * constructor stores seven captured values, and f replays them into Checks.invokeCaptured together
 * with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Captured call wrapper that forwards to {@code Checks.invokeCaptured}.
 */
public final class CapturedCallFunction implements Function2 {
    public final List items;
    public final int count;
    public final Transformer callback;
    public final Modifier config;
    public final List list;
    /**
     * The constructor narrows flags to short and mode to byte, so out-of-range ints wrap: 70000
     * becomes 4464.
     */
    public final short flags;
    public final byte mode;

    public CapturedCallFunction(List items, int count, Transformer callback,
                                Modifier config, List list, int flags, int mode) {
        this.items = items;
        this.count = count;
        this.callback = callback;
        this.config = config;
        this.list = list;
        this.flags = (short) flags;
        this.mode = (byte) mode;
    }

    @Override
    public Object invoke(Object composer, Object flagsA) {
        Composer comp = (Composer) composer;
        // The low bit of the stored flags is always set before AppUtils.interleaveBits, and the
        // flagsA argument is never read.
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        AssistSliders.chipSelector(items, count, callback, config, list, comp, newFlags);
        // The result of Checks.invokeCaptured is discarded, and Unit.INSTANCE is returned on every call.
        return Unit.INSTANCE;
    }
}

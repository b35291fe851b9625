/*
 * Defers a call to Closeables.block: apply casts its first argument to Composer, ignores the
 * second, and passes the stored content, state, modifier and mode with bit 0 of flags forced on
 * before Checksum.updateFlags.
 */
package unnamed;

import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BlockRenderer implements Function2 {
    public final byte mode;
    public final Function0 content;
    public final DialogProperties state;
    public final ComposableLambda modifier;
    public final int flags;


    public BlockRenderer(Function0 callback, DialogProperties arg, ComposableLambda modifier, int flags, int mode) {
        this.content = callback;
        this.state = arg;
        this.modifier = modifier;
        this.flags = flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        AndroidDialog_androidKt.Dialog(this.content, this.state, (Function2) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.mode);
        return Unit.INSTANCE;
    }
}

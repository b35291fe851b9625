/*
 * Function2 whose invoke only null-checks the change value, then forwards the stored owner,
 * content, modifier and slot together with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/** 重组时以保存的参数重新调用 CarHelper.projectionLabel。 */
public final class ContentInvoker2 implements Function2 {
    public final Modifier owner;
    public final Alignment content;
    public final ComposableLambdaImpl modifier;
    public final short flags;
    public final byte slot;
    public ContentInvoker2(Modifier owner, Alignment content, ComposableLambdaImpl modifier, int flags, int slot) {
        this.owner = owner; this.content = content; this.modifier = modifier;
        // flags and slot are narrowed to short and byte, so callers must pass values in those
        // ranges or the high bits are lost.
        this.flags = (short) flags; this.slot = (byte) slot;
    }
    @Override public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Bit 0 is forced on before the flags go through AppUtils.interleaveBits.
        int r = flags | 1;
        CarHelper.projectionLabel(this.owner, this.content, this.modifier,
                composer2, RecomposeScopeImplKt.updateChangedFlags(r), this.slot);
        return Unit.INSTANCE;
    }
}

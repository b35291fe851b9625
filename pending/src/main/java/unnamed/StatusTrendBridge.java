/*
 * Holds every argument of one Checks.render call so the composer can replay it later. invoke
 * treats its first argument as the composer, ignores the second, and repeats the call with the
 * stored values plus adjusted flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.BorderStroke;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * 组合函数的重组回调：以更新后的标志重新调用 [Checks#render]。
 */
public final class StatusTrendBridge implements Function2 {
    public final Function0 source;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextLayoutFactory textLayout;
    public final CornerRadii cornerRadii;
    public final BorderStroke border;
    public final ColorSet colors;
    public final Function3 content;
    public final int changedFlags;
    /**
     * Narrowed to short in the constructor; values outside the short range wrap.
     */
    public final short defaultFlags;

    public StatusTrendBridge(Function0 valueSource, Modifier modifier, boolean enabled, TextLayoutFactory textLayoutFactory, CornerRadii cornerRadii, BorderStroke border, ColorSet colorSet, Function3 triFunction, int changedFlags, int defaultFlags) {
        this.source = valueSource;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textLayout = textLayoutFactory;
        this.cornerRadii = cornerRadii;
        this.border = border;
        this.colors = colorSet;
        this.content = triFunction;
        this.changedFlags = changedFlags;
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit is forced on before interleaveBits, so the replayed call always sees that
        // bit set in its flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Checks.render(this.source, this.modifier, this.enabled, this.textLayout, this.cornerRadii, this.border, this.colors, this.content, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}

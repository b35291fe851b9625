/*
 * Holds the arguments of a Checks.render call and replays them, returning Unit, when invoked with
 * a Composer2.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class DelegatingAction2 implements Function2 {
    public final Function0 action;
    public final ContentInsets config;
    public final BorderStroke content;
    public final CornerRadii contentPadding;
    public final Function3 halign;
    public final boolean mask;
    public final Modifier modifier;

    public final int atHeight;
    /**
     * Stored as a short, so only the low 16 bits of the constructor's int are kept.
     */
    public final short wrapContentHeight;

    public DelegatingAction2(Function0 action, Modifier modifier, boolean mask, BorderStroke content, CornerRadii contentPadding, ContentInsets config, Function3 halign, int atHeight, int wrapContentHeight) {
        this.action = action;
        this.modifier = modifier;
        this.mask = mask;
        this.content = content;
        this.contentPadding = contentPadding;
        this.config = config;
        this.halign = halign;
        this.atHeight = atHeight;
        this.wrapContentHeight = (short) wrapContentHeight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, but its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit of atHeight is forced on before Checksum.interleaveBits transforms it into
        // the flags passed to render.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.atHeight | 1);
        Function0 onAction = this.action;
        Modifier targetModifier = this.modifier;
        boolean enabled = this.mask;
        BorderStroke border = this.content;
        CornerRadii padding = this.contentPadding;
        ContentInsets insets = this.config;
        Function3 body = this.halign;
        Checks.render(onAction, targetModifier, enabled, border, padding, insets, body, composer, updatedFlags, this.wrapContentHeight);
        return Unit.INSTANCE;
    }
}

/*
 * A restart lambda that reruns Checks.button with the arguments captured at composition time,
 * forwarding them by position in constructor order. Only the composer is taken fresh from the
 * call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;

public final class ScreensaverContentLambda implements Function2 {
    public final Function0 source;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final ButtonColors colors;
    public final ButtonElevation textStyle;
    public final BorderStroke padding;
    public final PaddingValues insets;
    public final Function3 onClick;
    public final int flags;
    public final short flagsShort;

    public ScreensaverContentLambda(Function0 source, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation textStyle, BorderStroke padding, PaddingValues insets, Function3 onClick, int flags, int flagsShort) {
        this.source = source;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.textStyle = textStyle;
        this.padding = padding;
        this.insets = insets;
        this.onClick = onClick;
        this.flags = flags;
        // Only the low 16 bits of the passed int are kept once it is narrowed to short.
        this.flagsShort = (short) flagsShort;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        ((Integer) changedValue).getClass();
        // flags | 1 sets the lowest bit before AppUtils.interleaveBits reshapes the flags;
        // flagsShort is passed through unchanged.
        ButtonKt.Button(source, modifier, enabled, shape, colors, textStyle, padding, insets, null, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), flagsShort);
        return Unit.INSTANCE;
    }
}

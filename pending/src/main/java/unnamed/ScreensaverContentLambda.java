/*
 * A restart lambda that reruns Checks.button with the arguments captured at composition time,
 * forwarding them by position in constructor order. Only the composer is taken fresh from the
 * call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class ScreensaverContentLambda implements Function2 {
    public final Function0 source;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextLayoutFactory shape;
    public final CornerRadii colors;
    public final ElevationSpec textStyle;
    public final BorderSpec padding;
    public final PaddingSpec insets;
    public final TriFunction onClick;
    public final int flags;
    public final short flagsShort;

    public ScreensaverContentLambda(Function0 source, Modifier modifier, boolean enabled, TextLayoutFactory shape, CornerRadii colors, ElevationSpec textStyle, BorderSpec padding, PaddingSpec insets, TriFunction onClick, int flags, int flagsShort) {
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
        Checks.button(source, modifier, enabled, shape, colors, textStyle, padding, insets, onClick, (Composer) composer, AppUtils.interleaveBits(flags | 1), flagsShort);
        return Unit.INSTANCE;
    }
}

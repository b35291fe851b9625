/*
 * Captures every argument of one ComposeRenderKt.renderEntry call and replays it when invoked
 * through f with a composer, returning Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ComposeContentFunction implements Function2 {

    public final String label;
    public final String subtitle;
    public final Modifier icon;
    public final String description;
    public final long timestamp;
    public final boolean enabled;
    public final ImageVector shape;
    public final long duration;
    public final byte alignment;
    public final short style;

    public ComposeContentFunction(int alignment, int style, long timestamp, long duration,
                                  ImageVector shape, Modifier icon, String label, String subtitle,
                                  String description, boolean enabled) {
        this.label = label;
        this.subtitle = subtitle;
        this.icon = icon;
        this.description = description;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.shape = shape;
        this.duration = duration;
        // Narrowing keeps only the low bits, so an alignment of 257 is stored as 1 and a style
        // above 32767 wraps to a negative value.
        this.alignment = (byte) alignment;
        this.style = (short) style;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Bit 0 is always set before interleaveBits; for example, an alignment of 6 is passed as
        // 7.
        int modifiedArg = this.alignment | 1;
        ComposeRenderKt.renderEntry(
            RecomposeScopeImplKt.updateChangedFlags(modifiedArg),
            this.style,
            this.timestamp,
            this.duration,
            composer,
            this.shape,
            this.icon,
            this.label,
            this.subtitle,
            this.description,
            this.enabled
        );
        return Unit.INSTANCE;
    }
}

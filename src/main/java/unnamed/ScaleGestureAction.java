/*
 * Callback that captures scale, flags, mode, timestamp and host, and when applied with a composer
 * hands them all to AppHelpers.verticalSpacer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ScaleGestureAction implements Function2 {
    public final Modifier host;
    public final long timestamp;
    public final float scale;
    public final short flags;
    public final byte mode;

    public ScaleGestureAction(float scale, int flags, int mode, long timestamp, Modifier host) {
        this.host = host;
        this.timestamp = timestamp;
        this.scale = scale;
        // The int flags and mode are narrowed to short and byte, so only their low 16 and 8 bits
        // are kept.
        this.flags = (short) flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // Bit 0 of flags is forced on before AppUtils.interleaveBits derives the changed value
        // that is passed on.
        int changed = RecomposeScopeImplKt.updateChangedFlags(
                flags | 1);
        MaterialComposables.verticalDivider(host, scale, timestamp, composer, changed, mode);
        return Unit.INSTANCE;
    }
}

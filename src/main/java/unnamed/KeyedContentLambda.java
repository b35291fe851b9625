package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyedContentLambda implements Function2 {
    public final boolean enabled;
    public final long timeoutMillis;
    public final Function2 overlay;
    public final short changed;

    public KeyedContentLambda(boolean enabled, long timeoutMillis, Function2 overlay, int changed) {
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
        this.overlay = overlay;
        // Narrowed to short, so only the low 16 bits of the given changed mask are kept.
        this.changed = (short) changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer2 = (Composer) p0;
        ((Integer) p1).getClass();
        // The incoming flags are only null-checked. The forwarded flags come from the stored
        // changed value with bit 0 forced on before interleaveBits, and are then passed with the
        // captured enabled, timeout and overlay to ContentRenderer.render.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeRenderKt.appTheme(this.enabled, this.timeoutMillis, this.overlay, composer2, updatedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Holds the arguments of an icon draw and replays them: apply calls IconDrawing.drawIcon with the
 * stored values, using the composer passed as the first argument.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class RenderAction implements Function2 {
    public final ImageVector scope;
    public final String key;
    public final Modifier modifier;
    public final long startOffset;
    public final int flags;
    public final byte mode;

    public RenderAction(ImageVector spec, String str, Modifier step, long j, int i, int i2) {
        scope = spec;
        key = str;
        modifier = step;
        startOffset = j;
        flags = i;
        mode = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        Composer composer = (Composer) obj0;
        // flags gets bit 0 set and is passed through interleaveBits before the draw. The second
        // argument of apply is ignored.
        int iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        IconComposables.icon(scope, key, modifier, startOffset, composer, iInterleaveBits, mode);

        return Unit.INSTANCE;
    }
}

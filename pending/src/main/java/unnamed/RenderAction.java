/*
 * Holds the arguments of an icon draw and replays them: apply calls IconDrawing.drawIcon with the
 * stored values, using the composer passed as the first argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class RenderAction implements Callback2 {
    public final StyleSpec scope;
    public final String key;
    public final Modifier modifier;
    public final long startOffset;
    public final int flags;
    public final byte mode;

    public RenderAction(StyleSpec spec, String str, Modifier step, long j, int i, int i2) {
        scope = spec;
        key = str;
        modifier = step;
        startOffset = j;
        flags = i;
        mode = (byte) i2;
    }

    @Override
    public final Object apply(Object obj0, Object obj1) {
        ComposeContext composer = (ComposeContext) obj0;
        // flags gets bit 0 set and is passed through interleaveBits before the draw. The second
        // argument of apply is ignored.
        int iInterleaveBits = AppUtils.interleaveBits(flags | 1);

        IconDrawing.drawIcon(scope, key, modifier, startOffset, composer, iInterleaveBits, mode);

        return UnitValue.INSTANCE;
    }
}

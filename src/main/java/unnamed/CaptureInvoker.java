/*
 * Stores the arguments of a stepped-slider entry and, when invoked with a Composer, passes them
 * all to AssistSettingsWidgets.sliderWithSteps.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

/** 以捕获的参数绘制带步进的滑块条目。 */
public final class CaptureInvoker implements Function2 {
    public final byte mode;
    public final String label;
    public final float weight;
    public final ClosedFloatingPointRange source;
    public final Function0 policy;
    public final Transformer handler;
    public final List items;
    public final List extras;
    public final float offset;
    public final boolean enabled;
    public final byte level;
    public final short flags;

    /**
     * The argument order differs from the field order: off goes to weight, amt to offset, ext is
     * narrowed to short flags, and i0 is narrowed to byte level.
     */
    public CaptureInvoker(String s, float off, ClosedFloatingPointRange range, float amt, boolean own, List photo, List head, Transformer fix, Function0 v, int ext, int i0, byte id) {
        mode = id;
        label = s;
        weight = off;
        source = range;
        offset = amt;
        enabled = own;
        items = photo;
        extras = head;
        handler = fix;
        policy = v;
        flags = (short) ext;
        level = (byte) i0;
    }

    /**
     * p1 must be a Composer. Both modes make the same call and pass flags with the lowest bit
     * set through updateChangedFlags.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer h = (Composer) p1;
        short fg = flags;
        switch (mode) {
            case 0:
                AssistSettingsWidgets.sliderWithSteps(label, weight, source, offset, enabled, items, extras, handler, policy, h, RecomposeScopeImplKt.updateChangedFlags(fg | 1), level);
                return Unit.INSTANCE;
            default:
                AssistSettingsWidgets.sliderWithSteps(label, weight, source, offset, enabled, items, extras, handler, policy, h, RecomposeScopeImplKt.updateChangedFlags(fg | 1), level);
                return Unit.INSTANCE;
        }
    }
}

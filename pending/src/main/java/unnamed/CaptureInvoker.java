/*
 * Stores the arguments of a stepped-slider entry and, when invoked with a UiComposer, passes them
 * all to AssistSettingsWidgets.sliderWithSteps.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/** 以捕获的参数绘制带步进的滑块条目。 */
public final class CaptureInvoker implements BinaryFunction {
    public final byte mode;
    public final String label;
    public final float weight;
    public final FloatRange source;
    public final Function0 policy;
    public final UnaryFunction handler;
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
    public CaptureInvoker(String s, float off, FloatRange range, float amt, boolean own, List photo, List head, UnaryFunction fix, Function0 v, int ext, int i0, byte id) {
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
     * p1 must be a UiComposer. Both modes make the same call and pass flags with the lowest bit
     * set through PlacementResolver.stringSnapshot.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer h = (UiComposer) p1;
        short fg = flags;
        switch (mode) {
            case 0:
                AssistSettingsWidgets.sliderWithSteps(label, weight, source, offset, enabled, items, extras, handler, policy, h, PlacementResolver.stringSnapshot(fg | 1), level);
                return NoResult.INSTANCE;
            default:
                AssistSettingsWidgets.sliderWithSteps(label, weight, source, offset, enabled, items, extras, handler, policy, h, PlacementResolver.stringSnapshot(fg | 1), level);
                return NoResult.INSTANCE;
        }
    }
}

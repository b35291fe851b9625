/*
 * Composable dispatcher whose meaning for offset depends on mode. Modes 0 and 3 treat offset as
 * incoming changed flags: they render a string or draw a section divider. Modes 1 and 2 treat
 * offset as a global item index in a lazy list and call the content of the interval that holds it.
 */
package unnamed;

public final class ContentRenderer2 implements BinaryFunction {
    public final byte mode;
    public final Object content;
    public final int offset;

    public ContentRenderer2(
            Object content,
            int offset,
            byte mode) {
        this.mode = mode;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public Object apply(Object composer, Object changedArg) {
        UnitResult unit = UnitResult.INSTANCE;
        int i = this.offset;
        Object content = this.content;

        switch (mode) {
            case (byte) 0: {
                // Bit 1 is forced onto the flags before updateChangedFlags, and the result is
                // passed on.
                ComposeRenderKt.render((String)content, (ComposeContext)composer, AppUtils.updateChangedFlags(i | 1));
                return unit;
            }
            case (byte) 1: {
                UpdateInfo categoryResult = (UpdateInfo) content;
                ComposeContextImpl c = (ComposeContextImpl)composer;
                int intValue2 = (int) changedArg;

                if (c.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The local index is the global index minus the interval's start. For example,
                    // with startIndex 10 and i = 13 the content gets index 3.
                    Descriptor intervalRange = categoryResult.itemProvider.intervals.getInterval(i);
                    int index = i - intervalRange.startIndex;
                    ((ScopedProvider) intervalRange.value).content.call(ItemScopeInstance.INSTANCE, index, composer, 6);
                } else c.skipToGroupEnd();
                return unit;
            }
            case (byte) 2: {
                ComposableItems item = (ComposableItems) content;
                ComposeContextImpl c = (ComposeContextImpl)composer;
                int changed = (int) changedArg;

                if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same lookup as mode 1, but it reads intervalList and passes the item's own
                    // scope with flags 0.
                    Descriptor intervalRange = item.itemProvider.intervalList.getInterval(i);
                    int index = i - intervalRange.startIndex;
                    ((ItemInterval) intervalRange.value).content.call(item.scope, index, composer, 0);
                } else c.skipToGroupEnd();
                return unit;
            }
            default: {
                DividerStyle style = (DividerStyle) content;
                ComposeContext e = (ComposeContext) composer;
                DashboardComponents.SectionDivider(style, e, AppUtils.updateChangedFlags(1 | i));
                return unit;
            }
        }
    }
}

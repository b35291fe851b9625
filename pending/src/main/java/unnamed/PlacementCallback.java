/*
 * Places one child inside its parent during layout. It asks the FractionLayoutNode's content
 * function for a position, given the free space and the layout direction, then places the
 * FallbackItem there at the child's size.
 */
package unnamed;

public final class PlacementCallback implements c51 {
    public final IntSizeValue $size;
    public final int $parentWidth;
    public final int $parentHeight;
    public final FractionLayoutNode this$0;
    public final TransitionFactory scope;

    public PlacementCallback(FractionLayoutNode fractionLayoutNode, int parentWidth, IntSizeValue size, int parentHeight, TransitionFactory transitionFactory) {
        this.this$0 = fractionLayoutNode;
        this.$parentWidth = parentWidth;
        this.$size = size;
        this.$parentHeight = parentHeight;
        this.scope = transitionFactory;
    }

    @Override
    public final Object h(Object p1) {
        FallbackItem fallbackItem = (FallbackItem) p1;
        FractionLayoutNode fractionLayoutNode = this.this$0;
        g51 content = fractionLayoutNode.content;
        int width = this.$size.width;
        // This is the free width. A 400-wide parent and a 100-wide child leave 300. It is negative
        // when the child is wider than the parent.
        int bits = this.$parentWidth - width;
        int height = this.$size.height;
        // Packs the free space as x in the high and y in the low 32 bits.
        long value = ((long) bits << 32) | (((long) (this.$parentHeight - height)) & 0xFFFFFFFFL);
        // The content result is cast to PackedIntPair, and its raw bits are used as the placement
        // position.
        PackedIntPair position = (PackedIntPair) content.f(new TimeoutEvent(value), this.scope.getLayoutDirection());
        FallbackItem.place(fallbackItem, this.$size, position.bits);
        return mm3.a;
    }
}

/*
 * Adapts a lazy scroll state to SemanticScrollState. Sizes and offsets come from the state's
 * layout info, positions come from its current index and offset, and scrolling to an item is
 * handed to the state as a suspending scroll task.
 */
package unnamed;

public final class ScrollAdapter implements SemanticScrollState {
    public final IntRange2 scrollState;

    public ScrollAdapter(IntRange2 scrollState) {
        this.scrollState = scrollState;
    }

    /**
     * Example: a viewport start offset of -20 and after-content padding of 16 give 36.
     */
    public final int getViewportEndOffset() {
        IntRange2 state = this.scrollState;
        return -state.getLayoutInfo().viewportStartOffset + state.getLayoutInfo().afterContentPadding;
    }

    public final int getLayoutSize() {
        IntRange2 state = this.scrollState;
        // The viewport size packs width in the high 32 bits and height in the low 32 bits.
        return (int) (state.getLayoutInfo().orientation == Orientation3.Vertical ? state.getLayoutInfo().getViewportSize() & 4294967295L : state.getLayoutInfo().getViewportSize() >> 32);
    }

    public final ItemRange getEmptyRange() {
        return new ItemRange(-1, -1);
    }

    public final float getCurrentOffset() {
        IntRange2 state = this.scrollState;
        int index = state.scrollPosition.index.getIntValue();
        int offset = state.scrollPosition.scrollOffset.getIntValue();
        // The position is index times 500 plus offset, with 100 more while the list can still
        // scroll forward. Index 2 with offset 30 gives 1030, or 1130 when more content follows.
        return state.canScrollForward() ? (index * 500) + offset + 100.0f : (index * 500) + offset;
    }

    public final float getScrollProgress() {
        IntRange2 state = this.scrollState;
        return (state.scrollPosition.index.getIntValue() * 500) + state.scrollPosition.scrollOffset.getIntValue();
    }

    /**
     * Passes on the suspension marker when the scroll suspends, and otherwise reports Unit.
     */
    public final Object scrollToItem(int index, ContinuationHandle continuation) {
        MultiServiceHolder saver = IntRange2.saver;
        IntRange2 state = this.scrollState;
        Object result = state.scroll(Node.Default, new ScrollToItemTask(state, index, null, (byte) 0), continuation);
        return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

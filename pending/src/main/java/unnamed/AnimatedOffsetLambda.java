/*
 * Supplies per-state sizes and size-animation specs for a content transition held by
 * ContentTransitionOwner. Mode 0 maps a (from, to) state pair to an animation spec, and any other
 * mode maps a single state to its size. The target state's size comes from owner.currentSize, or
 * from startOffset while currentSize still holds the unspecified marker. Other states read their
 * size from transition.sizeMap and default to 0 when they have no entry.
 */
package unnamed;

public final class AnimatedOffsetLambda extends AbstractByteEnum implements Transformer {
    public final byte mode;
    public final ContentTransitionOwner owner;
    public final long startOffset;

    public AnimatedOffsetLambda(final ContentTransitionOwner owner, final long startOffset, final byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.startOffset = startOffset;
        super(1);
    }

    @Override
    public final Object transform(final Object o) {
        final byte mode = this.mode;
        final long fallback = 0L;
        final long startOffset = this.startOffset;
        final ContentTransitionOwner owner = this.owner;
        switch (mode) {
            case 0: {
                final PairEquality pairEquality = (PairEquality) o;
                long from;
                if (ObjectUtils.equal(pairEquality.getFirst(), owner.transition.targetState())) {
                    // startOffset is used while currentSize still holds the unspecified marker
                    from = startOffset;
                    if (!TimeoutEvent.equalsRaw(owner.currentSize, -9223372034707292160L)) {
                        from = owner.currentSize;
                    }
                } else {
                    // An initial state that is not the target reads its last recorded size, and a
                    // state that was never recorded gives 0.
                    final StateFlowWrapper state = (StateFlowWrapper) owner.transition.sizeMap.lookup(pairEquality.getFirst());
                    from = fallback;
                    if (state != null) {
                        from = ((TimeoutEvent) state.getValue()).raw;
                    }
                }
                final StateFlowWrapper state2 = (StateFlowWrapper) owner.transition.sizeMap.lookup(pairEquality.getSecond());
                long to;
                if (state2 != null) {
                    to = ((TimeoutEvent) state2.getValue()).raw;
                } else {
                    to = 0L;
                }
                // A null sizeSpecState, or a factory that returns null for this from/to pair, both
                // fall back to the default spec built below.
                final SizeSpecHolder value = (SizeSpecHolder) owner.sizeSpecState.getValue();
                if (value != null) {
                    final ItemScope2 itemScope2 = (ItemScope2) value.specFactory.apply(new TimeoutEvent(from), new TimeoutEvent(to));
                    if (itemScope2 != null) {
                        return itemScope2;
                    }
                }
                return Checks.animationSpec(0.0f, 400.0f, null, 5);
            }
            default: {
                // Uses the same rule as mode 0's initial size, and the result is returned wrapped
                // in a TimeoutEvent.
                if (ObjectUtils.equal(o, owner.transition.targetState())) {
                    final long current = owner.currentSize;
                    return (TimeoutEvent) (TimeoutEvent.equalsRaw(current, -9223372034707292160L) ? new TimeoutEvent(startOffset) : new TimeoutEvent(current));
                }
                final StateFlowWrapper state3 = (StateFlowWrapper) owner.transition.sizeMap.lookup(o);
                long size = fallback;
                if (state3 != null) {
                    size = ((TimeoutEvent) state3.getValue()).raw;
                }
                return new TimeoutEvent(size);
            }
        }
    }
}

/*
 * Supplies per-state sizes and size-animation specs for a content transition held by
 * ContentTransitionOwner. Mode 0 maps a (from, to) state pair to an animation spec, and any other
 * mode maps a single state to its size. The target state's size comes from owner.currentSize, or
 * from startOffset while currentSize still holds the unspecified marker. Other states read their
 * size from transition.sizeMap and default to 0 when they have no entry.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.AnimationSpecKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedOffsetLambda extends Lambda implements Transformer {
    public final byte mode;
    public final ContentTransitionOwner owner;
    public final long startOffset;

    public AnimatedOffsetLambda(final ContentTransitionOwner owner, final long startOffset, final byte mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
        this.startOffset = startOffset;
    }

    @Override
    public final Object transform(final Object o) {
        final byte mode = this.mode;
        final long fallback = 0L;
        final long startOffset = this.startOffset;
        final ContentTransitionOwner owner = this.owner;
        switch (mode) {
            case 0: {
                final Transition.Segment pairEquality = (Transition.Segment) o;
                long from;
                if (Intrinsics.areEqual(pairEquality.getInitialState(), owner.transition.targetState())) {
                    // startOffset is used while currentSize still holds the unspecified marker
                    from = startOffset;
                    if (!TimeoutEvent.equalsRaw(owner.currentSize, -9223372034707292160L)) {
                        from = owner.currentSize;
                    }
                } else {
                    // An initial state that is not the target reads its last recorded size, and a
                    // state that was never recorded gives 0.
                    final State state = (State) owner.transition.sizeMap.lookup(pairEquality.getInitialState());
                    from = fallback;
                    if (state != null) {
                        from = ((TimeoutEvent) state.getValue()).raw;
                    }
                }
                final State state2 = (State) owner.transition.sizeMap.lookup(pairEquality.getTargetState());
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
                    final FiniteAnimationSpec itemScope2 = (FiniteAnimationSpec) value.specFactory.apply(new TimeoutEvent(from), new TimeoutEvent(to));
                    if (itemScope2 != null) {
                        return itemScope2;
                    }
                }
                return AnimationSpecKt.spring(1.0f, 400.0f, null);
            }
            default: {
                // Uses the same rule as mode 0's initial size, and the result is returned wrapped
                // in a TimeoutEvent.
                if (Intrinsics.areEqual(o, owner.transition.targetState())) {
                    final long current = owner.currentSize;
                    return (TimeoutEvent) (TimeoutEvent.equalsRaw(current, -9223372034707292160L) ? new TimeoutEvent(startOffset) : new TimeoutEvent(current));
                }
                final State state3 = (State) owner.transition.sizeMap.lookup(o);
                long size = fallback;
                if (state3 != null) {
                    size = ((TimeoutEvent) state3.getValue()).raw;
                }
                return new TimeoutEvent(size);
            }
        }
    }
}

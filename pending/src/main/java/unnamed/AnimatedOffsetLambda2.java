/*
 * Maps a transition phase to a size or offset for the owner node's enter or exit transition,
 * choosing one of three calculations by kind. Every mode reads the owner's enter and exit specs
 * and uses offsetValue as the starting size. Visible keeps the base result, while PreEnter and
 * PostExit apply the matching enter or exit spec. Unknown phases go to AssertUtils.unreachable and
 * return null.
 */
package unnamed;

public final class AnimatedOffsetLambda2 extends AbstractByteEnum implements Transformer {
    public final byte kind;
    public final TransitionModifierNode owner;
    public final long offsetValue;

    public AnimatedOffsetLambda2(TransitionModifierNode owner, long offsetValue, byte kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.offsetValue = offsetValue;
    }

    @Override
    public final Object transform(Object target) {
        byte kind = this.kind;
        // The long offsetValue is the input size, wrapped in a new TimeoutEvent for each
        // transformer call.
        long currentValue = this.offsetValue;
        long result = 0L;
        Object finalResult = null;
        TransitionModifierNode owner = this.owner;

        switch (kind) {
            // Size mode: Visible returns offsetValue unchanged. PreEnter runs it through the enter
            // spec's size transformer, and PostExit through the exit spec's. A missing spec or
            // transformer keeps the input size.
            case 0: {
                TransitionPhase transition = (TransitionPhase) target;
                switch (transition) {
                    case Visible:
                        break;
                    case PreEnter: {
                        ChangeSize sizeHolder = owner.enter.data.changeSize;
                        if (sizeHolder != null) {
                            Transformer sizeAnim = sizeHolder.size;
                            if (sizeAnim != null) {
                                currentValue = ((TimeoutEvent) sizeAnim.transform(new TimeoutEvent(currentValue))).value;
                            }
                        }
                        break;
                    }
                    case PostExit: {
                        ChangeSize sizeHolder = owner.exit.data.changeSize;
                        if (sizeHolder != null) {
                            Transformer sizeAnim = sizeHolder.size;
                            if (sizeAnim != null) {
                                currentValue = ((TimeoutEvent) sizeAnim.transform(new TimeoutEvent(currentValue))).value;
                            }
                        }
                        break;
                    }
                    default: {
                        AssertUtils.unreachable();
                        return finalResult;
                    }
                }
                finalResult = new TimeoutEvent(currentValue);
                return finalResult;
            }
            case 1: {
                TransitionPhase transition = (TransitionPhase) target;
                // When exiting with no exit slide, the node's current offset state is returned as
                // is, instead of a computed slide.
                if (transition == TransitionPhase.PostExit && owner.exit.data.slide == null) {
                    return new PackedIntPair(owner.offsetState.value);
                }

                // Both the enter and exit slide transformers run for every phase, before the phase
                // is checked. A missing spec contributes 0.
                SlideSpec changeOffset = owner.enter.data.slide;
                long enterOffset = 0L;
                if (changeOffset != null) {
                    Transformer offsetAnim = changeOffset.slideOffset;
                    if (offsetAnim != null) {
                        enterOffset = ((PackedIntPair) offsetAnim.transform(new TimeoutEvent(currentValue))).value;
                    }
                }

                SlideSpec changeOffset2 = owner.exit.data.slide;
                long exitOffset = 0L;
                if (changeOffset2 != null) {
                    Transformer offsetAnim2 = changeOffset2.slideOffset;
                    if (offsetAnim2 != null) {
                        exitOffset = ((PackedIntPair) offsetAnim2.transform(new TimeoutEvent(currentValue))).value;
                    }
                }

                switch (transition) {
                    case Visible:
                        // Visible leaves result at 0, so a fully shown node gets no slide.
                        break;
                    case PreEnter:
                        result = enterOffset;
                        break;
                    case PostExit:
                        result = exitOffset;
                        break;
                    default: {
                        AssertUtils.unreachable();
                        return finalResult;
                    }
                }
                return new PackedIntPair(result);
            }
            default: {
                TransitionPhase transition = (TransitionPhase) target;
                // Alignment mode: there is no shift unless both alignments exist and differ.
                if (owner.currentAlignment == null || owner.alignment() == null || ObjectUtils.areEqual(owner.currentAlignment, owner.alignment())) {
                    return new PackedIntPair(0L);
                }

                switch (transition) {
                    case Visible:
                    // Visible and PreEnter keep the zero shift.
                    case PreEnter:
                        break;
                    // Only an exit with a size change produces a shift. The position is computed
                    // under owner.alignment() and under currentAlignment, for the exit size in
                    // left-to-right direction. The offset is the first minus the second,
                    // subtracted as packed pairs.
                    case PostExit: {
                        ChangeSize sizeHolder = owner.exit.data.changeSize;
                        if (sizeHolder != null) {
                            Transformer sizeAnim = sizeHolder.size;
                            long exitSize = ((TimeoutEvent) sizeAnim.transform(new TimeoutEvent(currentValue))).value;
                            long targetOffset = owner.alignment().reduce(currentValue, exitSize, TextDirection.Ltr);
                            long currentOffset = owner.currentAlignment.reduce(currentValue, exitSize, TextDirection.Ltr);
                            result = PackedIntPair.subtractPacked(targetOffset, currentOffset);
                        }
                        break;
                    }
                    default: {
                        AssertUtils.unreachable();
                        return finalResult;
                    }
                }
                return new PackedIntPair(result);
            }
        }
    }
}

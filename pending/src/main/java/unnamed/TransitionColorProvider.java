/*
 * Picks the animation spec for one enter or exit transition from the pair of EnterExitState values
 * it is given. Kind 0 yields the size-change spec and any other kind yields the alpha spec. In
 * both, a PreEnter to Visible pair reads the owner's enter data and a Visible to PostExit pair
 * reads its exit data. Every other pair, or a missing configuration, falls back to the matching
 * AnimationDefaults spec.
 */
package unnamed;

public final class TransitionColorProvider extends AbstractByteEnum implements Transformer {
    public final byte kind;
    public final EnterExitTransitions owner;

    public TransitionColorProvider(EnterExitTransitions owner, byte kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object transform(Object value) {
        byte kind = this.kind;
        EnterExitTransitions owner = this.owner;
        switch (kind) {
            case 0: {
                PairEquality states = (PairEquality) value;
                EnterExitState preEnter = EnterExitState.PreEnter;
                EnterExitState visible = EnterExitState.Visible;
                // PreEnter to Visible is tested first, as the entering direction.
                boolean entering = states.matchesPair(preEnter, visible);
                ItemScope2 spec = null;
                if (entering) {
                    ChangeSize changeSize = owner.enter.data.changeSize;
                    if (changeSize != null) {
                        spec = changeSize.animationSpec;
                    }
                } else if (states.matchesPair(visible, EnterExitState.PostExit)) {
                    ChangeSize changeSize = owner.exit.data.changeSize;
                    if (changeSize != null) {
                        spec = changeSize.animationSpec;
                    }
                } else {
                    spec = AnimationDefaults.scaleSpec;
                }
                // Covers both a missing ChangeSize and a ChangeSize whose spec is null, so either
                // case gets the default scale spec.
                return spec == null ? AnimationDefaults.scaleSpec : spec;
            }
            default: {
                PairEquality states = (PairEquality) value;
                EnterExitState preEnter = EnterExitState.PreEnter;
                EnterExitState visible = EnterExitState.Visible;
                ItemScope2 spec;
                if (states.matchesPair(preEnter, visible)) {
                    AlphaTransition alpha = owner.enter.data.alpha;
                    if (alpha != null) {
                        spec = alpha.animationSpec;
                        // A configured alpha that has no spec of its own still falls through to
                        // the default alpha spec.
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = AnimationDefaults.alphaSpec;
                } else if (states.matchesPair(visible, EnterExitState.PostExit)) {
                    AlphaTransition alpha = owner.exit.data.alpha;
                    if (alpha != null) {
                        spec = alpha.animationSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = AnimationDefaults.alphaSpec;
                } else {
                    // Any other pair gets the default alpha spec with no lookup.
                    spec = AnimationDefaults.alphaSpec;
                }
                return spec;
            }
        }
    }
}

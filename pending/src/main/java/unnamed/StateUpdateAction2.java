/*
 * Applies one of three updates to a node, chosen by mode, all working on a shared
 * SubcomposeStateHolder. Mode 0 attaches slot compositions to an Anchor and syncs the reuse
 * policy, mode 1 sets the parent composition, and any other mode installs a measure policy. Modes
 * 1 and others read state.requireLayout(), so they rely on mode 0 having set state.layout first.
 */
package unnamed;

public final class StateUpdateAction2 implements BinaryFunction {
    public final byte mode;
    public final SubcomposeStateHolder state;

    public StateUpdateAction2(SubcomposeStateHolder state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public Object apply(Object node, Object value) {
        UnitResult unit = UnitResult.INSTANCE;
        SubcomposeStateHolder state = this.state;
        switch (mode) {
            case (byte) 0: {
                SlotReusePolicy reusePolicy = state.reusePolicy;
                Anchor anchor = (Anchor) node;
                SlotCompositions compositions = anchor.subcompositions;
                // SlotCompositions is created once per anchor and cached on it, so later calls
                // reuse the same instance.
                if(compositions == null) {
                    compositions = new SlotCompositions(anchor, reusePolicy);
                    anchor.subcompositions = compositions;
                }
                state.layout = compositions;
                state.requireLayout().syncState();
                SlotCompositions current = state.requireLayout();
                // Only a changed reuse policy resets the slots and asks the root to remeasure; an
                // unchanged policy leaves the slots alone.
                if(current.reusePolicy != reusePolicy) {
                    current.reusePolicy = reusePolicy;
                    current.resetSlots(false);
                    Anchor.requestRemeasure(current.root, false, 7);
                }
                return unit;
            }
            case (byte) 1: {
                state.requireLayout().parentContext = (ParentComposition) value;
                return unit;
            }
            default: {
                Anchor anchor1 = (Anchor) node;
                BinaryFunction content = (BinaryFunction) value;
                SlotCompositions compositions1 = state.requireLayout();
                String label = compositions1.measureLabel;
                // The label is read at the moment the policy is built, so later changes to
                // measureLabel do not reach this policy.
                anchor1.setMeasurePolicy(new SlotMeasurePolicy(compositions1, content, label));
                return unit;
            }
        }
    }
}

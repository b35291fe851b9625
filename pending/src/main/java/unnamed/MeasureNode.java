/*
 * Measures a layout node by handing both the intrinsic-size queries and the real measure pass to
 * the sizing policy of its coordinator's layout node. The intrinsic methods read the policy holder
 * and pass the holder node's chain delegate and child measurables to the policy. measure resets
 * the usage of each child, then applies the policy's result to this wrapper. An alignment line is
 * found by laying out the children with placingForAlignment set for that one call, then reading
 * back and caching the line's value.
 */
package unnamed;

public final class MeasureNode extends LookaheadNodeWrapper {
    @Override
    public final int minIntrinsicWidth(final int i) {
        // The policy and the node come from the same holder; the other intrinsic methods repeat
        // this pattern with a different policy call.
        final PolicyHolder holder = this.coordinator.layoutNode.policyHolder();
        final SizingPolicy policy = holder.policy();
        final Anchor node = (Anchor) holder.node;
        return policy.minIntrinsicWidth(node.chain.delegate, node.childMeasurables(), i);
    }

    @Override
    public final int maxIntrinsicWidth(final int n) {
        final PolicyHolder holder = this.coordinator.layoutNode.policyHolder();
        final SizingPolicy policy = holder.policy();
        final Anchor node = (Anchor) holder.node;
        return policy.maxIntrinsicWidth(node.chain.delegate, node.childMeasurables(), n);
    }

    @Override
    public final int minIntrinsicHeight(final int i) {
        final PolicyHolder holder = this.coordinator.layoutNode.policyHolder();
        final SizingPolicy policy = holder.policy();
        final Anchor node = (Anchor) holder.node;
        return policy.minIntrinsicHeight(node.chain.delegate, node.childMeasurables(), i);
    }

    @Override
    public final IntSizeValue measure(final long constraints) {
        // The constraints are recorded on this wrapper before the policy runs.
        this.setMeasurementConstraints(constraints);
        final Host host = this.coordinator;
        final NodeList children = host.layoutNode.childList();
        final Object[] content = children.content;
        // Every child's usage is reset to NotUsed before measureWith runs, so no child keeps a
        // usage value set in an earlier pass.
        for (int size = children.size, i = 0; i < size; ++i) {
            ((Anchor) content[i]).layoutState.owner.usage = LayoutUsage.NotUsed;
        }
        final Anchor node = host.layoutNode;
        this.applyMeasureResult(node.sizingPolicy.measureWith(this, node.childMeasurables(), constraints));
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(final int i) {
        final PolicyHolder holder = this.coordinator.layoutNode.policyHolder();
        final SizingPolicy policy = holder.policy();
        final Anchor node = (Anchor) holder.node;
        return policy.maxIntrinsicHeight(node.chain.delegate, node.childMeasurables(), i);
    }

    @Override
    public final void placeChildren() {
        this.coordinator.layoutNode.layoutState.owner.replace();
    }

    @Override
    public final int calculateAlignmentLine(final AlignmentKey key) {
        final LayoutOwner owner = this.coordinator.layoutNode.layoutState.owner;
        final AlignmentState alignment = owner.alignment;
        // Usage is recorded only when not placing. During lookahead measuring, a dirty alignment
        // also marks both measure and layout as pending; any other phase marks the alignment as
        // used during placement.
        if (!owner.placing) {
            final PassState pass = owner.pass;
            if (pass.phase == LayoutPhase.LookaheadMeasuring) {
                alignment.usedDuringMeasure = true;
                if (alignment.dirty) {
                    pass.measurePending = true;
                    pass.layoutPending = true;
                }
            } else {
                alignment.usedDuringPlacement = true;
            }
        }
        // The previous placingForAlignment value is saved, forced to true while the children are
        // laid out, then restored, with an unset value restored as false. The lookahead wrapper is
        // read again each time rather than kept in a variable.
        final NodeWrapper wrapper = owner.coordinator().lookahead;
        Boolean s;
        if (wrapper != null) {
            s = wrapper.placingForAlignment;
        } else {
            s = null;
        }
        final NodeWrapper placingWrapper = owner.coordinator().lookahead;
        if (placingWrapper != null) {
            placingWrapper.placingForAlignment = true;
        }
        owner.layoutChildren();
        final NodeWrapper restoredWrapper = owner.coordinator().lookahead;
        if (restoredWrapper != null) {
            restoredWrapper.placingForAlignment = ((s != null) ? s : false);
        }
        Integer value;
        // A key that the layout did not provide yields Integer.MIN_VALUE, and that value is cached
        // as well.
        if ((value = (Integer) alignment.lineValues.get(key)) == null) {
            value = Integer.MIN_VALUE;
        }
        final int intValue = value;
        alignmentCache.store(intValue, key);
        return intValue;
    }

    public MeasureNode(final Host lookaheadCapablePositioningModifier) {
        super(lookaheadCapablePositioningModifier);
    }
}

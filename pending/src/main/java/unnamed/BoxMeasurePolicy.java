/*
 * Box-style measure policy: every child is measured with the same constraints, and the box takes
 * the largest child size but never goes below the incoming minimums. Its only state is an
 * alignment and a flag for passing minimum constraints down. equals and hashCode use both, so
 * equal configurations compare equal. Placement is handed to action objects that receive the
 * measured placeables together with this policy.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements IntrinsicMeasurePolicy2 {
    public final LongReducer alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(LongReducer alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxMeasurePolicy)) {
            return false;
        }
        BoxMeasurePolicy other = (BoxMeasurePolicy) obj;
        return ObjectUtils.areEqual(this.alignment, other.alignment) && this.propagateMinConstraints == other.propagateMinConstraints;
    }

    @Override
    public final MeasureResult measure(TransitionFactory transitionFactory, List list, long constraints) {
        boolean isEmpty = list.isEmpty();
        EmptyHeaders emptyHeaders = EmptyHeaders.INSTANCE;
        // With no children, the box is exactly the minimum size of the constraints.
        if (isEmpty) {
            return transitionFactory.layout(ConstraintBits.minWidth(constraints), ConstraintBits.minHeight(constraints), emptyHeaders, new SwitchFunction((byte) 5));
        }
        // Relaxes the constraints for children unless min constraints are propagated.
        long childConstraints = !this.propagateMinConstraints ? constraints & ~0x1fffffffcL : constraints;
        // With one child, the box is the child's size raised to the minimums of the original
        // constraints, not the relaxed ones. Example: a minimum width of 100 and a child 60 wide
        // give 100.
        if (list.size() == 1) {
            DensityScope measurable = (DensityScope) list.get(0);
            measurable.parentData();
            IntSizeValue placeable = measurable.measure(childConstraints);
            int width = Math.max(ConstraintBits.minWidth(constraints), placeable.width);
            int height = Math.max(ConstraintBits.minHeight(constraints), placeable.height);
            return transitionFactory.layout(width, height, emptyHeaders, new LayoutAction(placeable, measurable, transitionFactory, width, height, this));
        }
        IntSizeValue[] placeables = new IntSizeValue[list.size()];
        // The size accumulators are IntBox2 holders seeded with the minimums, and the same holders
        // are passed to the placement action. Example: a minimum width of 50 with children 30 and
        // 70 wide ends at 70.
        IntBox2 maxWidth = new IntBox2();
        maxWidth.count = ConstraintBits.minWidth(constraints);
        IntBox2 maxHeight = new IntBox2();
        maxHeight.count = ConstraintBits.minHeight(constraints);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            DensityScope measurable2 = (DensityScope) list.get(i);
            measurable2.parentData();
            IntSizeValue placeable2 = measurable2.measure(childConstraints);
            placeables[i] = placeable2;
            maxWidth.count = Math.max(maxWidth.count, placeable2.width);
            maxHeight.count = Math.max(maxHeight.count, placeable2.height);
        }
        return transitionFactory.layout(maxWidth.count, maxHeight.count, emptyHeaders, new ActionHandler2(placeables, list, transitionFactory, maxWidth, maxHeight, this, (byte) 1));
    }

    public final int hashCode() {
        // Combines the alignment's hash times 31 with the flag's hash, matching the two fields
        // that equals compares.
        return Boolean.hashCode(this.propagateMinConstraints) + (this.alignment.hashCode() * 31);
    }

    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
    }
}

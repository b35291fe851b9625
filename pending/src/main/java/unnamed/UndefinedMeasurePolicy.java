/*
 * Measure policy whose behavior depends on a kind byte. The shared UNDEFINED instance has kind 0
 * and stacks its children on top of each other. Any other kind throws IllegalStateException when
 * asked to measure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UndefinedMeasurePolicy extends UnsupportedMeasurePolicy {
    public static final UndefinedMeasurePolicy UNDEFINED;
    public final byte kind;

    static {
        UndefinedMeasurePolicy undefinedMeasurePolicy = new UndefinedMeasurePolicy("Undefined intrinsics block and it is required", (byte) 0);
        UNDEFINED = undefinedMeasurePolicy;
    }

    public UndefinedMeasurePolicy(String str, byte b) {
        super(str);
        this.kind = b;
    }

    @Override
    public final MeasureResult measure(TransitionFactory $this$measure, List measurables, long constraints) {
        // Only kind 0 measures. Every other kind fails here before touching the children.
        if (this.kind != 0) {
            throw new IllegalStateException("Undefined measure and it is required");
        }
        int size = measurables.size();
        EmptyHeaders emptyHeaders = EmptyHeaders.INSTANCE;
        // With no children, the layout takes the minimum size the constraints allow and places
        // nothing.
        if (size == 0) {
            return $this$measure.layout(ConstraintBits.minWidth(constraints), ConstraintBits.minHeight(constraints), emptyHeaders, new PlacementCallbacks((byte) 22));
        }
        // A single child is measured with the incoming constraints, and the layout takes its size
        // coerced into them.
        if (size == 1) {
            DensityScope density = (DensityScope) measurables.get(0);
            IntSizeValue placeable = density.measure(constraints);
            return $this$measure.layout(ConstraintMath.constrainWidth(placeable.width, constraints), ConstraintMath.constrainHeight(placeable.height, constraints), emptyHeaders, new PlaceableAction(placeable, (byte) 8));
        }
        ArrayList arrayList = new ArrayList(measurables.size());
        int size2 = measurables.size();
        int i = 0;
        int i2 = 0;
        // Every child gets the same constraints. The layout size is the largest width and the
        // largest height, each taken separately, then coerced. Example: children of 40x100 and
        // 80x30 give 80x100.
        for (int i3 = 0; i3 < size2; i3++) {
            IntSizeValue placeable2 = ((DensityScope) measurables.get(i3)).measure(constraints);
            i2 = Math.max(placeable2.width, i2);
            i = Math.max(placeable2.height, i);
            arrayList.add(placeable2);
        }
        return $this$measure.layout(ConstraintMath.constrainWidth(i2, constraints), ConstraintMath.constrainHeight(i, constraints), emptyHeaders, new PlaceablesAction(arrayList, (byte) 5));
    }
}

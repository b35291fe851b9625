/*
 * Lets an implementer supply only measure and derives all four intrinsic sizes from it. Each
 * default wraps the DensityScope in an IntrinsicMeasurableWrapper tagged with Min or Max and the
 * queried dimension. It then builds constraints from the given cross-axis size, measures inside an
 * IntrinsicMeasureScope carrying the node's layout direction, and reads back one side of the
 * result.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends Stoppable {
    /**
     * The given width goes in the second constraints slot and the result's height is returned. Min
     * versus max changes only the wrapper's tag.
     */
    default int maxIntrinsicHeight(NodeWrapper nodeWrapper, DensityScope densityScope, int width) {
        IntrinsicMeasurableWrapper intrinsicsMeasureScope = new IntrinsicMeasurableWrapper(densityScope, IntrinsicMinMax.Max, Dimension.Height, (byte) 2);
        long constraints = ConstraintsHelper.create(0, width, 0, 0, 13);
        return measure(new IntrinsicMeasureScope(nodeWrapper, nodeWrapper.getLayoutDirection()), intrinsicsMeasureScope, constraints).getHeight();
    }

    MeasureResult measure(TransitionFactory measureScope, DensityScope measurable, long constraints);

    /**
     * Mirror of the height case: the given height goes in the fourth slot and the result's width
     * is returned.
     */
    default int maxIntrinsicWidth(NodeWrapper nodeWrapper, DensityScope densityScope, int height) {
        IntrinsicMeasurableWrapper intrinsicsMeasureScope = new IntrinsicMeasurableWrapper(densityScope, IntrinsicMinMax.Max, Dimension.Width, (byte) 2);
        long constraints = ConstraintsHelper.create(0, 0, 0, height, 7);
        return measure(new IntrinsicMeasureScope(nodeWrapper, nodeWrapper.getLayoutDirection()), intrinsicsMeasureScope, constraints).getWidth();
    }

    default int minIntrinsicHeight(NodeWrapper nodeWrapper, DensityScope densityScope, int width) {
        IntrinsicMeasurableWrapper intrinsicsMeasureScope = new IntrinsicMeasurableWrapper(densityScope, IntrinsicMinMax.Min, Dimension.Height, (byte) 2);
        long constraints = ConstraintsHelper.create(0, width, 0, 0, 13);
        return measure(new IntrinsicMeasureScope(nodeWrapper, nodeWrapper.getLayoutDirection()), intrinsicsMeasureScope, constraints).getHeight();
    }

    default int minIntrinsicWidth(NodeWrapper nodeWrapper, DensityScope densityScope, int height) {
        IntrinsicMeasurableWrapper intrinsicsMeasureScope = new IntrinsicMeasurableWrapper(densityScope, IntrinsicMinMax.Min, Dimension.Width, (byte) 2);
        long constraints = ConstraintsHelper.create(0, 0, 0, height, 7);
        return measure(new IntrinsicMeasureScope(nodeWrapper, nodeWrapper.getLayoutDirection()), intrinsicsMeasureScope, constraints).getWidth();
    }
}

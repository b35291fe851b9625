/*
 * Enforces minimum sizes on a layout child in both measurement and intrinsic queries. minWidth is
 * the width floor and maxWidth serves as the height floor, and NaN in either means no floor. Each
 * intrinsic query takes the larger of the child's value and the floor in pixels. measure raises
 * the incoming minimums only where they are zero, then measures the child and reports the child's
 * size.
 */
package unnamed;

public final class MinSizeModifier extends LayoutModifierNode implements IntrinsicMeasurePolicy {
    public float minWidth;
    public float maxWidth;

    @Override // IntrinsicMeasurePolicy
    public final int minIntrinsicWidth(NodeWrapper itemPosition, DensityScope measurable, int height) {
        int intrinsicWidth = measurable.minWidthForHeight(height);
        // NaN gives 0, so the child's value passes through; a child value of 40 px against a 60 px
        // floor returns 60.
        int minWidthPx = Float.isNaN(this.minWidth) ? 0 : itemPosition.toPx(this.minWidth);
        return intrinsicWidth < minWidthPx ? minWidthPx : intrinsicWidth;
    }

    @Override // IntrinsicMeasurePolicy
    public final int minIntrinsicHeight(NodeWrapper itemPosition, DensityScope measurable, int width) {
        int intrinsicHeight = measurable.minHeightForWidth(width);
        // The height queries take their floor from maxWidth, not minWidth.
        int minWidthPx = Float.isNaN(this.maxWidth) ? 0 : itemPosition.toPx(this.maxWidth);
        return intrinsicHeight < minWidthPx ? minWidthPx : intrinsicHeight;
    }

    @Override // IntrinsicMeasurePolicy
    public final int maxIntrinsicWidth(NodeWrapper itemPosition, DensityScope measurable, int height) {
        int intrinsicWidth = measurable.maxWidthForHeight(height);
        int minWidthPx = Float.isNaN(this.minWidth) ? 0 : itemPosition.toPx(this.minWidth);
        return intrinsicWidth < minWidthPx ? minWidthPx : intrinsicWidth;
    }

    @Override // IntrinsicMeasurePolicy
    public final int maxIntrinsicHeight(NodeWrapper itemPosition, DensityScope measurable, int width) {
        int intrinsicHeight = measurable.maxHeightForWidth(width);
        int minWidthPx = Float.isNaN(this.maxWidth) ? 0 : itemPosition.toPx(this.maxWidth);
        return intrinsicHeight < minWidthPx ? minWidthPx : intrinsicHeight;
    }

    @Override // LayoutModifierNode
    public final MeasureResult measure(TransitionFactory measureScope, DensityScope measurable, long constraints) {
        int minWidth = 0;
        // The floor only applies when the incoming min width is 0; a parent's non-zero minimum is
        // kept unchanged.
        if (!Float.isNaN(this.minWidth) && Constraints.minWidth(constraints) == 0) {
            int boundsBottom = measureScope.toPx(this.minWidth);
            int boundsRight = Constraints.maxWidth(constraints);
            int minWidthTarget = boundsBottom;
            // A negative target clamps to 0 and is capped at the max width; a target of 300 with a
            // max of 200 gives 200.
            int minWidthSafe = minWidthTarget < 0 ? 0 : minWidthTarget;
            if (minWidthSafe <= boundsRight) {
                boundsRight = minWidthSafe;
            }

            minWidth = boundsRight;
        } else {
            minWidth = Constraints.minWidth(constraints);
        }

        // Max width and max height are passed through unchanged; only the minimums can rise.
        int m = Constraints.maxWidth(constraints);
        int minHeight = 0;
        if (!Float.isNaN(this.maxWidth) && Constraints.minHeight(constraints) == 0) {
            int boundsRight = measureScope.toPx(this.maxWidth);
            int boundsBottom = Constraints.maxHeight(constraints);
            int minHeightTarget = boundsRight;
            int minHeightSafe = minHeightTarget < 0 ? 0 : minHeightTarget;
            if (minHeightSafe <= boundsBottom) {
                boundsBottom = minHeightSafe;
            }

            minHeight = boundsBottom;
        } else {
            minHeight = Constraints.minHeight(constraints);
        }

        long newConstraints = ConstraintsFactory.create(minWidth, m, minHeight, Constraints.maxHeight(constraints));
        IntSizeValue placeable = measurable.measureAt(newConstraints);

        Placement block = new Placement(placeable, (byte) 15);
        return measureScope.layout(placeable.width, placeable.height, EmptyAlignmentLines.INSTANCE, block);
    }
}

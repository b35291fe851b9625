/*
 * Layout modifier that sizes its content from an offset computed by the subclass, optionally
 * rounded against the incoming constraints. It reports intrinsic sizes by passing the given size
 * through a density conversion. kind is stored, but each switch does the same thing for every
 * value.
 */
package unnamed;

public abstract class MeasureNode2 extends LayoutModifierNode implements IntrinsicMeasurePolicy {
  public final byte kind;

    public MeasureNode2(byte b) {
        this.kind = b;
    }

    /**
     * Supplies the packed size before rounding, using the density and constraints that measure
     * received.
     */
    public abstract long calculateOffset(DensityScope density, long constraints);

    @Override
    public int minIntrinsicHeight(NodeWrapper wrapper, DensityScope density, int size) {
        switch (this.kind) {
            case 0:
                return density.intToDp(size);
            default:
                return density.intToDp(size);
        }
    }

    @Override
    public int minIntrinsicWidth(NodeWrapper wrapper, DensityScope density, int size) {
        switch (this.kind) {
            case 0:
                return density.intToPx(size);
            default:
                return density.intToPx(size);
        }
    }

    @Override
    public MeasureResult measure(TransitionFactory measure, DensityScope measurable, long constraints) {
        long offset = calculateOffset(measurable, constraints);
        // When shouldRound is true, the offset is replaced by roundedDelta(constraints, offset)
        // before it becomes an IntSizeValue.
        if (shouldRound()) {
            offset = OffsetMath.roundedDelta(constraints, offset);
        }
        IntSizeValue size = measurable.toIntSize(offset);
        int width = size.width;
        int height = size.height;
        SizeLambda lambda = new SizeLambda(size, (byte) 4);
        // The result carries the computed width and height, the empty header map, and a SizeLambda
        // of kind 4 over the same size.
        return measure.buildTransitionWithEnd(width, height, EmptyHeaders.EMPTY, lambda);
    }

    @Override
    public int maxIntrinsicHeight(NodeWrapper wrapper, DensityScope density, int size) {
        switch (this.kind) {
            case 0:
                return density.pxToDp(size);
            default:
                return density.pxToDp(size);
        }
    }

    @Override
    public int maxIntrinsicWidth(NodeWrapper wrapper, DensityScope density, int size) {
        switch (this.kind) {
            case 0:
                return density.intToSp(size);
            default:
                return density.intToSp(size);
        }
    }

    public abstract boolean shouldRound();
}

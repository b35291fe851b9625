/*
 * Sizes and draws an ImagePainter for a layout node. measure and the four intrinsic methods all
 * pass their constraints through scaleConstraints. When sizeToIntrinsics is set and the painter
 * reports a size, scaleConstraints fits that size into the constraints using contentScale;
 * otherwise the painter's size is ignored. onValue draws the painter at its scaled size, shifted
 * by alignment inside the canvas, and then draws the content after it. Sizes travel as longs, with
 * width in the high 32 bits and height in the low 32 bits, as floats or ints.
 */
package unnamed;

public final class PainterModifier extends LayoutModifierNode implements IntrinsicMeasurePolicy, ValueListener {
    /**
     * computeScale(source, destination) yields the factor that AppViewModels.scaleSize applies to
     * the source size, both in scaleConstraints and in onValue.
     */
    public FilledRectState contentScale;
    public float alpha;
    public BlendColorFilter colorFilter;
    /**
     * reduce(content size, available size, direction) returns a packed int offset, x in the high
     * half and y in the low half.
     */
    public LongReducer alignment;
    public boolean sizeToIntrinsics;
    public ImagePainter painter;

    // 9205357640488583168L is the packed (NaN, NaN) value of an unspecified size;
    // 2139095040 is the bit pattern of positive infinity.
    public static boolean isHeightFinite(long size) {
        // Masking off the sign bit and testing below the infinity pattern rejects both infinities
        // and every NaN; for example 24f has bits 0x41C00000 and passes.
        return !PackedSizes.same(size, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size & 4294967295L))) & Integer.MAX_VALUE) < 2139095040;
    }

    /**
     * Applies the same finiteness test as isHeightFinite to the high 32 bits, where the width is
     * stored.
     */
    public static boolean isWidthFinite(long size) {
        return !PackedSizes.same(size, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32))) & Integer.MAX_VALUE) < 2139095040;
    }

    @Override
    public final int minIntrinsicHeight(NodeWrapper nodeWrapper, DensityScope densityScope, int width) {
        // Probes scaleConstraints with the given width and takes the larger of the scaled minimum
        // height and the child's answer; for example a scaled 40 against a child's 30 gives 40.
        if (hasIntrinsicSize()) {
            long scaleConstraints = scaleConstraints(ConstraintsFactory.create(0, width, 0, 0, 13));
            return Math.max(ConstraintsOps.minHeight(scaleConstraints), densityScope.minIntrinsicHeight(width));
        }
        return densityScope.minIntrinsicHeight(width);
    }

    @Override
    public final void onValue(DrawScope drawScope) {
        CanvasState canvasState = drawScope.canvasState;
        long intrinsicSize = this.painter.getIntrinsicSize();
        // A missing painter dimension falls back to the canvas dimension, so a painter without a
        // width spans the full canvas width.
        float srcWidth = isWidthFinite(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize >> 32)) : Float.intBitsToFloat((int) (canvasState.getSize() >> 32));
        float srcHeight = isHeightFinite(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)) : Float.intBitsToFloat((int) (canvasState.getSize() & 4294967295L));
        // Two floats packed into one long: width in the high half, height in the low half.
        long srcSize = ((long) Float.floatToRawIntBits(srcWidth) << 32) | (Float.floatToRawIntBits(srcHeight) & 4294967295L);
        long scaledSize;
        // A canvas with zero width or height skips computeScale and uses 0L, which unpacks to (0f,
        // 0f).
        if (Float.intBitsToFloat((int) (canvasState.getSize() >> 32)) == 0.0f || Float.intBitsToFloat((int) (canvasState.getSize() & 4294967295L)) == 0.0f) {
            scaledSize = 0L;
        } else {
            scaledSize = AppViewModels.scaleSize(srcSize, this.contentScale.computeScale(srcSize, canvasState.getSize()));
        }
        // The scaled size and the canvas size are both rounded to ints for alignment; for example
        // (99.6, 50.2) becomes (100, 50).
        long scaledIntSize = ((long) Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))) << 32) | (Math.round(Float.intBitsToFloat((int) (scaledSize & 4294967295L))) & 4294967295L);
        long canvasIntSize = ((long) Math.round(Float.intBitsToFloat((int) (canvasState.getSize() >> 32))) << 32) | (Math.round(Float.intBitsToFloat((int) (canvasState.getSize() & 4294967295L))) & 4294967295L);
        long offset = this.alignment.reduce(scaledIntSize, canvasIntSize, drawScope.getLayoutDirection());
        // The alignment offset holds ints, which are widened here to float translation amounts.
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 4294967295L);
        ((Wrapper) canvasState.drawContext.transform).translatePath(dx, dy);
        // The translation is undone in finally so the canvas transform comes back unchanged even
        // if draw throws, and drawContent below stays unshifted.
        try {
            this.painter.draw(drawScope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            ((Wrapper) canvasState.drawContext.transform).translatePath(-dx, -dy);
        }
        drawScope.drawContent();
    }

    @Override
    public final boolean isCacheable() {
        return false;
    }

    @Override
    public final MeasureResult measure(TransitionFactory transitionFactory, DensityScope densityScope, long constraints) {
        // The child is measured with the scaled constraints, and the layout reports exactly that
        // child's width and height.
        IntSizeValue placeable = densityScope.measure(scaleConstraints(constraints));
        int width = placeable.width;
        int height = placeable.height;
        return transitionFactory.buildTransitionWithEnd(width, height, EmptyHeaders.empty, new IndexedCallback(placeable, (byte) 6));
    }

    @Override
    public final int maxIntrinsicWidth(NodeWrapper nodeWrapper, DensityScope densityScope, int height) {
        // Mirrors the height case with the height fixed, keeping the larger of the scaled minimum
        // width and the child's intrinsic width.
        if (hasIntrinsicSize()) {
            long scaleConstraints = scaleConstraints(ConstraintsFactory.create(0, 0, 0, height, 7));
            return Math.max(ConstraintsOps.minWidth(scaleConstraints), densityScope.maxIntrinsicWidth(height));
        }
        return densityScope.maxIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicHeight(NodeWrapper nodeWrapper, DensityScope densityScope, int width) {
        // Same as minIntrinsicHeight, but it compares against the child's maximum intrinsic
        // height.
        if (hasIntrinsicSize()) {
            long scaleConstraints = scaleConstraints(ConstraintsFactory.create(0, width, 0, 0, 13));
            return Math.max(ConstraintsOps.minHeight(scaleConstraints), densityScope.maxIntrinsicHeight(width));
        }
        return densityScope.maxIntrinsicHeight(width);
    }

    @Override
    public final int minIntrinsicWidth(NodeWrapper nodeWrapper, DensityScope densityScope, int height) {
        if (hasIntrinsicSize()) {
            long scaleConstraints = scaleConstraints(ConstraintsFactory.create(0, 0, 0, height, 7));
            return Math.max(ConstraintsOps.minWidth(scaleConstraints), densityScope.minIntrinsicWidth(height));
        }
        return densityScope.minIntrinsicWidth(height);
    }

    public final boolean hasIntrinsicSize() {
        // True only when sizeToIntrinsics is set and the painter's size is not the unspecified
        // value, so a painter without a size never drives the intrinsics or the scaling.
        return this.sizeToIntrinsics && this.painter.getIntrinsicSize() != 9205357640488583168L;
    }

    public final long scaleConstraints(long constraints) {
        boolean hasBoundedSize = ConstraintsOps.hasBoundedWidth(constraints) && ConstraintsOps.hasBoundedHeight(constraints);
        boolean hasFixedSize = ConstraintsOps.hasFixedWidth(constraints) && ConstraintsOps.hasFixedHeight(constraints);
        // Fixed constraints, or bounded constraints when the intrinsic size is not used, skip the
        // painter and build the copy from the maximum width and height.
        if ((!hasIntrinsicSize() && hasBoundedSize) || hasFixedSize) {
            return ConstraintsOps.copy(constraints, ConstraintsOps.maxWidth(constraints), 0, ConstraintsOps.maxHeight(constraints), 0, 10);
        }
        long intrinsicSize = this.painter.getIntrinsicSize();
        // Each dimension is rounded, or falls back to the constraint minimum when the painter's
        // value is not finite; for example 99.5 rounds to 100.
        int roundedWidth = isWidthFinite(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32))) : ConstraintsOps.minWidth(constraints);
        int roundedHeight = isHeightFinite(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L))) : ConstraintsOps.minHeight(constraints);
        // Clamps into the constraint range; for example 500 against a maximum of 300 gives 300.
        int constrainedWidth = ConstraintsFactory.constrainWidth(roundedWidth, constraints);
        int constrainedHeight = ConstraintsFactory.constrainHeight(roundedHeight, constraints);
        long size = ((long) Float.floatToRawIntBits(constrainedWidth) << 32) | (Float.floatToRawIntBits(constrainedHeight) & 4294967295L);
        // This point is also reached with no intrinsic size when the constraints are unbounded,
        // and in that case the clamped size is used without scaling.
        if (hasIntrinsicSize()) {
            long widthSource = this.painter.getIntrinsicSize();
            long constrainedSize = size;
            // Source dimensions come from the painter when finite and otherwise from the clamped
            // size; the clamped size is the destination, and a zero destination dimension yields
            // 0.
            float srcWidth = !isWidthFinite(widthSource) ? Float.intBitsToFloat((int) (constrainedSize >> 32)) : Float.intBitsToFloat((int) (widthSource >> 32));
            long heightSource = this.painter.getIntrinsicSize();
            float srcHeight = !isHeightFinite(heightSource) ? Float.intBitsToFloat((int) (constrainedSize & 4294967295L)) : Float.intBitsToFloat((int) (heightSource & 4294967295L));
            long pack = ((long) Float.floatToRawIntBits(srcWidth) << 32) | (Float.floatToRawIntBits(srcHeight) & 4294967295L);
            size = (Float.intBitsToFloat((int) (constrainedSize >> 32)) == 0.0f || Float.intBitsToFloat((int) (constrainedSize & 4294967295L)) == 0.0f) ? 0L : AppViewModels.scaleSize(pack, this.contentScale.computeScale(pack, constrainedSize));
        }
        // The result is rounded and clamped again because scaling can carry the size past the
        // bounds.
        return ConstraintsOps.copy(constraints, ConstraintsFactory.constrainWidth(Math.round(Float.intBitsToFloat((int) (size >> 32))), constraints), 0, ConstraintsFactory.constrainHeight(Math.round(Float.intBitsToFloat((int) (size & 4294967295L))), constraints), 0, 10);
    }

    @Override
    public final String toString() {
        ImagePainter painter = this.painter;
        boolean sizeToIntrinsics = this.sizeToIntrinsics;
        LongReducer alignmentLineReducer = this.alignment;
        float alpha = this.alpha;
        BlendColorFilter blendColorFilter = this.colorFilter;
        // contentScale is not included in the text.
        StringBuilder sb = new StringBuilder("PainterModifier(painter=");
        sb.append(painter);
        sb.append(", sizeToIntrinsics=");
        sb.append(sizeToIntrinsics);
        sb.append(", alignment=");
        sb.append(alignmentLineReducer);
        sb.append(", alpha=");
        sb.append(alpha);
        sb.append(", colorFilter=");
        sb.append(blendColorFilter);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Draws a horizontal progress bar on a draw scope. First a rounded background track is drawn, then
 * a fill whose width is the clamped progress fraction of the track. When segmentCount is between 1
 * and 40, evenly spaced dots follow, lit up to the progress point. The animated flag switches
 * between primary-based colors and the palette's plain track and fill colors.
 */
package unnamed;

public final class IndicatorDrawer implements Transformer {
    public final boolean animated;
    public final ColorPalette palette;
    public final int segmentCount;
    public final float progress;
    public final FloatRange trackParams;
    public final float range;

    public IndicatorDrawer(float progress, FloatRange trackParams, float range, boolean animated, ColorPalette palette, int segmentCount) {
        this.progress = progress;
        this.trackParams = trackParams;
        this.range = range;
        this.animated = animated;
        this.palette = palette;
        this.segmentCount = segmentCount;
    }

    @Override
    public final Object transform(Object obj) {
        ColorPalette palette = this.palette;
        long trackColor = palette.track;
        long primary = palette.primary;
        DrawContext drawScope = (DrawContext) obj;
        float inset = drawScope.toPx(13.0F);
        // sizes and offsets are two floats packed into a long: high bits x/width, low bits y/height
        float fCoerceAtLeast = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - inset * 2.0F;
        if (fCoerceAtLeast < 1.0F) {
            fCoerceAtLeast = 1.0F;
        }
        // Progress fraction: with start 0, range 10 and progress 12.5, this gives 1.25, which is
        // clamped to 1, so the fill covers the whole track.
        float fCoerceIn = MathUtils.coerceIn((this.progress - this.trackParams.start) / this.range, 0.0F, 1.0F);
        float centerY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / 2.0F;
        // Both corner radii are half the height, which gives the bar fully rounded ends.
        long cornerRadius = (long) Float.floatToRawIntBits(centerY) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
        boolean z = this.animated;
        long backgroundColor = z ? ColorValue.withAlpha(0.18F, primary) : trackColor;
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
        DrawContext.drawRoundRect(drawScope, backgroundColor,
                (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                (long) Float.floatToRawIntBits(fCoerceAtLeast) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                cornerRadius, null, 240);
        long fillColor = !z ? palette.fill : primary;
        float height2 = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
        // The fill begins at the same inset as the background and is fraction times the track
        // width, so 0.5 fills half of it.
        DrawContext.drawRoundRect(drawScope, fillColor,
                (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                (long) Float.floatToRawIntBits(fCoerceAtLeast * fCoerceIn) << 32 | Float.floatToRawIntBits(height2) & 0xffffffffL,
                cornerRadius, null, 240);
        int i2 = this.segmentCount;
        if (1 <= i2 && i2 < 41) {
            float dotRadius = drawScope.toPx(1.6F);
            float centerY2 = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / 2.0F;
            // The loop includes i2 itself, so 4 segments draw 5 dots at 0, ¼, ½, ¾ and the full
            // track width from the inset.
            for (int iT = 0; iT <= i2; iT++) {
                float segments = i2;
                float fT = iT * fCoerceAtLeast / segments + inset;
                // A dot is lit when its index is at most round(segments × fraction); with 4
                // segments and fraction 0.6, round(2.4) = 2, so dots 0 to 2 are lit. When not
                // animated, every dot uses the track color instead.
                boolean zZ = iT <= Math.round(segments * fCoerceIn);
                long j2 = !z ? trackColor : zZ ? ColorValue.withAlpha(0.85F, palette.highlight) : ColorValue.withAlpha(0.45F, palette.muted);
                DrawContext.drawCircle(drawScope, j2, dotRadius,
                        (long) Float.floatToRawIntBits(fT) << 32 | Float.floatToRawIntBits(centerY2) & 0xffffffffL, null, 120);
            }
        }
        return Unit.INSTANCE;
    }
}

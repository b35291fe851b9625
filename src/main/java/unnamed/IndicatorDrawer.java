/*
 * Draws a horizontal progress bar on a draw scope. First a rounded background track is drawn, then
 * a fill whose width is the clamped progress fraction of the track. When segmentCount is between 1
 * and 40, evenly spaced dots follow, lit up to the progress point. The animated flag switches
 * between primary-based colors and the palette's plain track and fill colors.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class IndicatorDrawer implements Transformer {
    public final boolean animated;
    public final IndicatorPalette palette;
    public final int segmentCount;
    public final float progress;
    public final ClosedFloatingPointRange trackParams;
    public final float range;

    public IndicatorDrawer(float progress, ClosedFloatingPointRange trackParams, float range, boolean animated, IndicatorPalette palette, int segmentCount) {
        this.progress = progress;
        this.trackParams = trackParams;
        this.range = range;
        this.animated = animated;
        this.palette = palette;
        this.segmentCount = segmentCount;
    }

    @Override
    public final Object transform(Object obj) {
        IndicatorPalette palette = this.palette;
        long trackColor = palette.track;
        long primary = palette.primary;
        DrawScope drawScope = (DrawScope) obj;
        float inset = CurveDrawing.toPx(drawScope, 13.0F);
        // sizes and offsets are two floats packed into a long: high bits x/width, low bits y/height
        float fCoerceAtLeast = Float.intBitsToFloat((int) (CurveDrawing.size(drawScope) >> 32)) - inset * 2.0F;
        if (fCoerceAtLeast < 1.0F) {
            fCoerceAtLeast = 1.0F;
        }
        // Progress fraction: with start 0, range 10 and progress 12.5, this gives 1.25, which is
        // clamped to 1, so the fill covers the whole track.
        float fCoerceIn = RangesKt.coerceIn((this.progress - (Float) this.trackParams.getStart()) / this.range, 0.0F, 1.0F);
        float centerY = Float.intBitsToFloat((int) (CurveDrawing.size(drawScope) & 0xffffffffL)) / 2.0F;
        // Both corner radii are half the height, which gives the bar fully rounded ends.
        long cornerRadius = (long) Float.floatToRawIntBits(centerY) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
        boolean z = this.animated;
        long backgroundColor = z ? ComposeInterop.withAlpha(0.18F, primary) : trackColor;
        float height = Float.intBitsToFloat((int) (CurveDrawing.size(drawScope) & 0xffffffffL));
        CurveDrawing.drawRoundRect(drawScope, backgroundColor,
                (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                (long) Float.floatToRawIntBits(fCoerceAtLeast) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                cornerRadius, null, 240);
        long fillColor = !z ? palette.fill : primary;
        float height2 = Float.intBitsToFloat((int) (CurveDrawing.size(drawScope) & 0xffffffffL));
        // The fill begins at the same inset as the background and is fraction times the track
        // width, so 0.5 fills half of it.
        CurveDrawing.drawRoundRect(drawScope, fillColor,
                (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                (long) Float.floatToRawIntBits(fCoerceAtLeast * fCoerceIn) << 32 | Float.floatToRawIntBits(height2) & 0xffffffffL,
                cornerRadius, null, 240);
        int i2 = this.segmentCount;
        if (1 <= i2 && i2 < 41) {
            float dotRadius = CurveDrawing.toPx(drawScope, 1.6F);
            float centerY2 = Float.intBitsToFloat((int) (CurveDrawing.size(drawScope) & 0xffffffffL)) / 2.0F;
            // The loop includes i2 itself, so 4 segments draw 5 dots at 0, ¼, ½, ¾ and the full
            // track width from the inset.
            for (int iT = 0; iT <= i2; iT++) {
                float segments = i2;
                float fT = iT * fCoerceAtLeast / segments + inset;
                // A dot is lit when its index is at most round(segments × fraction); with 4
                // segments and fraction 0.6, round(2.4) = 2, so dots 0 to 2 are lit. When not
                // animated, every dot uses the track color instead.
                boolean zZ = iT <= Math.round(segments * fCoerceIn);
                long j2 = !z ? trackColor : zZ ? ComposeInterop.withAlpha(0.85F, palette.highlight) : ComposeInterop.withAlpha(0.45F, palette.muted);
                CurveDrawing.drawCircle(drawScope, j2, dotRadius,
                        (long) Float.floatToRawIntBits(fT) << 32 | Float.floatToRawIntBits(centerY2) & 0xffffffffL, null, 120);
            }
        }
        return Unit.INSTANCE;
    }
}

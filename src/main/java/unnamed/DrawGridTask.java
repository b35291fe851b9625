/*
 * Paints a crop-selection overlay onto a DrawContext whose area is split into a grid of
 * columnCount by rowCount cells. The selection bounds are given in cell units and scaled by the
 * cell size to get pixels. Four translucent black bands then shade everything outside the
 * selection, an outline is drawn around it, and eight two-colour circles mark its corners and edge
 * midpoints. Sizes and points go to DrawContext as longs holding two float bit patterns, with x or
 * width in the high 32 bits and y or height in the low 32.
 */
package unnamed;

import android.graphics.Rect;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class DrawGridTask implements Transformer {
    public final int columnCount;
    public final int rowCount;
    /**
     * Selection edges in cell units: left and right are multiplied by the cell width, top and
     * bottom by the cell height.
     */
    public final Rect bounds;
    /**
     * Supplies lineColor for the outline and the inner handle circles, and accentColor for the
     * outer handle circles.
     */
    public final Callback4 paint;

    public DrawGridTask(int i, int i2, Rect cropRect, Callback4 callback4) {
        this.columnCount = i;
        this.rowCount = i2;
        this.bounds = cropRect;
        this.paint = callback4;
    }

    @Override
    public final Object transform(Object obj) {
        DrawScope drawContext = (DrawScope) obj;
        int i = this.columnCount;
        // Both counts must be positive, otherwise nothing is drawn at all; this also keeps the
        // cell size divisions below from dividing by zero.
        if (i > 0) {
            int i2 = this.rowCount;
            if (i2 > 0) {
                // Width is read from the upper half of the size long and height from the lower
                // half. Example: a 300 by 200 area with 3 columns and 2 rows gives 100 by 100
                // pixel cells, so bounds 1,0,2,1 become the pixel rectangle from 100,0 to 200,100.
                float cellWidth = Float.intBitsToFloat((int) (CurveDrawing.size(drawContext) >> 32)) / i;
                float cellHeight = Float.intBitsToFloat((int) (CurveDrawing.size(drawContext) & 4294967295L)) / i2;
                Rect cropRect = this.bounds;
                float left = cropRect.left * cellWidth;
                float top = cropRect.top * cellHeight;
                float right = cropRect.right * cellWidth;
                float bottom = cellHeight * cropRect.bottom;
                androidx.compose.ui.geometry.Rect rect = new androidx.compose.ui.geometry.Rect(left, top, right, bottom);
                Callback4 callback4 = this.paint;
                long lineColor = callback4.outlineVariant;
                long shadeColor = ComposeInterop.withAlpha(0.55f, ComposeInterop.COLOR_BLACK);
                long accentColor = callback4.accent;

                // Shade above the selection
                float fullWidth = Float.intBitsToFloat((int) (CurveDrawing.size(drawContext) >> 32));
                // Band from the origin across the full width down to top; a negative top is
                // clamped to a zero height rather than a negative one.
                float aboveHeight = top < 0.0f ? 0.0f : top;
                int fullWidthBits = Float.floatToRawIntBits(fullWidth);
                CurveDrawing.drawRect(drawContext, shadeColor, 0L, Float.floatToRawIntBits(aboveHeight) & 4294967295L | ((long) fullWidthBits) << 32, null, 120);

                // Shade below the selection
                long belowTopLeft = ((long) Float.floatToRawIntBits(0.0f)) << 32 | Float.floatToRawIntBits(bottom) & 4294967295L;
                float belowWidth = Float.intBitsToFloat((int) (CurveDrawing.size(drawContext) >> 32));
                float belowRawHeight = Float.intBitsToFloat((int) (CurveDrawing.size(drawContext) & 4294967295L)) - bottom;
                // Band from bottom to the lower edge; if the selection runs past that edge the
                // height is clamped to zero.
                float belowHeight = belowRawHeight < 0.0f ? 0.0f : belowRawHeight;
                long belowWidthBits = Float.floatToRawIntBits(belowWidth);
                CurveDrawing.drawRect(drawContext, shadeColor, belowTopLeft, Float.floatToRawIntBits(belowHeight) & 4294967295L | belowWidthBits << 32, null, 120);

                // Shade left of the selection
                long leftTopLeft = ((long) Float.floatToRawIntBits(0.0f)) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
                // The left and right bands span only the selection's own rows, so the corner areas
                // are shaded once by the above and below bands and never darkened twice.
                float middleHeight = bottom - top;
                CurveDrawing.drawRect(drawContext, shadeColor, leftTopLeft,
                        ((long) Float.floatToRawIntBits(left < 0.0f ? 0.0f : left)) << 32
                        | Float.floatToRawIntBits(middleHeight) & 4294967295L, null, 120);

                // Shade right of the selection
                long rightTopLeft = ((long) Float.floatToRawIntBits(right)) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
                // Width from right to the far edge, clamped to zero when the selection runs past
                // it.
                float rightWidth = Float.intBitsToFloat((int) (CurveDrawing.size(drawContext) >> 32)) - right;
                CurveDrawing.drawRect(drawContext, shadeColor, rightTopLeft,
                        ((long) Float.floatToRawIntBits(rightWidth < 0.0f ? 0.0f : rightWidth)) << 32
                        | Float.floatToRawIntBits(middleHeight) & 4294967295L, null, 120);

                // Outline of the selection
                CurveDrawing.drawRect(drawContext, lineColor, CurveDrawing.topLeftOf(rect), CurveDrawing.sizeOf(rect), CurveDrawing.stroke(3.0f, 0, 0), 104);

                // Corner and edge-midpoint handles
                FixedMath[] values = new FixedMath[8];
                // Handles run clockwise on screen from the top-left corner; the midpoints take
                // their free coordinate from the rectangle centre.
                FixedMath topLeftHandle = new FixedMath(((long) Float.floatToRawIntBits(left)) << 32 | Float.floatToRawIntBits(top) & 4294967295L);
                FixedMath topCenterHandle = new FixedMath(((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (CurveDrawing.centerOf(rect) >> 32)))) << 32
                        | Float.floatToRawIntBits(top) & 4294967295L);
                FixedMath topRightHandle = new FixedMath(((long) Float.floatToRawIntBits(right)) << 32 | Float.floatToRawIntBits(top) & 4294967295L);
                float rightCenterY = Float.intBitsToFloat((int) (CurveDrawing.centerOf(rect) & 4294967295L));
                long rightBits = Float.floatToRawIntBits(right);
                FixedMath rightCenterHandle = new FixedMath(Float.floatToRawIntBits(rightCenterY) & 4294967295L | rightBits << 32);
                FixedMath bottomRightHandle = new FixedMath(((long) Float.floatToRawIntBits(right)) << 32 | Float.floatToRawIntBits(bottom) & 4294967295L);
                FixedMath bottomCenterHandle = new FixedMath(((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (CurveDrawing.centerOf(rect) >> 32)))) << 32
                        | Float.floatToRawIntBits(bottom) & 4294967295L);
                FixedMath bottomLeftHandle = new FixedMath(((long) Float.floatToRawIntBits(left)) << 32 | Float.floatToRawIntBits(bottom) & 4294967295L);
                float leftCenterY = Float.intBitsToFloat((int) (CurveDrawing.centerOf(rect) & 4294967295L));
                long leftBits = Float.floatToRawIntBits(left);
                FixedMath leftCenterHandle = new FixedMath(Float.floatToRawIntBits(leftCenterY) & 4294967295L | leftBits << 32);
                values[0] = topLeftHandle;
                values[1] = topCenterHandle;
                values[2] = topRightHandle;
                values[3] = rightCenterHandle;
                values[4] = bottomRightHandle;
                values[5] = bottomCenterHandle;
                values[6] = bottomLeftHandle;
                values[7] = leftCenterHandle;
                Iterator it = CollectionsKt.listOf(values).iterator();
                while (it.hasNext()) {
                    long center = ((FixedMath) it.next()).packed;
                    // The 12 accent circle is drawn first and the 9 line-coloured circle over it
                    // at the same centre, so the accent shows as a ring around each handle.
                    CurveDrawing.drawCircle(drawContext, accentColor, 12.0f, center, null, 120);
                    CurveDrawing.drawCircle(drawContext, lineColor, 9.0f, center, null, 120);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

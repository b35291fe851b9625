/*
 * The screensaver crop page's overlay (cropPreview's canvas): the crop rectangle over the material
 * frame, the outside shaded, third lines inside, an outline and eight handle dots. Moved verbatim
 * out of ContinuationLambda case 18 (DrawContext -> DrawScope through CurveDrawing, as in
 * DrawGridTask).
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class CropOverlayDraw implements Transformer {
    public final Object capture1;
    public final Object capture2;

    public CropOverlayDraw(ScreensaverCrop crop, Callback4 theme) {
        this.capture1 = crop;
        this.capture2 = theme;
    }

    @Override
    public final Object transform(Object input) {
        ScreensaverCrop crop = (ScreensaverCrop) this.capture1;
        Callback4 theme = (Callback4) this.capture2;
        DrawScope ctx = (DrawScope) input;

        // 计算裁切矩形
        float left = crop.left * Float.intBitsToFloat((int) (CurveDrawing.size(ctx) >> 32));
        // Crop edges are fractions of the canvas size. For example, a 1000×500 canvas with
        // left 0.1, top 0.2, right 0.9 and bottom 0.8 gives a rectangle from (100, 100) to
        // (900, 400).
        float top = crop.top * Float.intBitsToFloat((int) (CurveDrawing.size(ctx) & 0xffffffffL));
        float rightFraction = crop.right;
        float right = Float.intBitsToFloat((int) (CurveDrawing.size(ctx) >> 32)) * rightFraction;
        float bottomFraction = crop.bottom;
        float bottom = Float.intBitsToFloat((int) (CurveDrawing.size(ctx) & 0xffffffffL)) * bottomFraction;
        androidx.compose.ui.geometry.Rect rect = new androidx.compose.ui.geometry.Rect(left, top, right, bottom);

        long frameColor = theme.outlineVariant;
        long semiDark = ComposeInterop.withAlpha(0.55f, ComposeInterop.COLOR_BLACK);
        long accentColor = theme.accent;

        // 绘制四块半透明遮罩 (四个矩形)
        float topWidth = Float.intBitsToFloat((int) (CurveDrawing.size(ctx) >> 32));
        // Four dark bands cover everything outside the crop. The top band spans the full
        // width down to top, and the bottom band starts at y = bottom. The side bands
        // cover the crop's height to the left of left and to the right of right. Negative
        // widths and heights are clamped to 0 before drawing.
        float topHeight = top < 0.0f ? 0.0f : top;
        CurveDrawing.drawRect(ctx, semiDark, 0L,
                (long) Float.floatToRawIntBits(topWidth) << 32
                | Float.floatToRawIntBits(topHeight) & 0xffffffffL, null, 120);

        long zeroBits = Float.floatToRawIntBits(0.0f);
        int bottomBits = Float.floatToRawIntBits(bottom);
        float bottomWidth = Float.intBitsToFloat((int) (CurveDrawing.size(ctx) >> 32));
        float bottomTop = Float.intBitsToFloat((int) (CurveDrawing.size(ctx) & 0xffffffffL)) - bottom;
        // With the example values, the bottom band starts at (0, 400) and is 1000 wide and
        // 500 − 400 = 100 tall.
        float bottomY = bottomTop < 0.0f ? 0.0f : bottomTop;
        CurveDrawing.drawRect(ctx, semiDark, zeroBits << 32 | bottomBits & 0xffffffffL,
                (long) Float.floatToRawIntBits(bottomWidth) << 32
                | Float.floatToRawIntBits(bottomY) & 0xffffffffL, null, 120);

        long leftTopLeft = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        float cropHeight = bottom - top;
        CurveDrawing.drawRect(ctx, semiDark, leftTopLeft,
                (long) Float.floatToRawIntBits(left < 0.0f ? 0.0f : left) << 32
                | Float.floatToRawIntBits(cropHeight) & 0xffffffffL, null, 120);

        long rightTopLeft = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        float rightTopWidth = Float.intBitsToFloat((int) (CurveDrawing.size(ctx) >> 32)) - right;
        CurveDrawing.drawRect(ctx, semiDark, rightTopLeft,
                (long) Float.floatToRawIntBits(rightTopWidth < 0.0f ? 0.0f : rightTopWidth) << 32
                | Float.floatToRawIntBits(cropHeight) & 0xffffffffL, null, 120);

        // 绘制半透网格线
        long whiteTransp = ComposeInterop.withAlpha(0.35f, ComposeInterop.COLOR_WHITE);
        // i = 1 and i = 2 give the two inner third lines. With the example crop, the
        // vertical lines sit at x ≈ 366.7 and 633.3 and the horizontal lines at y = 200
        // and 300.
        for (int i = 1; i < 3; i++) {
            float step = i;
            float xGrid = (right - left) * step / 3.0f + left;
            float yGrid = step * cropHeight / 3.0f + top;

            // 竖线
            CurveDrawing.drawLine(ctx, whiteTransp,
                    (long) Float.floatToRawIntBits(xGrid) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(xGrid) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL,
                    1.0f, 0, null, 496);
            // 横线
            CurveDrawing.drawLine(ctx, whiteTransp,
                    (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(yGrid) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(yGrid) & 0xffffffffL,
                    1.0f, 0, null, 496);
        }

        // 描边
        CurveDrawing.drawRect(ctx, frameColor, CurveDrawing.topLeftOf(rect), CurveDrawing.sizeOf(rect),
                CurveDrawing.stroke(3.0f, 0, 0), 104);

        // 绘制四角与各边中点的亮点
        FixedMath[] corners = new FixedMath[8];
        // Eight handle points run clockwise from the top-left corner: top middle,
        // top-right, right middle, bottom-right, bottom middle, bottom-left and left
        // middle. Each middle point takes its other coordinate from the rect's center.
        corners[0] = new FixedMath((long) Float.floatToRawIntBits(left) << 32
                | Float.floatToRawIntBits(top) & 0xffffffffL);
        corners[1] = new FixedMath((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (CurveDrawing.centerOf(rect) >> 32))) << 32
                | Float.floatToRawIntBits(top) & 0xffffffffL);
        corners[2] = new FixedMath((long) Float.floatToRawIntBits(right) << 32
                | Float.floatToRawIntBits(top) & 0xffffffffL);
        float centerY = Float.intBitsToFloat((int) (CurveDrawing.centerOf(rect) & 0xffffffffL));
        long rightBits = Float.floatToRawIntBits(right);
        FixedMath rightMiddle = new FixedMath(Float.floatToRawIntBits(centerY) & 0xffffffffL | rightBits << 32);
        FixedMath rightBottom = new FixedMath((long) Float.floatToRawIntBits(right) << 32
                | Float.floatToRawIntBits(bottom) & 0xffffffffL);
        FixedMath bottomMiddle = new FixedMath(
                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (CurveDrawing.centerOf(rect) >> 32))) << 32
                | Float.floatToRawIntBits(bottom) & 0xffffffffL);
        FixedMath leftBottom = new FixedMath((long) Float.floatToRawIntBits(left) << 32
                | Float.floatToRawIntBits(bottom) & 0xffffffffL);
        float centerY2 = Float.intBitsToFloat((int) (CurveDrawing.centerOf(rect) & 0xffffffffL));
        FixedMath leftMiddle = new FixedMath((long) Float.floatToRawIntBits(left) << 32
                | Float.floatToRawIntBits(centerY2) & 0xffffffffL);
        corners[3] = rightMiddle;
        corners[4] = rightBottom;
        corners[5] = bottomMiddle;
        corners[6] = leftBottom;
        corners[7] = leftMiddle;
        // Each point gets a radius-12 accent circle and then a radius-9 frame-colored
        // circle on top of it, so the accent shows as a thin ring. Drawing them in the
        // reverse order would hide the accent.
        for (Object corner : CollectionsKt.listOf(corners)) {
            long cornerPoint = ((FixedMath) corner).packed;
            CurveDrawing.drawCircle(ctx, accentColor, 12.0f, cornerPoint, null, 120);
            CurveDrawing.drawCircle(ctx, frameColor, 9.0f, cornerPoint, null, 120);
        }
        return Unit.INSTANCE;
    }
}

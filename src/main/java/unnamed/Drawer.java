/*
 * Draws one of two shapes, picked by kind from the constructor used. Kind 0 draws a gradient line
 * between two packed offsets with a line effect. Kind 1 draws a radar chart of RadarPoint
 * fractions into a reused Path2. For kind 1, offset and endOffset hold the grid and line colors,
 * while first and second hold the point list and the path. Points and sizes are packed longs with
 * x float bits high and y float bits low.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class Drawer implements Transformer {
   public final byte kind;
   public final Object first;
   public final long offset;
   public final long endOffset;
   public final Object second;

   public Drawer(ArrayList points, long gridColor, Path path, long lineColor) {
      this.kind = (byte)1;
      this.first = points;
      this.offset = gridColor;
      this.second = path;
      this.endOffset = lineColor;
   }

   public Drawer(Brush gradient, long start, long end, PathEffect effect) {
      this.kind = (byte)0;
      this.first = gradient;
      this.offset = start;
      this.endOffset = end;
      this.second = effect;
   }

   @Override
   public Object transform(Object target) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            Brush gradient = (Brush) first;
            PathEffect effect = (PathEffect) second;
            ContentDrawScope drawScope = (ContentDrawScope) target;
            drawScope.drawContent();
            CurveDrawing.drawBrushLine(drawScope, gradient, this.offset, this.endOffset, 0.0f, effect, 104);
            return unit;
         }
         default: {
            ArrayList list = (ArrayList) first;
            Path path = (Path) second;
            DrawScope ctx = (DrawScope) target;
            int size = list.size();

            // A polygon needs at least three points and a visible area.
            if (size >= 3 && !(CurveDrawing.minDimension(CurveDrawing.size(ctx)) <= 1.0f)) {
               // The radius is half the shorter side minus 4 density units, leaving room for
               // strokes and dots. For example, a 200×100 px area with toPx(4) = 8 gives radius 42
               // and center (100, 50).
               float radius = Math.min(
                       Float.intBitsToFloat((int) (CurveDrawing.size(ctx) >> 32)),
                       Float.intBitsToFloat((int) (CurveDrawing.size(ctx) & 0xFFFFFFFFL))
               ) / 2.0f - CurveDrawing.toPx(ctx, 4.0f);

               float halfWidth = Float.intBitsToFloat((int) (CurveDrawing.size(ctx) >> 32)) / 2.0f;
               float halfHeight = Float.intBitsToFloat((int) (CurveDrawing.size(ctx) & 0xFFFFFFFFL)) / 2.0f;

               long xBits = Float.floatToRawIntBits(halfWidth);
               // The center is repacked from float bits into the same x-high, y-low layout that
               // polygonPoint takes.
               long center = Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL | xBits << 32;

               long gridColor = this.offset;
               // Draws three grid rings at 1/3, 2/3 and the full radius; the shared path is reset
               // before each so the rings stay separate shapes.
               for (int step = 1; step <= 3; step++) {
                  float progress = step / 3.0f;
                  path.reset();
                  for (int i = 0; i < size; i++) {
                     long point = CurveDrawing.polygonPoint(size, center, radius, i, progress);
                     if (i == 0) {
                        path.moveTo(
                                Float.intBitsToFloat((int) (point >> 32)),
                                Float.intBitsToFloat((int) (point & 0xFFFFFFFFL))
                        );
                     } else {
                        path.lineTo(
                                Float.intBitsToFloat((int) (point >> 32)),
                                Float.intBitsToFloat((int) (point & 0xFFFFFFFFL))
                        );
                     }
                  }
                  path.close();
                  CurveDrawing.drawPath(ctx, path, gridColor, CurveDrawing.stroke(1.0f, 0, 0), 52);
               }

               // One spoke runs from the center to each outer vertex, so n points give n axes.
               for (int i = 0; i < size; i++) {
                  long point = CurveDrawing.polygonPoint(size, center, radius, i, 1.0f);
                  CurveDrawing.drawLine(ctx, gridColor, center, point, 1.0f, 0, null, 496);
               }

               path.reset();
               int count = list.size();
               int cursor = 0;
               int pos = 0;
               while (cursor < count) {
                  Object element = list.get(cursor);
                  cursor++;
                  int next = pos + 1;
                  // pos is an int counter; a negative value means it wrapped past
                  // Integer.MAX_VALUE, which fails as an index overflow.
                  if (pos < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }
                  // Fractions are clamped into 0..1 so no value draws beyond the outer ring: 1.4
                  // sits on the outer ring and -0.2 at the center.
                  float value = RangesKt.coerceIn(((RatioEntry) element).ratio, 0.0f, 1.0f);
                  long point = CurveDrawing.polygonPoint(size, center, radius, pos, value);
                  if (pos == 0) {
                     path.moveTo(
                             Float.intBitsToFloat((int) (point >> 32)),
                             Float.intBitsToFloat((int) (point & 0xFFFFFFFFL))
                     );
                  } else {
                     path.lineTo(
                             Float.intBitsToFloat((int) (point >> 32)),
                             Float.intBitsToFloat((int) (point & 0xFFFFFFFFL))
                     );
                  }
                  pos = next;
               }
               path.close();

               long lineColor = this.endOffset;
               // The data shape is filled at 22% opacity of the line color, then drawn again in
               // full lineColor with a Padding built from toPx(2).
               CurveDrawing.drawPath(ctx, path, ComposeInterop.withAlpha(0.22f, lineColor), null, 60);
               CurveDrawing.drawPath(ctx, path, lineColor, CurveDrawing.stroke(CurveDrawing.toPx(ctx, 2.0f), 0, 1), 52);

               int dotCount = list.size();
               int dotCursor = 0;
               int dotPos = 0;
               // A dot of radius 3 density units marks each data vertex; the dots are drawn last
               // so they sit over the outline.
               while (dotCursor < dotCount) {
                  Object element = list.get(dotCursor);
                  dotCursor++;
                  int next = dotPos + 1;
                  if (dotPos < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }
                  RatioEntry chunk = (RatioEntry) element;
                  float value = RangesKt.coerceIn(chunk.ratio, 0.0f, 1.0f);
                  long point = CurveDrawing.polygonPoint(size, center, radius, dotPos, value);
                  CurveDrawing.drawCircle(ctx, lineColor, CurveDrawing.toPx(ctx, 3.0f), point, null, 120);
                  dotPos = next;
               }
               return unit;
            }
            // Fewer than three points, or a side of 1 px or less, draws nothing.
            return unit;
         }
      }
   }
}

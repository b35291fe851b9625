/*
 * Draws a chart into the DrawContext that transform receives. It first draws dashed grid lines
 * with left-axis labels, and right-axis labels too when mirrored. It then draws each series as
 * smoothed monotone cubic curves with a gradient fill, or as dots for isolated points, followed by
 * an end marker, the selection indicator with per-series markers, and a boxed tooltip. All inputs
 * are final fields set by the constructor. The only state it writes is the CurveCache, whose
 * paths, coordinate arrays and brush map are reset and refilled on each draw, so one cache serves
 * one drawing at a time. Points and sizes travel as longs packing raw float bits, x or width in
 * the high 32 bits and y or height in the low 32.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

/**
 * Acts as a Transformer whose input is a DrawContext and whose work is all side effects on that
 * context.
 */
public final class CurveLabelRenderer implements Transformer {
    /**
     * When true, a second 34 dp gutter is taken off the right edge of the plot and secondaryValues
     * are labelled there.
     */
    public final boolean mirrored;

    /**
     * Upper end of the right axis. With inset it gives the range width - inset, which is replaced
     * by 1 when not positive.
     */
    public final float width;

    /**
     * Lower end of the right axis; RIGHT-side series and secondary labels are mapped from here.
     */
    public final float inset;

    /**
     * Left-axis tick values; each gets a dashed grid line across the layer and a label in the left
     * gutter.
     */
    public final List values;

    /**
     * Right-axis tick values; read only when mirrored, and given labels but no grid lines.
     */
    public final List secondaryValues;

    /**
     * Number of horizontal slots. Below 1, no series, indicator or tooltip is drawn; it also
     * bounds selectedIndex.
     */
    public final int labelCount;

    /**
     * With minValue it forms the span passed to every fractionAt call, floored at 1.
     */
    public final long maxValue;

    public final long minValue;

    /**
     * ChartSeries to draw, in order. The times of the last one act as the default for series whose
     * own times are empty.
     */
    public final List groups;

    /**
     * Null hides both the indicator and the tooltip. An out-of-range index hides only the
     * indicator, because the tooltip clamps it.
     */
    public final Integer selectedIndex;

    /**
     * Tooltip lines; an empty list means no tooltip box.
     */
    public final List labels;

    /**
     * Supplies gridColor for grid lines, pointColor for marker rings and the tooltip box, and
     * markerColor for the selection line.
     */
    public final Callback4 palette;

    /**
     * Start and size of the left axis: a value maps to the fraction (value - domainStart) /
     * domainSize.
     */
    public final float domainStart;

    public final float domainSize;

    public final TextMeasurer textFactory;

    /**
     * Turns a left-axis value, boxed as Float, into its label; the result is cast to String.
     */
    public final Transformer labelFormatter;

    /**
     * Shared by the left and right axis labels.
     */
    public final TextStyle labelStyle;

    /**
     * Turns a right-axis value into its label, cast to String like labelFormatter's.
     */
    public final Transformer secondaryFormatter;

    /**
     * Shared, mutable scratch storage for paths, coordinate arrays and gradient brushes, reused
     * and overwritten on every draw.
     */
    public final CurveCache curveCache;

    /**
     * Text style for the tooltip lines.
     */
    public final TextStyle titleStyle;

    /**
     * Stores every argument by reference; the lists are not copied here.
     */
    public CurveLabelRenderer(boolean mirrored, float width, float inset, List values, List secondaryValues, int labelCount, long maxValue, long minValue, List groups, Integer selectedIndex, List labels, Callback4 palette, float domainStart, float domainSize, TextMeasurer textFactory, Transformer labelFormatter, TextStyle labelStyle, Transformer secondaryFormatter, CurveCache curveCache, TextStyle titleStyle) {
        this.mirrored = mirrored;
        this.width = width;
        this.inset = inset;
        this.values = values;
        this.secondaryValues = secondaryValues;
        this.labelCount = labelCount;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.groups = groups;
        this.selectedIndex = selectedIndex;
        this.labels = labels;
        this.palette = palette;
        this.domainStart = domainStart;
        this.domainSize = domainSize;
        this.textFactory = textFactory;
        this.labelFormatter = labelFormatter;
        this.labelStyle = labelStyle;
        this.secondaryFormatter = secondaryFormatter;
        this.curveCache = curveCache;
        this.titleStyle = titleStyle;
    }

    /**
     * Casts obj to DrawContext, draws everything, and returns Unit.INSTANCE. The only other exit
     * returns null right after AssertUtils.fail.
     */
    @Override
    public final Object transform(Object obj) {
        DrawScope layer = (DrawScope) obj;
        // Size packs width in the high 32 bits and height in the low 32. Drawing happens only when
        // both exceed 1 px.
        if (!(Float.intBitsToFloat((int) (CurveDrawing.size(layer) >> 32)) <= 1.0F)
                && !(Float.intBitsToFloat((int) (CurveDrawing.size(layer) & 0xffffffffL)) <= 1.0F)) {
            // A 34 dp left gutter holds the axis labels; the plot starts at its right edge.
            float left = CurveDrawing.toPx(layer, 34.0F);
            boolean mirrored = this.mirrored;
            long layerSize = CurveDrawing.size(layer);
            // Example at density 2 with a 400 px layer: left is 68, so plotWidth is 332, or 264
            // when mirrored takes another 68 px on the right.
            float plotWidth = (mirrored ? Float.intBitsToFloat((int) (layerSize >> 32)) - CurveDrawing.toPx(layer, 34.0F) : Float.intBitsToFloat((int) (layerSize >> 32)))
                    - left;
            // Keeps the width at least 1 px so the x mapping never gets a zero or negative width.
            if (plotWidth < 1.0F) {
                plotWidth = 1.0F;
            }
            float width = this.width;
            float inset = this.inset;
            // Example: width 100 and inset 20 give 80. Width 20 and inset 20 give 0, which is not
            // positive, so the range falls back to 1 to avoid dividing by zero.
            float rangeSize = width - inset;
            Float positiveRange = rangeSize;
            if (!(rangeSize > 0.0F)) {
                positiveRange = null;
            }
            float secondaryRange;
            if (positiveRange != null) {
                secondaryRange = positiveRange;
            } else {
                secondaryRange = 1.0F;
            }
            // A 3 dp margin at top and bottom. Example: a 200 px high layer at density 2 gives top
            // 6 and plotHeight 188, floored at 1.
            float top = CurveDrawing.toPx(layer, 3.0F);
            float plotHeight = Float.intBitsToFloat((int) (CurveDrawing.size(layer) & 0xffffffffL)) - top * 2.0F;
            if (plotHeight < 1.0F) {
                plotHeight = 1.0F;
            }
            Callback4 palette = this.palette;
            float domainStart = this.domainStart;
            float domainSize = this.domainSize;
            TextMeasurer textFactory = this.textFactory;
            TextStyle labelStyle = this.labelStyle;
            Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
                float value = ((Number) iterator.next()).floatValue();
                // The value becomes a fraction clamped to [0, 1] before yForFraction places it in
                // the band starting at top. Example: domainStart 0, domainSize 100 and value 25
                // give 0.25.
                float y = DashPathEffects.invertedPosition(top, plotHeight, RangesKt.coerceIn((value - domainStart) / domainSize, 0.0F, 1.0F));
                // The grid line runs from the gutter edge to the full layer width, not just
                // plotWidth, in gridColor at 55% alpha, dashed with dashEffectUneven.
                CurveDrawing.drawLine(layer, ComposeInterop.withAlpha(0.55F, palette.outlineVariant),
                        (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (CurveDrawing.size(layer) >> 32))) << 32
                        | Float.floatToRawIntBits(y) & 0xffffffffL, 1.0F, 0, DashPathEffects.dashEffectUneven, 464);
                Float boxedValue = value;
                TextLayoutResult text = CurveDrawing.measureLabel(textFactory, (String) labelFormatter.transform(boxedValue), labelStyle);
                long textSize = CurveDrawing.textSize(text);
                // Text size packs width in the high 32 bits and height in the low 32, both read as
                // ints.
                float textHeight = (int) (textSize & 0xffffffffL);
                // Centres the label on its grid line, then clamps it inside the layer. Example: y
                // 10 and height 30 give top -5, clamped to 0. maxTop is floored at 0 so text
                // taller than the layer still gets a valid range.
                float textTop = y - textHeight / 2.0F;
                float maxTop = Float.intBitsToFloat((int) (CurveDrawing.size(layer) & 0xffffffffL)) - textHeight;
                if (maxTop < 0.0F) {
                    maxTop = 0.0F;
                }
                float clampedTop = RangesKt.coerceIn(textTop, 0.0F, maxTop);
                // Right-aligns the label 6 dp left of the gutter edge; text wider than the gutter
                // is pinned at x 0.
                float textLeft = left - (int) (textSize >> 32) - CurveDrawing.toPx(layer, 6.0F);
                if (textLeft < 0.0F) {
                    textLeft = 0.0F;
                }
                CurveDrawing.drawTextLayer(layer, text, (long) Float.floatToRawIntBits(textLeft) << 32 | Float.floatToRawIntBits(clampedTop) & 0xffffffffL);
            }
            // Secondary labels use the same vertical centring and clamping, mapped through inset
            // and secondaryRange, and are right-aligned against the layer's right edge.
            if (mirrored) {
                Iterator secondaryIterator = this.secondaryValues.iterator();
                while (secondaryIterator.hasNext()) {
                    float value = ((Number) secondaryIterator.next()).floatValue();
                    // Example: inset 20, secondaryRange 80 and value 60 give fraction 0.5.
                    float y = DashPathEffects.invertedPosition(top, plotHeight, RangesKt.coerceIn((value - inset) / secondaryRange, 0.0F, 1.0F));
                    Float boxedValue = value;
                    TextLayoutResult text = CurveDrawing.measureLabel(textFactory, (String) secondaryFormatter.transform(boxedValue), labelStyle);
                    long textSize = CurveDrawing.textSize(text);
                    float textHeight = (int) (textSize & 0xffffffffL);
                    long currentSize = CurveDrawing.size(layer);
                    float textTop = y - textHeight / 2.0F;
                    float maxTop = Float.intBitsToFloat((int) (currentSize & 0xffffffffL)) - textHeight;
                    if (maxTop < 0.0F) {
                        maxTop = 0.0F;
                    }
                    float clampedTop = RangesKt.coerceIn(textTop, 0.0F, maxTop);
                    // Right edge minus text width minus 6 dp, floored at 0.
                    float textLeft = Float.intBitsToFloat((int) (CurveDrawing.size(layer) >> 32)) - (int) (textSize >> 32) - CurveDrawing.toPx(layer, 6.0F);
                    if (textLeft < 0.0F) {
                        textLeft = 0.0F;
                    }
                    long leftBits = Float.floatToRawIntBits(textLeft);
                    // Same packing as elsewhere with the operands swapped: x bits high, y bits
                    // low.
                    CurveDrawing.drawTextLayer(layer, text, Float.floatToRawIntBits(clampedTop) & 0xffffffffL | leftBits << 32);
                }
            }
            int labelCount = this.labelCount;
            // Series, indicator and tooltip are all skipped when labelCount is below 1.
            if (labelCount >= 1) {
                long maxValue = this.maxValue;
                long minValue = this.minValue;
                // Floored at 1 so equal or inverted bounds never reach fractionAt as zero.
                // Example: 1000 and 1000 give 1.
                long span = maxValue - minValue;
                if (span < 1L) {
                    span = 1L;
                }
                List groups = this.groups;
                // Takes the last series, despite the local name. Its times become defaultTimes, or
                // an empty list when there are no groups.
                ChartSeries firstSeries = (ChartSeries) CollectionsKt.lastOrNull(groups);
                List seriesTimes;
                if (firstSeries != null) {
                    seriesTimes = firstSeries.times;
                } else {
                    seriesTimes = null;
                }
                List defaultTimes = seriesTimes == null ? CollectionsKt.emptyList() : seriesTimes;
                for (ChartSeries series : (List<ChartSeries>) groups) {
                    List times = series.times;
                    long color = series.color;
                    // A series with no times of its own falls back to defaultTimes, so its points
                    // line up with the shared slots.
                    if (times.isEmpty()) {
                        times = defaultTimes;
                    }
                    List points = series.values;
                    Pair axisRange;
                    // RIGHT-side series map through inset and secondaryRange; every other side
                    // maps through domainStart and domainSize.
                    if (series.axis == Side.RIGHT) {
                        axisRange = new Pair(Float.valueOf(inset), Float.valueOf(secondaryRange));
                    } else {
                        axisRange = new Pair(Float.valueOf(domainStart), Float.valueOf(domainSize));
                    }
                    float axisMin = ((Number) axisRange.getFirst()).floatValue();
                    float axisSize = ((Number) axisRange.getSecond()).floatValue();
                    int end;
                    // Walk the runs of consecutive non-null points; each run is drawn on its own.
                    for (int start = 0; start < points.size(); start = end) {
                        // Skips nulls to find the start of a run, then extends end over the
                        // non-null entries. When only nulls remain, start and end both reach size
                        // and the loop stops.
                        for (; start < points.size() && points.get(start) == null; start++) {}
                        for (end = start; end < points.size() && points.get(end) != null; end++) {}
                        if (end != start) {
                            int count = end - start;
                            // A run of one point is drawn as a 3 dp dot, since no curve can be
                            // formed.
                            if (count == 1) {
                                Float point = (Float) points.get(start);
                                if (point != null) {
                                    float pointValue = point;
                                    // The check abs <= Float.MAX_VALUE rejects NaN and both
                                    // infinities, for values here and for computed x and tangents
                                    // below.
                                    if (Math.abs(pointValue) <= Float.MAX_VALUE) {
                                        float fraction = RangesKt.coerceIn((pointValue - axisMin) / axisSize, 0.0F, 1.0F);
                                        float x = DashPathEffects.timeToPosition(minValue, span, left, plotWidth, times, start);
                                        if (Math.abs(x) <= Float.MAX_VALUE) {
                                            long pointColor = series.color;
                                            float radius = CurveDrawing.toPx(layer, 3.0F);
                                            float y = DashPathEffects.invertedPosition(top, plotHeight, fraction);
                                            long xBits = Float.floatToRawIntBits(x);
                                            CurveDrawing.drawCircle(layer, pointColor, radius, Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32,
                                                    null, 120);
                                        }
                                    }
                                }
                            } else {
                                // Longer runs are built in the cache's reusable path and arrays.
                                CurveCache cache = this.curveCache;
                                Path linePath = cache.linePath;
                                linePath.reset();
                                float[] xs = cache.xs;
                                // The three arrays grow together to the run length and never
                                // shrink, so xs, ys and tangents always have equal lengths of at
                                // least count.
                                if (xs.length < count) {
                                    xs = new float[count];
                                    cache.xs = xs;
                                    cache.ys = new float[count];
                                    cache.tangents = new float[count];
                                }
                                float[] ys = cache.ys;
                                // A point is kept only if its x is finite and strictly greater
                                // than the previous kept x. Example: xs 10, 10, 20 keep 10 and 20.
                                // This keeps every segment width positive for the slope and
                                // control-point math.
                                float lastX = Float.NEGATIVE_INFINITY;
                                int pointCount = 0;
                                for (; start < end; start++) {
                                    Float point = (Float) points.get(start);
                                    if (point != null) {
                                        float pointValue = point;
                                        if (Math.abs(pointValue) <= Float.MAX_VALUE) {
                                            float fraction = RangesKt.coerceIn((pointValue - axisMin) / axisSize, 0.0F, 1.0F);
                                            float x = DashPathEffects.timeToPosition(minValue, span, left, plotWidth, times, start);
                                            if (Math.abs(x) <= Float.MAX_VALUE && !(x <= lastX)) {
                                                xs[pointCount] = x;
                                                ys[pointCount] = DashPathEffects.invertedPosition(top, plotHeight, fraction);
                                                pointCount++;
                                                lastX = x;
                                            }
                                        }
                                    }
                                }
                                // Filtering can leave zero points, and then nothing is drawn; a
                                // single survivor becomes a dot like an isolated point.
                                if (pointCount != 0) {
                                    if (pointCount == 1) {
                                        long pointColor = series.color;
                                        float radius = CurveDrawing.toPx(layer, 3.0F);
                                        float x = xs[0];
                                        float y = ys[0];
                                        long xBits = Float.floatToRawIntBits(x);
                                        CurveDrawing.drawCircle(layer, pointColor, radius, Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32, null,
                                                120);
                                    } else {
                                        float firstX = xs[0];
                                        int last = pointCount - 1;
                                        float lastXValue = xs[last];
                                        float[] tangents = cache.tangents;
                                        // Monotone cubic tangents (Fritsch-Carlson), so the curve does not overshoot the points.
                                        if (pointCount > 0) {
                                            if (pointCount == 1) {
                                                tangents[0] = 0.0F;
                                            } else {
                                                // The end tangents take the slope of their adjacent
                                                // segment as returned by slopeBetween.
                                                tangents[0] = CurveDrawing.slopeBetween(xs, ys, 0);
                                                tangents[last] = CurveDrawing.slopeBetween(xs, ys, pointCount - 2);
                                                for (int index = 1; index < last; index++) {
                                                    float before = CurveDrawing.slopeBetween(xs, ys, index - 1);
                                                    float after = CurveDrawing.slopeBetween(xs, ys, index);
                                                    // An interior tangent is 0 at a local peak, at a
                                                    // valley, or next to a flat segment, and otherwise
                                                    // the mean of the neighbouring slopes. Example:
                                                    // slopes 2 and 4 give 3; slopes 2 and -1 give 0.
                                                    tangents[index] = before * after <= 0.0F ? 0.0F : (before + after) / 2.0F;
                                                }
                                                // Second pass: a flat segment zeroes both its end
                                                // tangents. Otherwise, when alpha² + beta² exceeds
                                                // 9, both are scaled back onto the circle of radius
                                                // 3. Example: alpha and beta both 3 give 18, and
                                                // scale 3/√18 ≈ 0.707 gives about 2.12 each.
                                                for (int index = 0; index < last; index++) {
                                                    float slope = CurveDrawing.slopeBetween(xs, ys, index);
                                                    if (slope == 0.0F) {
                                                        tangents[index] = 0.0F;
                                                        tangents[index + 1] = 0.0F;
                                                    } else {
                                                        float alpha = tangents[index] / slope;
                                                        int following = index + 1;
                                                        float beta = tangents[following] / slope;
                                                        float magnitude = beta * beta + alpha * alpha;
                                                        if (magnitude > 9.0F) {
                                                            float scale = 3.0F / (float) Math.sqrt(magnitude);
                                                            tangents[index] = alpha * scale * slope;
                                                            tangents[following] = scale * beta * slope;
                                                        }
                                                    }
                                                }
                                                // Any non-finite tangent left by the divisions is
                                                // replaced by 0 so the path stays finite.
                                                for (int index = 0; index < pointCount; index++) {
                                                    if (!(Math.abs(tangents[index]) <= Float.MAX_VALUE)) {
                                                        tangents[index] = 0.0F;
                                                    }
                                                }
                                            }
                                        }
                                        // Each segment is a cubic Bézier with controls one third
                                        // of dx in from each end, shifted vertically by
                                        // tangent·dx/3. Example: x0 0, x1 30, y0 10 and tangent
                                        // 0.5 give a first control of (10, 15).
                                        linePath.moveTo(xs[0], ys[0]);
                                        int next;
                                        for (int index = 0; index < last; index = next) {
                                            next = index + 1;
                                            float x1 = xs[next];
                                            float x0 = xs[index];
                                            float dx = x1 - x0;
                                            float third = dx / 3.0F;
                                            float y0 = ys[index];
                                            float control1Y = tangents[index] * dx / 3.0F + y0;
                                            float y1 = ys[next];
                                            float control2Y = y1 - tangents[next] * dx / 3.0F;
                                            linePath.cubicTo(x0 + third, control1Y, x1 - third, control2Y, x1, y1);
                                        }
                                        // The fill copies the curve, then closes down to the
                                        // layer's bottom edge at the last and first kept x.
                                        Path fillPath = cache.fillPath;
                                        fillPath.reset();
                                        CurveDrawing.appendPath(fillPath, linePath);
                                        fillPath.lineTo(lastXValue, Float.intBitsToFloat((int) (CurveDrawing.size(layer) & 0xffffffffL)));
                                        fillPath.lineTo(firstX, Float.intBitsToFloat((int) (CurveDrawing.size(layer) & 0xffffffffL)));
                                        fillPath.close();
                                        // The vertical gradient runs from the series colour at 22%
                                        // alpha to transparent, over 0 to the layer height.
                                        long fillTop = ComposeInterop.withAlpha(0.22F, color);
                                        long fillBottom = CurveDrawing.TRANSPARENT;
                                        float height = Float.intBitsToFloat((int) (CurveDrawing.size(layer) & 0xffffffffL));
                                        HashMap brushCache = cache.brushCache;
                                        // Gradients depend on the layer height, so the cache is dropped when it changes.
                                        if (height != cache.cachedWidth) {
                                            brushCache.clear();
                                            cache.cachedWidth = height;
                                        }
                                        // The key packs toKeyPart of the two colours into one
                                        // Long, so series sharing a colour share a brush for the
                                        // current height.
                                        Long key = (long) Long.hashCode(fillTop) << 32 | Long.hashCode(fillBottom) & 0xffffffffL;
                                        Object brush = brushCache.get(key);
                                        if (brush == null) {
                                            brush = CurveDrawing.verticalGradient((List) CollectionsKt.listOf(new Object[]{ComposeInterop.boxColor(fillTop), ComposeInterop.boxColor(fillBottom)}), 0.0F, height);
                                            brushCache.put(key, brush);
                                        }
                                        // Drawing order matters: the fill goes first, then a wide
                                        // 6 dp halo at 10% alpha, then the 2.5 dp line in the full
                                        // series colour on top.
                                        CurveDrawing.drawFilledPath(layer, fillPath, (Brush) brush, 0.0F, null, 60);
                                        CurveDrawing.drawPath(layer, linePath, ComposeInterop.withAlpha(0.1F, color), CurveDrawing.stroke(CurveDrawing.toPx(layer, 6.0F), 1, 1), 52);
                                        CurveDrawing.drawPath(layer, linePath, series.color, CurveDrawing.stroke(CurveDrawing.toPx(layer, 2.5F), 1, 1), 52);
                                        // The end marker is drawn only when this run reaches the
                                        // end of the values list, at its final entry.
                                        if (end == points.size()) {
                                            int lastIndex = end - 1;
                                            Float lastPoint = (Float) points.get(lastIndex);
                                            if (lastPoint != null && Math.abs(lastPoint.floatValue()) <= Float.MAX_VALUE) {
                                                float fraction = RangesKt.coerceIn((lastPoint - axisMin) / axisSize, 0.0F, 1.0F);
                                                float outerRadiusDp = DashPathEffects.tinySize;
                                                float outerRadius = CurveDrawing.toPx(layer, outerRadiusDp);
                                                float x = DashPathEffects.timeToPosition(minValue, span, left, plotWidth, times, lastIndex);
                                                if (Math.abs(x) <= Float.MAX_VALUE) {
                                                    // Clamps the marker centre so the whole outer circle
                                                    // stays inside the layer. Example: a 10 px wide
                                                    // layer and radius 8 give maxX 2, raised to 8.
                                                    float maxX = Float.intBitsToFloat((int) (CurveDrawing.size(layer) >> 32)) - outerRadius;
                                                    if (maxX < outerRadius) {
                                                        maxX = outerRadius;
                                                    }
                                                    float clampedX = RangesKt.coerceIn(x, outerRadius, maxX);
                                                    float y = DashPathEffects.invertedPosition(top, plotHeight, fraction);
                                                    float maxY = Float.intBitsToFloat((int) (CurveDrawing.size(layer) & 0xffffffffL)) - outerRadius;
                                                    if (maxY < outerRadius) {
                                                        maxY = outerRadius;
                                                    }
                                                    float clampedY = RangesKt.coerceIn(y, outerRadius, maxY);
                                                    long center = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(clampedY) & 0xffffffffL;
                                                    // Outer circle in pointColor, then the smaller
                                                    // endPointInnerRadius circle in the series colour on
                                                    // top, which forms a ring.
                                                    CurveDrawing.drawCircle(layer, palette.surface, CurveDrawing.toPx(layer, outerRadiusDp), center, null, 120);
                                                    CurveDrawing.drawCircle(layer, series.color, CurveDrawing.toPx(layer, DashPathEffects.smallGap), center, null, 120);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Integer selectedIndex = this.selectedIndex;
                if (selectedIndex != null) {
                    int requested = selectedIndex.intValue();
                    Number validIndex;
                    // The indicator is drawn only for an index in [0, labelCount); anything else
                    // skips it here.
                    if (requested >= 0 && requested < labelCount) {
                        validIndex = selectedIndex;
                    } else {
                        validIndex = null;
                    }
                    if (validIndex != null) {
                        int selected = validIndex.intValue();
                        // The indicator's x uses defaultTimes, while each series marker below uses
                        // that series' own times when present.
                        float selectedX = DashPathEffects.timeToPosition(minValue, span, left, plotWidth, defaultTimes, selected);
                        if (Math.abs(selectedX) <= Float.MAX_VALUE) {
                            // A full-height vertical line in markerColor at 60% alpha, 1.5 px
                            // wide, dashed with dashEffectEven.
                            long indicatorColor = ComposeInterop.withAlpha(0.6F, palette.textSecondary);
                            long lineStart = (long) Float.floatToRawIntBits(selectedX) << 32
                                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                            float layerHeight = Float.intBitsToFloat((int) (CurveDrawing.size(layer) & 0xffffffffL));
                            long xBits = Float.floatToRawIntBits(selectedX);
                            CurveDrawing.drawLine(layer, indicatorColor, lineStart, Float.floatToRawIntBits(layerHeight) & 0xffffffffL | xBits << 32, 1.5F,
                                    0, DashPathEffects.dashEffectEven, 464);
                            for (ChartSeries series : (Iterable<ChartSeries>) groups) {
                                // Series with no value at the selected index get no marker;
                                // non-finite values are skipped as well.
                                Float point = (Float) CollectionsKt.getOrNull(series.values, selected);
                                if (point != null) {
                                    float pointValue = point;
                                    if (Math.abs(pointValue) <= Float.MAX_VALUE) {
                                        Pair axisRange;
                                        if (series.axis == Side.RIGHT) {
                                            axisRange = new Pair(Float.valueOf(inset), Float.valueOf(secondaryRange));
                                        } else {
                                            axisRange = new Pair(Float.valueOf(domainStart), Float.valueOf(domainSize));
                                        }
                                        float fraction = RangesKt.coerceIn((pointValue - ((Number) axisRange.getFirst()).floatValue())
                                                / ((Number) axisRange.getSecond()).floatValue(), 0.0F, 1.0F);
                                        List times = series.times;
                                        float x = DashPathEffects.timeToPosition(minValue, span, left, plotWidth, times.isEmpty() ? defaultTimes : times, selected);
                                        if (Math.abs(x) <= Float.MAX_VALUE) {
                                            float markerRadiusDp = DashPathEffects.halfTick;
                                            float radius = CurveDrawing.toPx(layer, markerRadiusDp);
                                            // Same inside-the-layer clamp as the end marker, using
                                            // markerRadius. Two circles then give a ring with a
                                            // markerFill centre.
                                            float maxX = Float.intBitsToFloat((int) (CurveDrawing.size(layer) >> 32)) - radius;
                                            if (maxX < radius) {
                                                maxX = radius;
                                            }
                                            float clampedX = RangesKt.coerceIn(x, radius, maxX);
                                            float y = DashPathEffects.invertedPosition(top, plotHeight, fraction);
                                            float maxY = Float.intBitsToFloat((int) (CurveDrawing.size(layer) & 0xffffffffL)) - radius;
                                            if (maxY < radius) {
                                                maxY = radius;
                                            }
                                            float clampedY = RangesKt.coerceIn(y, radius, maxY);
                                            long center = (long) Float.floatToRawIntBits(clampedX) << 32
                                                    | Float.floatToRawIntBits(clampedY) & 0xffffffffL;
                                            CurveDrawing.drawCircle(layer, palette.surface, CurveDrawing.toPx(layer, markerRadiusDp), center, null, 120);
                                            CurveDrawing.drawCircle(layer, series.color, CurveDrawing.toPx(layer, DashPathEffects.minGap), center, null, 120);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (selectedIndex != null) {
                    List labels = this.labels;
                    if (!labels.isEmpty()) {
                        // Unlike the indicator, the tooltip clamps the index into [0, labelCount -
                        // 1]. Example: index 12 with labelCount 10 anchors at slot 9.
                        float anchorX = DashPathEffects.timeToPosition(minValue, span, left, plotWidth, defaultTimes, RangesKt.coerceIn(selectedIndex.intValue(), 0, labelCount - 1));
                        if (Math.abs(anchorX) <= Float.MAX_VALUE) {
                            ArrayList blocks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(labels, 10));
                            Iterator labelIterator = labels.iterator();
                            while (labelIterator.hasNext()) {
                                // Each label string is laid out with titleStyle through the same
                                // textFactory as the axis labels.
                                blocks.add(CurveDrawing.measureLabel(textFactory, (String) labelIterator.next(), titleStyle));
                            }
                            float padding = CurveDrawing.toPx(layer, DashPathEffects.dashSpacing);
                            Iterator blockIterator = blocks.iterator();
                            if (!blockIterator.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            // The box width is the widest block plus padding on both sides; the
                            // box height is the sum of block heights plus the same padding.
                            int maxWidth = (int) (CurveDrawing.textSize((TextLayoutResult) blockIterator.next()) >> 32);
                            while (blockIterator.hasNext()) {
                                int blockWidth = (int) (CurveDrawing.textSize((TextLayoutResult) blockIterator.next()) >> 32);
                                if (maxWidth < blockWidth) {
                                    maxWidth = blockWidth;
                                }
                            }
                            float doublePadding = padding * 2.0F;
                            float boxWidth = maxWidth + doublePadding;
                            int blockCount = blocks.size();
                            int totalHeight = 0;
                            for (int index = 0; index < blockCount; index++) {
                                totalHeight += (int) (CurveDrawing.textSize((TextLayoutResult) blocks.get(index)) & 0xffffffffL);
                            }
                            float boxHeight = totalHeight + doublePadding;
                            // Put the box right of the indicator, or left of it when it would not fit.
                            float preferredX = CurveDrawing.toPx(layer, 12.0F) + (anchorX + boxWidth) > Float.intBitsToFloat((int) (CurveDrawing.size(layer) >> 32))
                                    ? anchorX - boxWidth - CurveDrawing.toPx(layer, 8.0F) : anchorX + CurveDrawing.toPx(layer, 8.0F);
                            float maxBoxX = Float.intBitsToFloat((int) (CurveDrawing.size(layer) >> 32)) - boxWidth;
                            // Clamps the box inside the layer horizontally, with the upper bound
                            // floored at 0 for boxes wider than the layer.
                            float boxX = RangesKt.coerceIn(preferredX, 0.0F, maxBoxX < 0.0F ? 0.0F : maxBoxX);
                            // Prefers 16% down from the top, clamped so the box bottom stays
                            // inside the layer.
                            float preferredY = Float.intBitsToFloat((int) (CurveDrawing.size(layer) & 0xffffffffL)) * 0.16F;
                            float maxBoxY = Float.intBitsToFloat((int) (CurveDrawing.size(layer) & 0xffffffffL)) - boxHeight;
                            float boxY = RangesKt.coerceIn(preferredY, 0.0F, maxBoxY < 0.0F ? 0.0F : maxBoxY);
                            // The shadow is the same rounded rect shifted by 1 dp right and 2 dp
                            // down in 30% black. It is drawn first so the box covers all but its
                            // edge.
                            long shadowColor = ComposeInterop.withAlpha(0.3F, CurveDrawing.BLACK);
                            float shadowX = CurveDrawing.toPx(layer, 1.0F) + boxX;
                            float shadowY = CurveDrawing.toPx(layer, 2.0F) + boxY;
                            long shadowOffset = (long) Float.floatToRawIntBits(shadowX) << 32
                                    | Float.floatToRawIntBits(shadowY) & 0xffffffffL;
                            long shadowSize = (long) Float.floatToRawIntBits(boxWidth) << 32
                                    | Float.floatToRawIntBits(boxHeight) & 0xffffffffL;
                            float cornerRadius = CurveDrawing.toPx(layer, 10.0F);
                            long cornerBits = Float.floatToRawIntBits(cornerRadius);
                            // The corner radius packs the same value into both halves, giving
                            // equal x and y radii.
                            CurveDrawing.drawRoundRect(layer, shadowColor, shadowOffset, shadowSize, Float.floatToRawIntBits(cornerRadius) & 0xffffffffL | cornerBits << 32, null, 240);
                            long borderColor = palette.surface;
                            long boxOffset = (long) Float.floatToRawIntBits(boxX) << 32
                                    | Float.floatToRawIntBits(boxY) & 0xffffffffL;
                            long boxSize = (long) Float.floatToRawIntBits(boxWidth) << 32
                                    | Float.floatToRawIntBits(boxHeight) & 0xffffffffL;
                            float borderRadius = CurveDrawing.toPx(layer, 10.0F);
                            // Like the shadow, this call uses the default fill style, so the box
                            // covers the shadow behind the text.
                            CurveDrawing.drawRoundRect(layer, borderColor, boxOffset, boxSize,
                                    (long) Float.floatToRawIntBits(borderRadius) << 32
                                    | Float.floatToRawIntBits(borderRadius) & 0xffffffffL, null,
                                    240);
                            // Lines stack downward from the top padding, each advancing textY by
                            // its own height.
                            float textY = boxY + padding;
                            int blockTotal = blocks.size();
                            for (int index = 0; index < blockTotal; index++) {
                                TextLayoutResult block = (TextLayoutResult) blocks.get(index);
                                CurveDrawing.drawTextLayer(layer, block,
                                        (long) Float.floatToRawIntBits(boxX + padding) << 32
                                        | Float.floatToRawIntBits(textY) & 0xffffffffL);
                                textY += (float) (int) (CurveDrawing.textSize(block) & 0xffffffffL);
                            }
                        }
                    }
                }
            }
        }
        // Reached on every path except the AssertUtils.fail branch, including when the layer is
        // too small to draw.
        return Unit.INSTANCE;
    }
}

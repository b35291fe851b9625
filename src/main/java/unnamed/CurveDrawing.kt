/*
 * Entry points for CurveLabelRenderer (Java) drawing on a DrawScope: DrawScope's size, toPx and
 * draw calls take Size/Dp/Color/Offset/CornerRadius value classes, which are mangled for Java.
 * Points and sizes arrive as longs packing raw float bits (x or width high, y or height low),
 * colours as packed Compose colours; the trailing int of each draw call is the caller's default
 * mask (the arguments it leaves out keep their Kotlin defaults here).
 */
@file:JvmName("CurveDrawing")

package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp

@JvmField
val BLACK: Long = Color.Black.value.toLong()

@JvmField
val TRANSPARENT: Long = Color.Transparent.value.toLong()

private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

private fun offsetOf(packed: Long): Offset = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

private fun sizeOf(packed: Long): Size = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

private fun color(packed: Long): Color = Color(packed.toULong())

/** The layer size, width float bits high, height low. */
fun size(scope: DrawScope): Long = pack(scope.size.width, scope.size.height)

/** dp to px at the scope's density. */
fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: PathEffect?, defaults: Int) =
    scope.drawLine(color(color), offsetOf(start), offsetOf(end), strokeWidth, strokeCap(cap), pathEffect)

/** A filled circle (style null = Fill). */
fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, defaults: Int) =
    scope.drawCircle(color(color), radius, offsetOf(center), style = style ?: Fill)

fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, style: DrawStyle?, defaults: Int) =
    scope.drawRect(color(color), offsetOf(topLeft), sizeOf(size), style = style ?: Fill)

/** Rect.topLeft, Rect.size and Rect.center, packed as above. */
fun topLeftOf(rect: androidx.compose.ui.geometry.Rect): Long = pack(rect.left, rect.top)

fun sizeOf(rect: androidx.compose.ui.geometry.Rect): Long = pack(rect.width, rect.height)

fun centerOf(rect: androidx.compose.ui.geometry.Rect): Long = pack(rect.center.x, rect.center.y)

fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, defaults: Int) =
    scope.drawRoundRect(
        color(color), offsetOf(topLeft), sizeOf(size),
        CornerRadius(Float.fromBits((cornerRadius shr 32).toInt()), Float.fromBits(cornerRadius.toInt())),
        style = style ?: Fill,
    )

/** Fills the path with the brush. */
fun drawFilledPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, defaults: Int) =
    scope.drawPath(path, brush, style = style ?: Fill)

fun drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle?, defaults: Int) =
    scope.drawPath(path, color(color), style = style ?: Fill)

/** A line drawn with a brush (strokeWidth 0 = hairline), with an optional path effect. */
fun drawBrushLine(scope: DrawScope, brush: Brush, start: Long, end: Long, strokeWidth: Float, pathEffect: PathEffect?, defaults: Int) =
    scope.drawLine(brush, offsetOf(start), offsetOf(end), strokeWidth, pathEffect = pathEffect)

/** The smaller side of a packed size. */
fun minDimension(size: Long): Float = sizeOf(size).minDimension

/**
 * Vertex index of a regular polygon with count vertices around center (packed), the first at the
 * top and the rest clockwise, at fraction of radius from the center; packed as above.
 */
fun polygonPoint(count: Int, center: Long, radius: Float, index: Int, fraction: Float): Long {
    val angle = -Math.PI / 2 + 2 * Math.PI * index / count
    val c = offsetOf(center)
    return pack(c.x + (radius * fraction * Math.cos(angle)).toFloat(), c.y + (radius * fraction * Math.sin(angle)).toFloat())
}

/** A stroke of the given width; cap / join: 0 butt / miter, 1 round, 2 square / bevel. */
fun stroke(width: Float, cap: Int, join: Int): Stroke = Stroke(
    width = width,
    cap = strokeCap(cap),
    join = when (join) {
        1 -> StrokeJoin.Round
        2 -> StrokeJoin.Bevel
        else -> StrokeJoin.Miter
    },
)

private fun strokeCap(cap: Int): StrokeCap = when (cap) {
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}

/** Vertical gradient over the boxed colours from startY to endY. */
fun verticalGradient(colors: List<Color>, startY: Float, endY: Float): Brush = Brush.verticalGradient(colors, startY, endY)

/** Appends other to path (Path.addPath at offset zero). */
fun appendPath(path: Path, other: Path) = path.addPath(other)

/** Lays out one line of text with the measurer. */
fun measureLabel(measurer: TextMeasurer, text: String, style: TextStyle): TextLayoutResult = measurer.measure(text, style)

/** The laid-out text's size in px, width high 32 bits, height low. */
fun textSize(text: TextLayoutResult): Long = (text.size.width.toLong() shl 32) or (text.size.height.toLong() and 0xffffffffL)

fun drawTextLayer(scope: DrawScope, text: TextLayoutResult, topLeft: Long) = scope.drawText(text, topLeft = offsetOf(topLeft))

/** Slope of segment i: (ys[i + 1] - ys[i]) / (xs[i + 1] - xs[i]). */
fun slopeBetween(xs: FloatArray, ys: FloatArray, i: Int): Float = (ys[i + 1] - ys[i]) / (xs[i + 1] - xs[i])

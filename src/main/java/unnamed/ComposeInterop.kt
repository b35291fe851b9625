/*
 * Java entry points for Compose calls that Java source cannot make directly: members whose JVM
 * names are mangled because they take inline value classes (Dp, Color, PathFillType), and the
 * inline Updater.set used when a layout node is emitted. Each function does exactly what the
 * named Compose call does.
 */
@file:JvmName("ComposeInterop")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

/** ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror). */
fun newImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    autoMirror: Boolean,
): ImageVector.Builder = ImageVector.Builder(
    name = name,
    defaultWidth = defaultWidth.dp,
    defaultHeight = defaultHeight.dp,
    viewportWidth = viewportWidth,
    viewportHeight = viewportHeight,
    autoMirror = autoMirror,
)

/** SolidColor(Color(value)) for a packed Compose color. */
fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/**
 * Adds one filled path with the material icon defaults (default fill type, no stroke, full
 * alpha, butt caps, bevel joins, miter 1), as materialPath does.
 */
fun addFilledPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: SolidColor): ImageVector.Builder =
    builder.addPath(
        pathData = pathData,
        pathFillType = DefaultFillType,
        name = "",
        fill = fill,
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 1f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Bevel,
        strokeLineMiter = 1f,
    )

/** Updater(composer).set(value, block) for the node being emitted (a ComposeUiNode for layouts). */
fun <T, V> setNodeValue(composer: Composer, value: V, block: T.(V) -> Unit) {
    Updater<T>(composer).set(value, block)
}

/** Color(color).convert(colorSpace) as a packed color value. */
fun convertColor(color: Long, colorSpace: ColorSpace): Long = Color(color.toULong()).convert(colorSpace).value.toLong()

/**
 * SpanStyle(fontWeight = fontWeight, fontStyle = FontStyle(fontStyle), textDecoration =
 * textDecoration); a null argument leaves that attribute unspecified.
 */
fun spanStyle(fontWeight: FontWeight?, fontStyle: Int?, textDecoration: TextDecoration?): SpanStyle =
    SpanStyle(
        fontWeight = fontWeight,
        fontStyle = fontStyle?.let { FontStyle(it) },
        textDecoration = textDecoration,
    )

/** Color.Black, Color.White, Color.Transparent and Color.Unspecified as packed color values. */
@JvmField val COLOR_BLACK: Long = Color.Black.value.toLong()

@JvmField val COLOR_WHITE: Long = Color.White.value.toLong()

@JvmField val COLOR_TRANSPARENT: Long = Color.Transparent.value.toLong()

@JvmField val COLOR_UNSPECIFIED: Long = Color.Unspecified.value.toLong()

/** Color(color).copy(alpha = alpha) as a packed color value. */
fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Color(color).compositeOver(Color(background)): color drawn over the background, as a packed color value. */
fun compositeOver(color: Long, background: Long): Long =
    Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()

/** Color(color).alpha. */
fun colorAlpha(color: Long): Float = Color(color.toULong()).alpha

/** Color(color).red / .green / .blue (channels 0..1 in the colour's space). */
fun colorRed(color: Long): Float = Color(color.toULong()).red
fun colorGreen(color: Long): Float = Color(color.toULong()).green
fun colorBlue(color: Long): Float = Color(color.toULong()).blue

/** Color(color).luminance(). */
fun colorLuminance(color: Long): Float = Color(color.toULong()).luminance()

/** Color(color).toArgb(). */
fun colorToArgb(color: Long): Int = Color(color.toULong()).toArgb()

/** Color(color).toString(), e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
fun colorToString(color: Long): String = Color(color.toULong()).toString()

/** The packed value of a boxed Color (a Color held in a State, a list or a pair). */
fun packedColor(color: Any): Long = (color as Color).value.toLong()

/** The packed color value boxed as a Color, for a State, a list or a pair that holds Colors. */
fun boxColor(color: Long): Any = Color(color.toULong())

/** RoundedCornerShape(radius.dp): all four corners rounded by the same dp radius. */
fun roundedCornerShape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

/** BorderStroke(width.dp, Color(color)): a solid border of the given dp width and packed color. */
fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

/** modifier.background(Color(color), shape): a packed color drawn behind the content in the shape. */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** modifier.clickable(enabled, onClick = onClick) with no click label and no role. */
fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled = enabled, onClick = onClick)

/** scope.maxWidth as a dp value (BoxWithConstraintsScope). */
fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

/** CornerSize(size.dp): a corner size fixed in dp. */
fun cornerSize(size: Float): androidx.compose.foundation.shape.CornerSize =
    androidx.compose.foundation.shape.CornerSize(size.dp)

/** Matrix(values).setFrom(matrix): the compose matrix values (a 4x4 float array) set from an android.graphics.Matrix. */
fun setMatrixFrom(matrix: android.graphics.Matrix, values: FloatArray) = androidx.compose.ui.graphics.Matrix(values).setFrom(matrix)

/** target.localPositionOf(source, Offset(position)) as a packed Offset. */
fun localPositionOf(target: androidx.compose.ui.layout.LayoutCoordinates, source: androidx.compose.ui.layout.LayoutCoordinates, position: Long): Long =
    target.localPositionOf(source, androidx.compose.ui.geometry.Offset(position)).packedValue

/** paragraph.getOffsetForPosition(Offset(position)): the character offset at a packed Offset. */
fun offsetForPosition(paragraph: androidx.compose.ui.text.MultiParagraph, position: Long): Int =
    paragraph.getOffsetForPosition(androidx.compose.ui.geometry.Offset(position))

/** f.dp boxed as a Dp, for a lambda parameter or a State that holds Dps. */
fun boxDp(value: Float): Any = value.dp

/** provider.calculatePosition(anchorBounds, windowSize, layoutDirection, popupContentSize) with packed IntSizes in and the IntOffset packed out. */
fun calculatePosition(
    provider: androidx.compose.ui.window.PopupPositionProvider,
    anchorBounds: androidx.compose.ui.unit.IntRect,
    windowSize: Long,
    layoutDirection: androidx.compose.ui.unit.LayoutDirection,
    popupContentSize: Long
): Long {
    val offset = provider.calculatePosition(
        anchorBounds,
        androidx.compose.ui.unit.IntSize((windowSize shr 32).toInt(), windowSize.toInt()),
        layoutDirection,
        androidx.compose.ui.unit.IntSize((popupContentSize shr 32).toInt(), popupContentSize.toInt())
    )
    return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xffffffffL)
}

/** Color.colorSpace of a packed colour (getColorSpace-impl is mangled for Java). */
fun colorSpace(color: Long): ColorSpace = Color(color.toULong()).colorSpace

/** channel.tryReceive().getOrNull(): the next element if one is waiting, else null (ChannelResult is a value class). */
fun tryReceiveOrNull(channel: kotlinx.coroutines.channels.ReceiveChannel<*>): Any? = channel.tryReceive().getOrNull()

/** The boxed material3 DisplayMode for its int value (0 Picker, 1 Input); Java can't call its box-impl. */
fun boxDisplayMode(value: Int): Any =
    if (value == 1) androidx.compose.material3.DisplayMode.Input else androidx.compose.material3.DisplayMode.Picker

/** The int value of a boxed material3 DisplayMode (0 Picker, 1 Input); Java can't call its unbox-impl. */
fun displayModeValue(mode: Any): Int = if (mode as androidx.compose.material3.DisplayMode == androidx.compose.material3.DisplayMode.Input) 1 else 0

/** alignment.align(size, space, layoutDirection) over packed IntSizes, as a packed IntOffset (align is mangled). */
fun alignmentAlign(alignment: androidx.compose.ui.Alignment, size: Long, space: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Long =
    alignment.align(
        androidx.compose.ui.unit.IntSize((size shr 32).toInt(), size.toInt()),
        androidx.compose.ui.unit.IntSize((space shr 32).toInt(), space.toInt()),
        layoutDirection,
    ).packedValue

/** rect.topLeft as a packed IntOffset (getTopLeft is mangled). */
fun intRectTopLeft(rect: androidx.compose.ui.unit.IntRect): Long = rect.topLeft.packedValue

/** IntOffset a + IntOffset b over packed values (IntOffset.plus is mangled). */
fun intOffsetPlus(a: Long, b: Long): Long =
    (androidx.compose.ui.unit.IntOffset((a shr 32).toInt(), a.toInt()) + androidx.compose.ui.unit.IntOffset((b shr 32).toInt(), b.toInt())).packedValue

/** style.copy(platformStyle = platformStyle, lineHeightStyle = lineHeightStyle) (TextStyle.copy is mangled). */
fun copyTextStyle(
    style: androidx.compose.ui.text.TextStyle,
    platformStyle: androidx.compose.ui.text.PlatformTextStyle?,
    lineHeightStyle: androidx.compose.ui.text.style.LineHeightStyle?,
): androidx.compose.ui.text.TextStyle = style.copy(platformStyle = platformStyle, lineHeightStyle = lineHeightStyle)

/** stroke.join as its int code (0 Miter, 1 Round, 2 Bevel), as the ui-text DrawStyleSpan copy reads it. */
fun strokeJoinCode(stroke: androidx.compose.ui.graphics.drawscope.Stroke): Int = when (stroke.join) {
    StrokeJoin.Round -> 1
    StrokeJoin.Bevel -> 2
    else -> 0
}

/** stroke.cap as its int code (0 Butt, 1 Round, 2 Square), as the ui-text DrawStyleSpan copy reads it. */
fun strokeCapCode(stroke: androidx.compose.ui.graphics.drawscope.Stroke): Int = when (stroke.cap) {
    StrokeCap.Round -> 1
    StrokeCap.Square -> 2
    else -> 0
}

/** coordinates.size.toSize() as a packed Size (LayoutCoordinates.getSize is mangled). */
fun layoutSize(coordinates: androidx.compose.ui.layout.LayoutCoordinates): Long =
    coordinates.size.toSize().packedValue

/** A packed Size boxed as a Size, for a State that holds Sizes. */
fun boxSize(size: Long): Any = androidx.compose.ui.geometry.Size(size)

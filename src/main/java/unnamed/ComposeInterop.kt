/*
 * Java entry points for Compose calls that Java source cannot make directly: members whose JVM
 * names are mangled because they take inline value classes (Dp, Color, PathFillType), and the
 * inline Updater.set used when a layout node is emitted. Each function does exactly what the
 * named Compose call does.
 */
@file:JvmName("ComposeInterop")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.Color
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

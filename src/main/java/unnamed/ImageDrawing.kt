/*
 * Java entry point for DrawScope.drawImage with a source and a destination rectangle: its
 * IntOffset/IntSize parameters are value classes, so the Kotlin function has a mangled JVM name.
 * Offsets and sizes arrive as longs packing two ints (x or width high, y or height low); the
 * trailing int is the caller's default mask (bits 5 to 9: alpha, style, colorFilter, blendMode,
 * filterQuality), whose arguments keep their Kotlin defaults here.
 */
@file:JvmName("ImageDrawing")

package unnamed

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

private fun intOffset(packed: Long) = IntOffset((packed shr 32).toInt(), packed.toInt())

private fun intSize(packed: Long) = IntSize((packed shr 32).toInt(), packed.toInt())

private fun filterQualityOf(value: Int) = when (value) {
    0 -> FilterQuality.None
    1 -> FilterQuality.Low
    2 -> FilterQuality.Medium
    else -> FilterQuality.High
}

fun drawImage(scope: DrawScope, image: ImageBitmap, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, alpha: Float, style: DrawStyle?, filterQuality: Int, defaults: Int) =
    scope.drawImage(
        image, intOffset(srcOffset), intSize(srcSize), intOffset(dstOffset), intSize(dstSize),
        alpha = if (defaults and 0x20 != 0) 1.0f else alpha,
        style = if (defaults and 0x40 != 0 || style == null) Fill else style,
        filterQuality = if (defaults and 0x200 != 0) DrawScope.DefaultFilterQuality else filterQualityOf(filterQuality),
    )

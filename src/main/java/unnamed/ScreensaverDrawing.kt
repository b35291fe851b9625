/*
 * Java entry points for the screensaver composables (ScreensaverUi): the gradient brush of the
 * scrim, the font size of a typography style and the preset-scene drawing. The Compose functions
 * behind them have mangled JVM names (Color/TextUnit/TileMode parameters), so Java cannot call
 * them directly.
 */
@file:JvmName("ScreensaverDrawing")

package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextStyle

/** infiniteRepeatable(animation, RepeatMode.Reverse): the animation runs forth and back forever. */
fun repeatReverse(animation: DurationBasedAnimationSpec<Float>): InfiniteRepeatableSpec<Float> =
    infiniteRepeatable(animation, RepeatMode.Reverse)

/** Brush.verticalGradient over the given (boxed) colours, top to bottom, default tile mode. */
fun verticalGradient(colors: List<Color>): Brush = Brush.verticalGradient(colors)

/**
 * The font size of a text style in the packed TextUnit form Java sees (unit type in bits 32 to 39:
 * 1 sp, 2 em; the float value in the low word), as TextComposables.text reads it.
 */
fun fontSize(style: TextStyle): Long {
    val size = style.fontSize
    val type = when {
        size.isSp -> 0x1_0000_0000L
        size.isEm -> 0x2_0000_0000L
        else -> return 0L
    }
    return type or (size.value.toRawBits().toLong() and 0xFFFF_FFFFL)
}

/**
 * Fills the canvas with the scene's two colours as a vertical gradient whose middle moves down
 * with drift (0..1), so the picture slowly shifts as the drift animation runs back and forth.
 */
fun drawScene(scope: DrawScope, top: Long, bottom: Long, drift: Float) {
    val height = scope.size.height
    val shift = height * 0.5f * drift
    scope.drawRect(
        Brush.verticalGradient(
            listOf(Color(top.toULong()), Color(bottom.toULong())),
            startY = -shift,
            endY = height * 1.5f - shift,
        ),
    )
}

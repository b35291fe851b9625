/*
 * Java entry points for the Car Play page's composables (CarPlayScreensKt steps and the page pieces): the
 * Compose functions they call take inline-class parameters (Color, Dp, TextAlign), whose JVM
 * names are mangled, so the Java code goes through these.
 */
@file:JvmName("CarPlayUi")

package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/** animateColorAsState towards the packed colour with a tween of the given length. */
@Composable
fun animateColorTween(color: Long, durationMillis: Int, label: String): State<Color> =
    animateColorAsState(Color(color.toULong()), tween(durationMillis), label)

/**
 * material3 Text with a text alignment (its int value: 1 Left, 2 Right, 3 Center, 4 Justify,
 * 5 Start, 6 End) and overflow (1 Clip, 2 Ellipsis, 3 Visible).
 */
@Composable
fun alignedText(
    text: String,
    color: Long,
    fontWeight: FontWeight?,
    textAlign: Int,
    overflow: Int,
    maxLines: Int,
    style: TextStyle,
) {
    Text(
        text = text,
        color = Color(color.toULong()),
        fontWeight = fontWeight,
        textAlign = when (textAlign) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        },
        overflow = when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        },
        maxLines = maxLines,
        style = style,
    )
}


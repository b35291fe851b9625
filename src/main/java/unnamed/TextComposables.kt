/*
 * Java entry to material3 Text. The callers were compiled against a Text with eighteen
 * parameters (an autoSize slot at index 3) and pass fourteen values: fontStyle, textAlign and
 * onTextLayout are always left at their defaults. Their default mask uses that eighteen-slot
 * layout; each argument whose bit is set takes Text's own default, as in the compiled call.
 * Colors and text units arrive packed as longs, the overflow as its int value.
 */
@file:JvmName("TextComposables")

package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Caller slots (eighteen-slot layout) of the arguments passed here. */
private const val SLOT_MODIFIER = 1
private const val SLOT_COLOR = 2
private const val SLOT_FONT_SIZE = 4
private const val SLOT_FONT_WEIGHT = 6
private const val SLOT_FONT_FAMILY = 7
private const val SLOT_LETTER_SPACING = 8
private const val SLOT_TEXT_DECORATION = 9
private const val SLOT_LINE_HEIGHT = 11
private const val SLOT_OVERFLOW = 12
private const val SLOT_SOFT_WRAP = 13
private const val SLOT_MAX_LINES = 14
private const val SLOT_MIN_LINES = 15
private const val SLOT_STYLE = 17

/**
 * Draws text with material3 Text on the caller's composer. Arguments whose bit is set in
 * defaults are ignored and take the library default. The change bits of the caller's layout are
 * not carried over: Text compares its arguments itself.
 */
fun text(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: TextStyle?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    fun given(slot: Int) = (defaults and (1 shl slot)) == 0
    val content: @Composable () -> Unit = {
        Text(
            text = text,
            modifier = if (given(SLOT_MODIFIER)) modifier!! else Modifier,
            color = if (given(SLOT_COLOR)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(SLOT_FONT_SIZE)) textUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(SLOT_FONT_WEIGHT)) fontWeight else null,
            fontFamily = if (given(SLOT_FONT_FAMILY)) fontFamily else null,
            letterSpacing = if (given(SLOT_LETTER_SPACING)) textUnit(letterSpacing) else TextUnit.Unspecified,
            textDecoration = if (given(SLOT_TEXT_DECORATION)) textDecoration else null,
            lineHeight = if (given(SLOT_LINE_HEIGHT)) textUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(SLOT_OVERFLOW)) textOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (given(SLOT_SOFT_WRAP)) softWrap else true,
            maxLines = if (given(SLOT_MAX_LINES)) maxLines else Int.MAX_VALUE,
            minLines = if (given(SLOT_MIN_LINES)) minLines else 1,
            style = if (given(SLOT_STYLE)) style!! else LocalTextStyle.current,
        )
    }
    // A composable lambda is a Function2 of (Composer, changed) once compiled; invoking it runs
    // Text inside the lambda's restart group on the caller's composer.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** TextUnit from its packed form: the unit type in bits 32 to 39, the float value in the low word. */
private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF_0000_0000L) {
    0x1_0000_0000L -> Float.fromBits(packed.toInt()).sp
    0x2_0000_0000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/** TextOverflow from its int value (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis). */
private fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/**
 * text() with a textAlign value in the textDecoration position (1 Left, 2 Right, 3 Center,
 * 4 Justify, 5 Start, 6 End; caller slot 10), for the centred hints; same default mask layout.
 */
fun textAligned(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textAlign: Int,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: TextStyle?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    fun given(slot: Int) = (defaults and (1 shl slot)) == 0
    val align = when (textAlign) {
        1 -> androidx.compose.ui.text.style.TextAlign.Left
        2 -> androidx.compose.ui.text.style.TextAlign.Right
        3 -> androidx.compose.ui.text.style.TextAlign.Center
        4 -> androidx.compose.ui.text.style.TextAlign.Justify
        6 -> androidx.compose.ui.text.style.TextAlign.End
        else -> androidx.compose.ui.text.style.TextAlign.Start
    }
    val content: @Composable () -> Unit = {
        Text(
            text = text,
            modifier = if (given(SLOT_MODIFIER)) modifier!! else Modifier,
            color = if (given(SLOT_COLOR)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(SLOT_FONT_SIZE)) textUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(SLOT_FONT_WEIGHT)) fontWeight else null,
            fontFamily = if (given(SLOT_FONT_FAMILY)) fontFamily else null,
            letterSpacing = if (given(SLOT_LETTER_SPACING)) textUnit(letterSpacing) else TextUnit.Unspecified,
            textAlign = if (given(10)) align else null,
            lineHeight = if (given(SLOT_LINE_HEIGHT)) textUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(SLOT_OVERFLOW)) textOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (given(SLOT_SOFT_WRAP)) softWrap else true,
            maxLines = if (given(SLOT_MAX_LINES)) maxLines else Int.MAX_VALUE,
            minLines = if (given(SLOT_MIN_LINES)) minLines else 1,
            style = if (given(SLOT_STYLE)) style!! else LocalTextStyle.current,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

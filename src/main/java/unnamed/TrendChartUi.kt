/*
 * Entry points for Java callers of the trend chart widgets (DashPathEffects, SpacedContentComposable):
 * the axis / label text style from a colour and a size in sp, and a horizontal offset in dp
 * (TextStyle's constructor and Modifier.offset are mangled for Java).
 */
@file:JvmName("TrendChartUi")

package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

fun chartTextStyle(color: Long, fontSizeSp: Int): TextStyle = TextStyle(color = Color(color.toULong()), fontSize = fontSizeSp.sp)

/** Modifier.offset(x = x.dp): shifts the content x dp towards the end. */
fun offsetStart(x: Float): Modifier = Modifier.offset(x = x.dp)

/*
 * Java entry points for the foundation layout modifiers that the Java screens call. Their Kotlin
 * originals take Dp, an inline value class, so their JVM names are mangled and Java source cannot
 * name them; each function here makes exactly the named Compose call with its float taken as dp.
 */
@file:JvmName("LayoutModifiers")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** modifier.padding(all.dp): the same padding on all four sides. */
fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** modifier.padding(horizontal.dp, vertical.dp): horizontal on start and end, vertical on top and bottom. */
fun paddingHorizontalVertical(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

/**
 * paddingHorizontalVertical with Kotlin defaults: mask bit 1 leaves horizontal at its default 0,
 * bit 2 vertical.
 */
fun paddingHorizontalVerticalDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(
        horizontal = if ((mask and 1) != 0) 0.dp else horizontal.dp,
        vertical = if ((mask and 2) != 0) 0.dp else vertical.dp,
    )

/** modifier.padding(start.dp, top.dp, end.dp, bottom.dp): each side given separately. */
fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/**
 * paddingEach with Kotlin defaults: each set mask bit leaves one side at its default 0
 * (1 start, 2 top, 4 end, 8 bottom), so mask 13 keeps only the top.
 */
fun paddingEachDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(
        start = if ((mask and 1) != 0) 0.dp else start.dp,
        top = if ((mask and 2) != 0) 0.dp else top.dp,
        end = if ((mask and 4) != 0) 0.dp else end.dp,
        bottom = if ((mask and 8) != 0) 0.dp else bottom.dp,
    )

/** Arrangement.spacedBy(space.dp): children separated by space, for Row and Column. */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** modifier.width(width.dp). */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** modifier.size(size.dp): the same width and height. */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** modifier.heightIn(min.dp, max.dp); bit 1 of mask leaves min unspecified, bit 2 leaves max unspecified. */
fun heightInDefaults(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
    modifier.heightIn(
        min = if ((mask and 1) != 0) Dp.Unspecified else min.dp,
        max = if ((mask and 2) != 0) Dp.Unspecified else max.dp,
    )

/** modifier.widthIn(min.dp, max.dp); bit 1 of mask leaves min unspecified, bit 2 leaves max unspecified. */
fun widthInDefaults(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
    modifier.widthIn(
        min = if ((mask and 1) != 0) Dp.Unspecified else min.dp,
        max = if ((mask and 2) != 0) Dp.Unspecified else max.dp,
    )

/** PaddingValues(start.dp, top.dp, end.dp, bottom.dp) with Kotlin defaults: each set mask bit leaves one side at its default 0 (1 start, 2 top, 4 end, 8 bottom). */
fun paddingValuesDefaults(start: Float, top: Float, end: Float, bottom: Float, mask: Int): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(
        start = if ((mask and 1) != 0) 0.dp else start.dp,
        top = if ((mask and 2) != 0) 0.dp else top.dp,
        end = if ((mask and 4) != 0) 0.dp else end.dp,
        bottom = if ((mask and 8) != 0) 0.dp else bottom.dp,
    )

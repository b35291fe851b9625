/*
 * Java entry to material3 Icon for an ImageVector. The callers pass the library's own argument
 * layout (imageVector, contentDescription, modifier, tint) with its default mask: bit 2 leaves
 * the modifier and bit 3 the tint at Icon's defaults. The tint arrives as a packed colour.
 */
@file:JvmName("IconComposables")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Draws the vector on the caller's composer; tint is a packed Color, ignored when bit 3 of defaults is set. */
fun icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier?,
    tint: Long,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = if ((defaults and 4) == 0) modifier!! else Modifier,
            tint = if ((defaults and 8) == 0) Color(tint.toULong()) else LocalContentColor.current,
        )
    }
    // A composable lambda is a Function2 of (Composer, changed) once compiled; invoking it runs
    // Icon inside the lambda's restart group on the caller's composer.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

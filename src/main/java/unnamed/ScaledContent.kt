/*
 * Scales everything below it by one factor: the density handed down is the current density times
 * scale, so dp sizes and sp text both grow together while the layout code stays unchanged.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** 按 scale 放大界面：1.25 倍时 100dp 占 125dp 的像素。 */
@Composable
fun ScaledContent(scale: Float, content: @Composable () -> Unit) {
    val density = LocalDensity.current
    CompositionLocalProvider(
        LocalDensity provides Density(density.density * scale, density.fontScale),
        content = content,
    )
}

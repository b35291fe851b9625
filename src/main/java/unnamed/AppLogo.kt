/*
 * The app's logo as the about card shows it: the launcher icon the package manager reports for this
 * app, drawn at the given size (dp) with rounded corners.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/** 应用图标。 */
object AppLogo {
    /**
     * Draws the launcher icon [size] dp square. [cornerRadius] rounds it (0 = a fifth of the size);
     * a [background] other than 0 fills behind the icon.
     */
    @JvmStatic
    @Composable
    fun image(modifier: Modifier?, size: Float, contentDescription: String?, cornerRadius: Float, background: Long) {
        val context = LocalContext.current
        val icon = remember(context) { context.packageManager.getApplicationIcon(context.applicationInfo) }
        val radius = if (cornerRadius > 0f) cornerRadius else size / 5f
        Canvas(
            (modifier ?: Modifier).size(size.dp).clip(RoundedCornerShape(radius.dp))
                .semantics { if (contentDescription != null) this.contentDescription = contentDescription },
        ) {
            if (background != 0L) drawRect(Color(background.toULong()))
            drawIntoCanvas { canvas ->
                icon.setBounds(0, 0, this.size.width.toInt(), this.size.height.toInt())
                icon.draw(canvas.nativeCanvas)
            }
        }
    }
}

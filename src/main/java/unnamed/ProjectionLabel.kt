/*
 * The card the Car Play page puts each of its sections in (connection status, hotspot details,
 * usage notes): a rounded panel in the theme's card colour with padded, spaced content, an
 * accent outline while highlighted (the connection card once the session is ready), and an
 * optional title row with an icon.
 */
@file:JvmName("ProjectionLabelKt")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun ProjectionLabel(
    modifier: Modifier? = null,
    highlighted: Boolean = false,
    title: String? = null,
    icon: ImageVector? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    val colors = LocalAppColors.current
    Surface(
        modifier = (modifier ?: Modifier).fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = Color(colors.cardBackground.toULong()),
        border = BorderStroke(
            if (highlighted) 1.5.dp else 1.dp,
            Color((if (highlighted) colors.accent else colors.outlineVariant).toULong())
        )
    ) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (title != null) {
                sectionHeader(title, icon)
            }
            content()
        }
    }
}

/*
 * The card content of MaintenanceNotice: the feature's title with a maintenance label, then the
 * notice message, in the palette's text colours.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** 维护提示卡片内容。 */
object MaintenanceNoticeContent {
    /**
     * JvmStatic exposes show as a static method, which MaintenanceNotice calls from Java with a
     * composer and a changed value of 0.
     */
    @JvmStatic
    @Composable
    fun show(colors: Callback4, message: String, title: String) {
        // Padding of 20 dp inside the card, and 12 dp between the heading and the message.
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The heading puts the title in corner brackets before the maintenance label, in
            // textPrimary converted from its packed Long form.
            Text(
                "「$title」维护中",
                color = Color(colors.textPrimary.toULong()),
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.SemiBold,
            )
            Text(message, color = Color(colors.textSecondary.toULong()), style = MaterialTheme.typography.bodyLarge)
        }
    }
}

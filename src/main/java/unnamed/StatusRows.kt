/*
 * A status row of the debug cards (the first commit's Checks.renderStatusRow, not in the tree):
 * the label on the left in the secondary text colour, the value at the end in the given colour
 * (defaults bit 4: the colour was omitted, the primary text colour). Java-callable with the
 * caller's (…, Composer, changed, defaults).
 */
@file:JvmName("StatusRows")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("UNUSED_PARAMETER")
fun statusRow(label: String, value: String?, color: Long, composer: Composer, changed: Int, defaults: Int) = compose(composer) {
    val colors = LocalAppColors.current
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = Color(colors.textSecondary.toULong()), style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.weight(1f))
        Text(
            value ?: "—",
            color = Color((if (defaults and 4 != 0) colors.textPrimary else color).toULong()),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

private fun compose(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit).invoke(composer, 0)

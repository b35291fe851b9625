/*
 * The tickable app row of the 应用管理 page's optimisation card, under the holder name StorageBar
 * (a third part of the StorageBar facade, see StorageBar.kt).
 */
@file:JvmName("StorageBar")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** 勾选行：复选框、应用名（系统应用带「系统」标记，运行中的带「运行中」）与包名。 */
@Composable
fun optimizeRow(app: AppEntry, checked: Boolean, enabled: Boolean, onToggle: Transformer) {
    // LocalAppColors.current supplies the palette, and its Long fields go through Color(ULong),
    // which reads the bits as a packed Compose colour value.
    val colors = LocalAppColors.current
    Row(
        Modifier.fillMaxWidth().padding(vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The row keeps no checked state of its own: a tap only hands the new value to onToggle,
        // so the box changes when the caller recomposes with a new checked. A disabled box ignores
        // taps.
        Checkbox(checked = checked, onCheckedChange = { onToggle.transform(it) }, enabled = enabled)
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // weight(1f, fill = false) lets a long name shrink and end in an ellipsis so the
                // chips stay visible, while a short name keeps only its own width.
                Text(
                    app.label,
                    modifier = Modifier.weight(1f, fill = false),
                    color = Color(colors.textPrimary.toULong()),
                    style = MaterialTheme.typography.bodyMedium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // Both chips can appear together, and unlike the app list row, the running chip
                // does not look at the frozen flag.
                if (app.system) statusChip("系统", colors.warning, compact = true)
                if (app.running) statusChip("运行中", colors.success, compact = true)
            }
            Text(
                app.packageName,
                color = Color(colors.textMuted.toULong()),
                style = MaterialTheme.typography.labelSmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

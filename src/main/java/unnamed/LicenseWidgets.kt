/*
 * Compose pieces that the licence page (LicenseCard, ActivationForm, Java) calls and that Java
 * cannot reach directly: the label/value info row, the activation-code input field (the button
 * labels of the activation form are the first commit's, in ActivationButtonLabel) and the icon of a feature group in the
 * 功能清单 (the decompiled list names it SortedArrays.iconForGroup, not in the tree). Colours are packed Color
 * values from the app palette (Callback4).
 */
@file:JvmName("LicenseWidgets")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.Route
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material.icons.filled.Wallpaper
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

private fun color(value: Long) = Color(value.toULong())

/**
 * 信息行：左侧标签（次要文字色），右侧数值（valueColor 为 0 时用主文字色）。
 * Argument order of the first commit's call sites (changed, valueColor, composer, label, value).
 */
fun infoRow(changed: Int, valueColor: Long, composer: Composer, label: String, value: String) {
    val content: @Composable () -> Unit = {
        val colors = LocalAppColors.current
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, color = color(colors.textSecondary), style = MaterialTheme.typography.bodyMedium)
            Text(
                value,
                modifier = Modifier.weight(1f),
                color = color(if (valueColor != 0L) valueColor else colors.textPrimary),
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.End,
            )
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** 激活码输入框：多行（3 到 6 行），placeholder 为占位内容（SettingsContent 21：粘贴 NSL1- 开头的激活码）。 */
fun codeInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    placeholder: @Composable () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            placeholder = placeholder,
            singleLine = false,
            maxLines = 6,
            minLines = 3,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** 功能分组（功能键点号前的部分）的图标，与导航栏各页的图标一致。 */
fun featureGroupIcon(group: String): ImageVector = when (group) {
    "assist" -> Icons.Filled.DirectionsCar
    "dashcam" -> Icons.Filled.Videocam
    "energy" -> Icons.Filled.Route
    "screensaver" -> Icons.Filled.Wallpaper
    "system" -> Icons.Filled.Apps
    "carplay" -> Icons.Filled.PhoneAndroid
    "utility" -> Icons.Filled.Build
    else -> Icons.Filled.Extension
}

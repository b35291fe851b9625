/*
 * Compose pieces that the app update screens (UpdateScreensKt, UpdateScreen, UpdateStatusContent,
 * Java) call and that Java cannot reach directly (Color / Dp parameters): the status panel column,
 * the download progress bar, the card's animated accent, the forced-update warning banner, the
 * 检查更新 button label and the version info cells (the 忽略此版本 label is the first commit's, in
 * KeepVersionLabel). Colours are packed Color values from the app palette (Callback4).
 */
@file:JvmName("UpdateWidgets")

package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

private fun color(value: Long) = Color(value.toULong())

/** 更新状态面板：内容随阶段变化时平滑改变高度。 */
@Composable
fun animatedPanel(content: @Composable ColumnScope.() -> Unit) {
    Column(
        Modifier.fillMaxWidth().animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        content = content,
    )
}

/** 下载进度条：progress 为 0..1。 */
@Composable
fun linearProgress(progress: () -> Float, modifier: Modifier, color: Long, trackColor: Long) {
    LinearProgressIndicator(progress = progress, modifier = modifier, color = color(color), trackColor = color(trackColor))
}

/** 颜色动画：朝 target 过渡，State 的值是 Color（装箱）。 */
@Composable
fun animateColor(target: Long, spec: AnimationSpec<Color>, label: String): State<Color> =
    animateColorAsState(color(target), spec, label)

/** 强制更新提示条：警示图标 + 标题 + 说明。 */
@Composable
fun warningBanner(title: String, message: String) {
    val colors = LocalAppColors.current
    settingsCard(containerColor = color(colors.warning).copy(alpha = 0.12f), borderColor = color(colors.warning)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.Warning, contentDescription = null, tint = color(colors.warning))
            Text(title, color = color(colors.textPrimary), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
        }
        Text(message, color = color(colors.textSecondary), style = MaterialTheme.typography.bodyMedium)
    }
}

/** 「检查更新」按钮文字：检查中时换成「检查中…」。 */
@Composable
fun checkButtonLabel(state: UpdateState) {
    Text(if (state.phase == UpdatePhase.CHECKING) "检查中…" else "检查更新")
}

/** 版本信息格：上方小字标签，下方数值（valueColor 为 0 时用主文字色）。 */
@Composable
fun infoCell(label: String, value: String, valueColor: Long, modifier: Modifier) {
    val colors = LocalAppColors.current
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(label, color = color(colors.textSecondary), style = MaterialTheme.typography.bodySmall)
        Text(
            value,
            color = color(if (valueColor != 0L) valueColor else colors.textPrimary),
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = FontWeight.Medium,
        )
    }
}

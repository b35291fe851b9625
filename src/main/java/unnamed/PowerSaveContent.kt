/*
 * Content of the power-save card (锁车保电（实验）) on the debug page: the status that PowerSaveLock
 * last published, as labelled rows with coloured status chips, the last message and the time of
 * the update. CarHelper.powerSavingCard puts it into the section card.
 */
@file:JvmName("PowerSaveContent")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 锁车保电卡片内容：开关、锁车、电量、保电与待恢复项的状态，最后一条消息和更新时间。 */
@Composable
fun powerSaveContent(colors: Callback4, state: State<PowerSaveLock.Status>, context: Context) {
    // Reading state.value inside the composable subscribes to it, so the card recomposes whenever
    // PowerSaveLock publishes a new status.
    val status = state.value
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        statusRow(colors, "开关", if (status.enabled) "已开启" else "已关闭",
            if (status.enabled) colors.success else colors.textMuted)
        statusRow(colors, "车辆", if (status.locked) "已锁车" else "未锁车",
            if (status.locked) colors.accent else colors.textMuted)
        // The warning colour is used only when the car is locked with a low charge; otherwise the
        // row reads as normal in the success colour.
        statusRow(colors, "电量", if (status.lowBatteryParked) "锁车且电量低" else "正常",
            if (status.lowBatteryParked) colors.warning else colors.success)
        // keepPower is copied to a local so both when blocks see the same value: null shows
        // unknown, 1 shows active, and any other value (for example 0) shows not active.
        val keepPower = status.keepPower
        statusRow(colors, "保电",
            when (keepPower) { null -> "未知"; 1 -> "生效中"; else -> "未生效" },
            when (keepPower) { null -> colors.textMuted; 1 -> colors.success; else -> colors.textSecondary })
        // Any waiting item switches the row to the warning colour; for example, 2 pending targets
        // show "2 项".
        statusRow(colors, "待恢复", "${status.pendingTargets} 项",
            if (status.pendingTargets > 0) colors.warning else colors.textMuted)
        status.message?.let {
            // The Long colour holds Compose's packed colour bits, and toULong reinterprets them
            // unchanged for the Color constructor.
            Text(it, color = Color(colors.textSecondary.toULong()), style = MaterialTheme.typography.bodyMedium)
        }
        // updatedAtMs stays 0 until the first update, so the time line is hidden until then.
        if (status.updatedAtMs > 0) {
            hintText("更新于 " + SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(status.updatedAtMs)))
        }
    }
}

/** 一行：左侧标签，右侧状态标签。 */
@Composable
private fun statusRow(colors: Callback4, label: String, value: String, color: Long) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = Color(colors.textSecondary.toULong()), style = MaterialTheme.typography.bodyMedium)
        // The weighted spacer takes the free width, which pushes the chip to the right edge.
        Spacer(Modifier.weight(1f))
        statusChip(value, color)
    }
}

/*
 * The tyre alarm notice at the top of the screen (顶栏通知, one per alarm class: 胎压 / 四轮压差 /
 * 胎温). The first commit has its pieces but not the notice itself: the alarms to show
 * (TireAlarmQuery, over the vehicle-state sampler's tyre readings), the dialog's title and text
 * (StorageBarPainter), its snooze and ignore buttons (TireAlarmAction: 7 days / this trip) and the
 * rules help (TireAlarmHelp). While the window is focused the alarms are read every 5 s, and at
 * once after a snooze or ignore (TireAlarmAction counts the refresh up); tapping a notice opens
 * the dialog (the opened alarm is the state TireAlarmAction clears).
 */
@file:JvmName("TireAlarmNotice")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** 胎压 / 胎温告警：顶栏通知，点开后可「7 天内不再提醒」或「本次用车忽略」。 */
@Composable
fun tireAlarmNotice() {
    val context = LocalContext.current
    val focused = LocalWindowInfo.current.isWindowFocused
    val refresh = remember { mutableIntStateOf(0) }
    val opened = remember { mutableStateOf<TireWarning?>(null) }
    var alarms by remember { mutableStateOf<List<TireWarning>>(emptyList()) }
    LaunchedEffect(focused, refresh.intValue) {
        if (!focused) return@LaunchedEffect
        var shownIds = alarms.map { it.id }.toSet()
        while (true) {
            val now = withContext(Dispatchers.IO) {
                runCatching { TireAlarmQuery.activeAlarms(context).filterIsInstance<TireWarning>() }
                    .onFailure { AppLogger.log("W", "胎压告警", "读取胎压告警失败", it) }
                    .getOrDefault(alarms)
            }
            for (alarm in now) {
                if (alarm.id !in shownIds) {
                    AppLogger.log("W", "胎压告警", "${alarm.title}：${alarm.detail}", null)
                }
            }
            shownIds = now.map { it.id }.toSet()
            alarms = now
            delay(5_000L)
        }
    }
    if (alarms.isNotEmpty()) {
        val colors = LocalAppColors.current
        Box(Modifier.fillMaxWidth().padding(top = 8.dp), contentAlignment = Alignment.TopCenter) {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                for (alarm in alarms) {
                    val tint = Color((if (alarm.severity == AlertLevel.DANGER) colors.error else colors.warning).toULong())
                    Surface(
                        onClick = { opened.value = alarm },
                        modifier = Modifier.widthIn(max = 720.dp),
                        shape = RoundedCornerShape(12.dp),
                        color = MaterialTheme.colorScheme.surface,
                        contentColor = MaterialTheme.colorScheme.onSurface,
                        shadowElevation = 6.dp,
                    ) {
                        Row(
                            Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(Icons.Filled.Warning, contentDescription = null, tint = tint)
                            Column(Modifier.weight(1f, fill = false)) {
                                Text(alarm.title, color = tint, style = MaterialTheme.typography.titleSmall)
                                Text(alarm.detail, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                            }
                            TireAlarmHelp().invoke(currentComposer, 0)
                        }
                    }
                }
            }
        }
    }
    val shown = opened.value
    if (shown != null) {
        val snooze = remember(shown) { TireAlarmAction(context, shown, opened, refresh, 0) }
        val ignore = remember(shown) { TireAlarmAction(context, shown, opened, refresh, 1) }
        AlertDialog(
            onDismissRequest = { opened.value = null },
            confirmButton = { TextButton(onClick = { ignore.invoke() }) { Text("本次用车忽略") } },
            dismissButton = { TextButton(onClick = { snooze.invoke() }) { Text("7 天内不再提醒") } },
            title = { StorageBarPainter(shown, 0).invoke(currentComposer, 0) },
            text = { StorageBarPainter(shown, 1).invoke(currentComposer, 0) },
        )
    }
}

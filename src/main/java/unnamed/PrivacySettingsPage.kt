/*
 * The 隐私与采集 settings sub-page (SettingsPage.PRIVACY; the decompiled nav host calls it as
 * ye1.r): the sub-page header with its back action, then one switch per privacy category of
 * PrivacySettings.categoryInfos, showing the category's name and description. The switches edit a
 * draft; 保存 sends it to the platform (PrivacyUpload.save through the telematics device object,
 * DeviceState.instance: the 数据采集 switches as flags, the 远程能力 switches as capabilities), and
 * only the policy the platform answers with is stored (PrivacySettings.savePrivacy), so the
 * settings listeners (ErrorReportManager for error_log) see the change then. Unregistered car, no
 * core yet or a refusing platform: the draft stays and the reason is shown. A category whose
 * required categories are off (远程桌面 needs 实时影像) can only be switched off. Above the
 * switches, the 授权概览 card (PermissionSummaryPanel) counts the switches that are on, in all and
 * per group (数据采集 / 远程能力, split by Category.capability), with the stored policy version and
 * whether the draft is saved (待保存 / 已保存).
 */
@file:JvmName("PrivacySettingsPage")

package unnamed

import android.content.Context
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
private fun privacyStates(context: Context): Map<String, Boolean> =
    PrivacySettings.getAllStates(context) as Map<String, Boolean>

/**
 * Sends the draft to the platform (blocking): the data-collection switches as flags, the remote
 * abilities as capabilities. Without the telematics core there is no device to send from.
 */
private fun savePrivacyDraft(draft: Map<String, Boolean>, categories: List<Category>): SaveResult {
    val device = DeviceState.instance ?: return SaveResult(0, 2, "车联网尚未启动，稍后再试", false)
    val flags = categories.filter { !it.capability }.associate { it.key to (draft[it.key] == true) }
    val capabilities = categories.filter { it.capability }.associate { it.key to (draft[it.key] == true) }
    return try {
        PrivacyUpload.save(device, flags, capabilities)
    } catch (e: Exception) {
        AppLogger.log("W", "隐私", "隐私策略保存异常", e)
        SaveResult(0, 2, "保存失败：网络不可达或后端拒绝", false)
    }
}

/** 隐私与采集子页面：标题行（返回）+ 每个采集项一个开关。 */
@Composable
fun privacySettingsPage(onBack: () -> Unit, modifier: Modifier) {
    val context = LocalContext.current
    val colors = LocalAppColors.current
    val scope = rememberCoroutineScope()
    // The draft the switches edit; the stored states change only with the platform's answer.
    var states by remember { mutableStateOf(privacyStates(context)) }
    var saving by remember { mutableStateOf(false) }
    var message by remember { mutableStateOf("") }
    @Suppress("UNCHECKED_CAST")
    val categories = PrivacySettings.categoryInfos as List<Category>
    val dataItems = categories.filter { !it.capability }
    val remoteItems = categories.filter { it.capability }
    // The card's accent, animated like the update card's; its faded top colour is the card's background.
    val accent = animateColor(colors.accent, tween(220, 0, FastOutSlowInEasing), "privacySummaryAccent")
    val brush = Brush.verticalGradient(listOf(accent.value.copy(alpha = 0.12f), Color.Transparent))
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        subPageHeader("隐私与采集", onBack)
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Card(
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color(colors.cardBackground.toULong())),
                border = BorderStroke(1.dp, Color(colors.outline.toULong())),
            ) {
                PermissionSummaryPanel(
                    brush, colors, accent,
                    states.count { it.value }, states.size,
                    dataItems.count { states[it.key] == true }, dataItems,
                    remoteItems.count { states[it.key] == true }, remoteItems,
                    PrivacySettings.getVersion(context),
                    states != privacyStates(context),
                ).invoke(this, currentComposer, 0)
            }
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Column(Modifier.weight(1f)) {
                    if (message.isNotEmpty()) {
                        hintText(message)
                    }
                }
                Button(
                    onClick = {
                        scope.launch {
                            saving = true
                            val draft = states
                            val result = withContext(Dispatchers.IO) { savePrivacyDraft(draft, categories) }
                            saving = false
                            if (result.success) {
                                states = privacyStates(context)
                                message = ""
                            } else {
                                message = result.message ?: "保存失败"
                            }
                        }
                    },
                    enabled = !saving && states != privacyStates(context),
                ) {
                    Text(if (saving) "保存中…" else "保存")
                }
            }
            @Suppress("UNCHECKED_CAST")
            for (category in categories) {
                val checked = states[category.key] == true
                val requiresMet = (category.requires as List<String>).all { states[it] == true }
                settingsCard(compact = true) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                            Text(category.name, color = Color(colors.textPrimary.toULong()), style = MaterialTheme.typography.bodyLarge)
                            Text(category.description, color = Color(colors.textMuted.toULong()), style = MaterialTheme.typography.bodySmall)
                        }
                        Switch(
                            checked = checked,
                            onCheckedChange = { on -> states = states + (category.key to on) },
                            enabled = checked || requiresMet,
                        )
                    }
                }
            }
        }
    }
}

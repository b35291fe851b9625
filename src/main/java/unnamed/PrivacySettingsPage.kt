/*
 * The 隐私与采集 settings sub-page (SettingsPage.PRIVACY; the decompiled nav host calls it as
 * ye1.r): the sub-page header with its back action, then one switch per privacy category of
 * PrivacySettings.categoryInfos, showing the category's name and description. A switch is saved
 * through PrivacySettings.savePrivacy, so the settings listeners (ErrorReportManager for
 * error_log) see the change at once. A category whose required categories are off (远程桌面 needs
 * 实时影像) can only be switched off.
 */
@file:JvmName("PrivacySettingsPage")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
private fun privacyStates(context: Context): Map<String, Boolean> =
    PrivacySettings.getAllStates(context) as Map<String, Boolean>

/**
 * Saves one switch: the current states with key set to on, under the stored version, through
 * PrivacySettings.savePrivacy (which notifies the settings listeners key by key).
 */
private fun savePrivacySwitch(context: Context, key: String, on: Boolean) {
    val json = JSONObject(privacyStates(context))
    json.put(key, on)
    PrivacySettings.savePrivacy(context, PrivacySettings.getVersion(context), json)
}

/** 隐私与采集子页面：标题行（返回）+ 每个采集项一个开关。 */
@Composable
fun privacySettingsPage(onBack: () -> Unit, modifier: Modifier) {
    val context = LocalContext.current
    val colors = LocalAppColors.current
    var states by remember { mutableStateOf(privacyStates(context)) }
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        subPageHeader("隐私与采集", onBack)
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            @Suppress("UNCHECKED_CAST")
            for (category in PrivacySettings.categoryInfos as List<Category>) {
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
                            onCheckedChange = { on ->
                                savePrivacySwitch(context, category.key, on)
                                states = privacyStates(context)
                            },
                            enabled = checked || requiresMet,
                        )
                    }
                }
            }
        }
    }
}

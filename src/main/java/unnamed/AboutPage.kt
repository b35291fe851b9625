/*
 * The 关于 settings sub-page (SettingsPage.ABOUT; the decompiled nav host calls it as o8.b, whose
 * class is not in the tree): the sub-page header with its back action, then the app's version
 * (AppVersion.of), the car as the app knows it (CarModelDetector's model name and car code, the
 * VIN as the 车辆状况 header shows it) and the telematics device (TelematicsStore's device id and
 * registration, the session's online state from DeviceState). 复制诊断信息 puts these lines on the
 * clipboard as the first commit's debug-page copy does (ReceiverTask case 26; a failure is logged).
 * The lines are read when the page opens. Colours come from the app palette (LocalAppColors).
 */
@file:JvmName("AboutPage")

package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** The page's lines: version, car, VIN, device id, registration and session. */
private fun aboutLines(context: Context): List<String> {
    val version = AppVersion.of(context)
    val model = CarModelDetector.detect()
    val deviceId = TelematicsStore.getDeviceId(context)
    val registered = if (TelematicsStore.isRegistered(context)) "已注册" else "未注册"
    val online = if (DeviceState.instance?.getStatus()?.wsOnline == true) "在线" else "离线"
    return listOf(
        "版本 v${version.first}（${version.second}）",
        "车型 ${model.displayName} / ${model.model}",
        // As the 车辆状况 header shows it (no identifier there): the VIN in full, the dash when unreadable.
        "VIN " + (SystemProps.readTrimmedProperty("ro.hozon.car.vin") ?: "—"),
        "设备 ID " + (if (deviceId > 0L) deviceId.toString() else "未注册"),
        "车联网 $registered，$online",
    )
}

/** 关于子页面：标题行（返回）+ 版本、车辆与设备信息 + 复制诊断信息。 */
@Composable
fun aboutScreen(onBack: () -> Unit, modifier: Modifier) {
    val context = LocalContext.current
    val colors = LocalAppColors.current
    val lines = remember { aboutLines(context) }
    val message = remember { mutableStateOf("") }
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        subPageHeader("关于", onBack)
        settingsCard {
            for (line in lines) {
                Text(line, color = Color(colors.textPrimary.toULong()), style = MaterialTheme.typography.bodyMedium)
            }
        }
        Button(onClick = {
            try {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("诊断信息", lines.joinToString("\n")))
                message.value = "诊断信息已复制到剪贴板"
            } catch (error: Throwable) {
                AppLogger.log("W", "关于", "复制到剪贴板失败", error)
            }
        }) {
            Text("复制诊断信息")
        }
        if (message.value.isNotEmpty()) {
            hintText(message.value)
        }
    }
}

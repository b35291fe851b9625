/*
 * The screensaver page's material card (素材) and its phone-import dialog (手机扫码导入). The card
 * lists the materials in the local library (ScreensaverLibrary); 「本机选择」 picks a picture or
 * video on the head unit and imports it into the library and the playlist (LocalMaterialPick);
 * the dialog detects the LAN
 * channel (NetworkInfoProvider, off the main thread; 「重新检测」 detects again) and, while it is
 * open, runs LanUploadEffect: the upload server on port 8900 with a fresh path token, the page
 * address as a QR code and text, and the server's status lines. A material the phone uploads
 * shows in the card; closing the dialog stops the server. The labels 「手机扫码导入」, 「重新检测」 and
 * 「关闭」 are the first commit's button contents (ActionMenuFunction 16, 18, 19). 「画面裁剪」 opens
 * the first commit's crop page (screensaverCropPage) full screen; its 「保存」 saves the edited
 * per-material crops (driver and passenger art-crop maps) and closes it.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ScreensaverMaterials {
    /**
     * 素材卡片：本机素材库里的素材；「本机选择」导入车机上的文件并加入播放列表（settings 是页面的
     * 屏保设置状态，loader 保存它），「手机扫码导入」打开导入弹窗。
     */
    @JvmStatic
    @Composable
    fun materialCard(loader: ScreensaverSettingsLoader, settings: MutableState<Any?>) {
        val context = LocalContext.current
        val library = remember { ScreensaverLibrary.mediaMatcher.getInstance(context) }
        val refreshKey = remember { mutableIntStateOf(0) }
        val materials = remember { mutableStateOf<List<MaterialFile>>(emptyList()) }
        val importing = remember { mutableStateOf(false) }
        val cropping = remember { mutableStateOf(false) }
        val picking: MutableState<Any?> = remember { mutableStateOf(false) }
        val pickStatus: MutableState<Any?> = remember { mutableStateOf(null) }
        val pick = remember(loader) { LocalMaterialPick(picking, library, context, settings, loader, pickStatus, refreshKey) }
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { pick.transform(it) }
        LaunchedEffect(refreshKey.intValue) {
            @Suppress("UNCHECKED_CAST")
            materials.value = withContext(Dispatchers.IO) { library.listMaterials() as List<MaterialFile> }
        }
        sectionHeader("素材", Icons.Filled.PhotoLibrary)
        if (materials.value.isEmpty()) {
            Text("还没有素材", style = MaterialTheme.typography.bodyMedium)
        }
        for (material in materials.value) {
            Text(material.name(), style = MaterialTheme.typography.bodyMedium)
        }
        (pickStatus.value as String?)?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { picker.launch(arrayOf("image/*", "video/*")) }, enabled = picking.value != true) {
                Text(if (picking.value == true) "导入中…" else "本机选择")
            }
            OutlinedButton(onClick = { importing.value = true }) { ActionMenuFunction(16).invoke(this, currentComposer, 0) }
            OutlinedButton(onClick = { cropping.value = true }) { Text("画面裁剪") }
        }
        if (cropping.value) {
            val close = { cropping.value = false }
            Dialog(onDismissRequest = close, properties = DialogProperties(usePlatformDefaultWidth = false)) {
                screensaverCropPage(
                    settings.value as ScreensaverSettings, 0, remember { displayRatio(context, 1) != null }, null, null, close,
                ) { driverCrops, passengerCrops ->
                    // Only the two art-crop maps (bits 18 and 19) are replaced.
                    val current = settings.value as ScreensaverSettings
                    ScreensaverSettingsLoader.update(
                        loader, settings,
                        ScreensaverSettings.copyWith(
                            current, false, 0L, false, false, false, false, false, false, false, null, false, null, false,
                            null, null, 0, driverCrops as Map<*, *>, passengerCrops as Map<*, *>, 0x3FFFF,
                        ),
                    )
                    close()
                }
            }
        }
        if (importing.value) {
            lanImportDialog(
                onImported = { refreshKey.intValue = refreshKey.intValue + 1 },
                onDismiss = { importing.value = false },
            )
        }
    }

    /** 手机扫码导入弹窗：开着时素材导入服务在跑，关闭即停。 */
    @JvmStatic
    @Composable
    fun lanImportDialog(onImported: (MaterialFile) -> Unit, onDismiss: () -> Unit) {
        val context = LocalContext.current
        val channel: MutableState<LanChannelStatus?> = remember { mutableStateOf(null) }
        val detectKey = remember { mutableIntStateOf(0) }
        val basePath = remember { generateInviteCode() }
        val handler = remember { Handler(Looper.getMainLooper()) }
        val message: MutableState<String?> = remember { mutableStateOf(null) }
        val address: MutableState<String?> = remember { mutableStateOf(null) }
        val imported = remember { Transformer { onImported(it as MaterialFile) } }
        LaunchedEffect(detectKey.intValue) {
            channel.value = withContext(Dispatchers.IO) { NetworkInfoProvider.detectNetwork(context) }
        }
        val status = channel.value
        if (status != null) {
            DisposableEffect(status) {
                LanUploadEffect(context, basePath, channel, handler, message, imported, address).transform(this) as DisposableEffectResult
            }
        }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text("手机扫码导入") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    when {
                        status == null -> Text("正在检测网络…")
                        !status.ready -> Text("车机未连 WiFi、也未开热点：手机连不上车机。请连上 WiFi 或开热点后点「重新检测」。")
                        else -> address.value?.let { url ->
                            qrImage(remember(url) { wifiQrBitmap(url) }, url, Modifier.size(180.dp))
                            Text("手机连上与车机相同的 WiFi（或车机热点）后扫码，或用浏览器打开：")
                            Text(url, style = MaterialTheme.typography.titleMedium)
                        }
                    }
                    message.value?.let { Text(it) }
                    if (status != null) {
                        Text(status.describeStatus(), style = MaterialTheme.typography.bodySmall)
                    }
                }
            },
            confirmButton = { TextButton(onClick = { detectKey.intValue = detectKey.intValue + 1 }) { ActionMenuFunction(18).invoke(this, currentComposer, 0) } },
            dismissButton = { TextButton(onClick = onDismiss) { ActionMenuFunction(19).invoke(this, currentComposer, 0) } },
        )
    }
}

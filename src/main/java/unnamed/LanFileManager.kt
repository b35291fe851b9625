/*
 * The LAN file manager (局域网文件管理) as the 行车记录 page opens it: the 「手机管理文件」 button and
 * its dialog. The dialog lists the file-browser roots (FileBrowserRoots: internal storage, the
 * recording folders, exports, logs, crash logs, USB drives), starting on the one the page names
 * (the drive recordings); while it is open a FileServer runs on the chosen root, and the dialog
 * shows the page address (QR code and text) that a phone on the same Wi-Fi (or the car's hotspot)
 * opens in its browser to list, download, upload, rename and delete files there.
 * Closing the dialog stops the server (StateValueSetter tag 5 -> FileServerStop). The car's LAN address
 * is read off the main thread (NetworkAddress); without one the dialog says so and still shows the
 * port and path, for the car's address typed by hand.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LanFileManager {
    /** 「手机管理文件」：打开局域网文件管理弹窗，先选中 id 为 rootId 的目录（如 rec-drive 行车记录）。 */
    @JvmStatic
    @Composable
    fun entry(rootId: String) {
        val open = remember { mutableStateOf(false) }
        OutlinedButton(onClick = { open.value = true }) { Text("手机管理文件") }
        if (open.value) {
            dialog(rootId, onDismiss = { open.value = false })
        }
    }

    /** 局域网文件管理弹窗：列出可管理的目录（FileBrowserRoots），选中的目录开着文件服务，关闭即停。 */
    @JvmStatic
    @Composable
    fun dialog(rootId: String, onDismiss: () -> Unit) {
        val context = LocalContext.current
        val roots: MutableState<List<NetworkInfo>?> = remember { mutableStateOf(null) }
        val selectedId = remember { mutableStateOf(rootId) }
        val server: MutableState<FileServer?> = remember { mutableStateOf(null) }
        val failed = remember { mutableStateOf(false) }
        val host: MutableState<String?> = remember { mutableStateOf(null) }
        val detectKey = remember { mutableIntStateOf(0) }
        LaunchedEffect(Unit) {
            roots.value = withContext(Dispatchers.IO) { FileBrowserRoots.list(context) }
        }
        LaunchedEffect(detectKey.intValue) {
            host.value = withContext(Dispatchers.IO) { NetworkAddress.getLocalIpAddress() }
        }
        val root = roots.value?.let { list -> list.firstOrNull { it.id == selectedId.value } ?: list.firstOrNull() }
        if (root != null) {
            // A new root stops the running server (the previous effect's FileServerStop) and starts one on it.
            DisposableEffect(root.dir) {
                failed.value = false
                val started = FileServer(context, root.dir)
                if (started.start()) server.value = started else failed.value = true
                StateValueSetter(server, 5.toByte()).transform(this) as DisposableEffectResult
            }
        }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text("局域网文件管理") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    val list = roots.value
                    if (list != null) {
                        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            for (item in list) {
                                FilterChip(
                                    selected = item.id == root?.id,
                                    onClick = { selectedId.value = item.id },
                                    label = { Text(item.label) },
                                )
                            }
                        }
                    }
                    val running = server.value
                    when {
                        list == null -> Text("正在读取目录…")
                        root == null -> Text("没有可管理的目录。")
                        failed.value -> Text("局域网文件管理起不来（端口 ${FileServer.PORT} 可能被占用），请关闭后重试。")
                        running == null -> Text("正在启动…")
                        else -> {
                            val url = running.pageUrl(host.value)
                            if (url != null) {
                                qrImage(remember(url) { wifiQrBitmap(url) }, url, Modifier.size(180.dp))
                                Text("手机连上与车机相同的 WiFi（或车机热点）后扫码，或用浏览器打开：")
                                Text(url, style = MaterialTheme.typography.titleMedium)
                            } else {
                                Text("没取到车机的局域网地址：请确认车机已连上手机所在的 WiFi（或开热点）后点「重新检测」，或在手机浏览器里输入车机地址：")
                                Text("http://车机地址:${FileServer.PORT}/fm/${running.token}/", style = MaterialTheme.typography.titleMedium)
                            }
                            Text("目录：${root.label}（${root.dir.absolutePath}）", style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            },
            confirmButton = { TextButton(onClick = { detectKey.intValue = detectKey.intValue + 1 }) { Text("重新检测") } },
            dismissButton = { TextButton(onClick = onDismiss) { Text("关闭") } },
        )
    }
}

/*
 * The 相机标定 panel of the app settings (the decompiled nav host's cw1.b, missing from the first
 * commit): it gathers what the first-commit CameraSetupPanel shows (the current camera ID of each
 * direction, the IDs the device reports, the directions whose ID the device lacks, each
 * direction's crop, the crop switches per source mode, the frame rate and the two camera-sharing
 * switches) and opens the panel's three choices: 自检 lists the device's cameras and checks the
 * mapping, 改 ID picks a device camera for a direction (CameraIdChoice saves it), 裁剪标定 moves
 * a direction's crop edges and saves them where CropResolver reads them (CropResolver.saveCrop).
 * Every saved change bumps the panel's version, which reloads what the rows show.
 */
@file:JvmName("CameraCalibration")

package unnamed

import android.graphics.Rect
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

private fun color(value: Long) = Color(value.toULong())

/** Pixels one tap on a crop edge moves it (even, as the saved crop keeps its edges even). */
private const val CROP_STEP = 16

/** 相机标定面板（相机可用时显示在相机标定页）。 */
@Composable
fun cameraCalibrationPanel(modifier: Modifier?) {
    val context = LocalContext.current
    val resolver = remember { CameraIdResolver.getInstance(context) }
    val crops = remember { CropResolver.getInstance(context) }
    val gate = remember { FeatureGate.getInstance(context) }
    val fpsConfig = remember { CameraFpsConfig.lock.get(context) }
    val store = remember { ConfigStore2.getInstance(context) }
    val version = remember { mutableIntStateOf(0) }
    val v = version.intValue

    @Suppress("UNCHECKED_CAST")
    val labels = remember(v) { resolver.cameraMap as Map<CameraId, String> }
    @Suppress("UNCHECKED_CAST")
    val available = remember(v) { (resolver.systemCameraIds as Set<String>?).orEmpty() }
    val missing = remember(labels, available) {
        if (available.isEmpty()) emptyList() else CameraId.entries.filter { labels[it] !in available }
    }
    val descriptions = remember(v) { crops.cropLabels(resolver) }
    val cropEnabled = remember(v) { SourceMode.entries.associateWith { gate.isEnabled(it) } }
    val fps = remember { mutableIntStateOf(fpsConfig.cameraFps) }
    val yieldState = remember { mutableStateOf(store.getBoolean("camera_guard", "yield_to_oem", false)) }
    val preemptState = remember { mutableStateOf(store.getBoolean("camera_guard", "preempt_occupant", true)) }
    val selfCheck = remember { mutableStateOf(false) }
    val idSide = remember { mutableStateOf<CameraId?>(null) }
    val cropSide = remember { mutableStateOf<CameraId?>(null) }

    val panel = CameraSetupPanel(
        missing, labels, resolver, available, context, selfCheck, descriptions, idSide, cropSide,
        cropEnabled, gate, version, fpsConfig, fps, yieldState, preemptState,
    )
    settingsCard(modifier ?: Modifier) {
        panel.invoke(this, currentComposer, 0)
    }

    if (selfCheck.value) selfCheckDialog(resolver, available, missing) { selfCheck.value = false }
    idSide.value?.let { cameraIdDialog(resolver, it, version, idSide) }
    cropSide.value?.let { side -> cropDialog(crops, side, resolver.getCameraId(side) ?: "", version) { cropSide.value = null } }
}

/**
 * One direction of the panel: its name, the camera ID it uses (and the car model's default), its
 * crop, and the 改 ID and 裁剪标定 buttons.
 */
@Composable
fun cameraRow(side: CameraId, currentId: String, defaultId: String?, crop: String, onChangeId: () -> Unit, onCrop: () -> Unit) {
    val colors = LocalAppColors.current
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(side.label, color = color(colors.textPrimary), style = MaterialTheme.typography.bodyLarge)
            Text("相机 ID $currentId（默认 ${defaultId ?: "—"}）· 裁剪 $crop", color = color(colors.textSecondary), style = MaterialTheme.typography.bodySmall)
        }
        OutlinedButton(onClick = onChangeId) { CameraChangeIdLabel().invoke(this, currentComposer, 0) }
        OutlinedButton(onClick = onCrop) { CameraCropLabel().invoke(this, currentComposer, 0) }
    }
}

/** 自检: the device's cameras and whether each direction's ID is among them (also logged). */
@Composable
private fun selfCheckDialog(resolver: CameraIdResolver, available: Set<String>, missing: List<CameraId>, onClose: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val cameras = remember { resolver.listCameras() as List<CameraInfo> }
    remember { runCatching { resolver.validateCameraIds() } }
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { TextButton(onClick = onClose) { Text("关闭") } },
        title = { Text("相机自检") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                if (cameras.isEmpty()) Text("读不到相机列表")
                for (camera in cameras) {
                    val size = camera.resolution?.let { " · ${it.width}×${it.height}" }.orEmpty()
                    Text("相机 ${camera.id} · ${camera.facing}$size")
                }
                Text(
                    if (available.isEmpty()) "无法核对方向映射"
                    else if (missing.isEmpty()) "四个方向的相机 ID 都在本车上"
                    else "本车没有：" + missing.joinToString("、") { it.label + "（" + resolver.getCameraId(it) + "）" },
                )
            }
        },
    )
}

/** 改 ID: one choice per device camera, and 恢复默认; CameraIdChoice saves it and closes. */
@Composable
private fun cameraIdDialog(resolver: CameraIdResolver, side: CameraId, version: MutableIntState, dialog: MutableState<CameraId?>) {
    @Suppress("UNCHECKED_CAST")
    val cameras = remember { resolver.listCameras() as List<CameraInfo> }
    val choose = remember(side) { CameraIdChoice(resolver, side, version, dialog) }
    AlertDialog(
        onDismissRequest = { dialog.value = null },
        confirmButton = { TextButton(onClick = { choose.transform("") }) { Text("恢复默认") } },
        dismissButton = { TextButton(onClick = { dialog.value = null }) { Text("取消") } },
        title = { Text("${side.label} 相机 ID（当前 ${resolver.getCameraId(side)}）") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                for (camera in cameras) {
                    TextButton(onClick = { choose.transform(camera.id) }) { Text("相机 ${camera.id} · ${camera.facing}") }
                }
            }
        },
    )
}

/**
 * 裁剪标定: starts from the direction's crop (saved or factory default), moves each edge inward or
 * outward by CROP_STEP px, and 保存 stores it through CropResolver.saveCrop.
 */
@Composable
private fun cropDialog(crops: CropResolver, side: CameraId, cameraId: String, version: MutableIntState, onClose: () -> Unit) {
    val start = remember(side) { crops.parseCropConfig(side, cameraId) }
    // Insets from the left, top, right and bottom frame edges.
    val insets = remember(side) {
        mutableStateOf(listOf(start.rect.left, start.rect.top, start.frameWidth - start.rect.right, start.frameHeight - start.rect.bottom))
    }
    val rect = insets.value.let { Rect(it[0], it[1], start.frameWidth - it[2], start.frameHeight - it[3]) }
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = {
            TextButton(onClick = {
                crops.saveCrop(CameraConfig3(side, cameraId, rect, start.frameWidth, start.frameHeight, true))
                version.intValue += 1
                onClose()
            }) { CropDialogLabel(15).invoke(this, currentComposer, 0) }
        },
        dismissButton = { TextButton(onClick = onClose) { CropDialogLabel(14).invoke(this, currentComposer, 0) } },
        title = { Text("裁剪标定 · ${side.label}") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text("相机 ID $cameraId · ${if (start.calibrated) "已标定" else "出厂默认"} · 画面 ${start.frameWidth}×${start.frameHeight}")
                Text("取景 ${rect.toShortString()}（${rect.width()}×${rect.height()}）")
                if (start.frameWidth > 0 && start.frameHeight > 0) {
                    // The first commit's crop overlay (DrawGridTask) over the frame: outside the crop shaded, its edges and handles marked.
                    val colors = LocalAppColors.current
                    Canvas(Modifier.width(320.dp).aspectRatio(start.frameWidth.toFloat() / start.frameHeight).background(color(colors.surfaceVariant))) {
                        DrawGridTask(start.frameWidth, start.frameHeight, rect, colors).transform(this)
                    }
                }
                listOf("左边", "上边", "右边", "下边").forEachIndexed { edge, name ->
                    val span = if (edge % 2 == 0) start.frameWidth else start.frameHeight
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("$name 裁掉 ${insets.value[edge]} px", Modifier.width(160.dp))
                        TextButton(onClick = { insets.value = moved(insets.value, edge, -CROP_STEP, span) }) { Text("−$CROP_STEP") }
                        TextButton(onClick = { insets.value = moved(insets.value, edge, CROP_STEP, span) }) { Text("+$CROP_STEP") }
                    }
                }
            }
        },
    )
}

/** The insets with one edge moved by delta, kept so that at least a quarter of the frame stays. */
private fun moved(insets: List<Int>, edge: Int, delta: Int, span: Int): List<Int> {
    val opposite = insets[(edge + 2) % 4]
    val value = (insets[edge] + delta).coerceIn(0, maxOf(0, span * 3 / 4 - opposite))
    return insets.toMutableList().also { it[edge] = value }
}

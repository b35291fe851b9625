/*
 * The screensaver material crop page (画面裁剪 · 逐素材), moved out of ScreenBridgeUi
 * (screensaverCropPage, cropEditorPanel, cropPreview, materialRow, slotRow, formatPercent) and
 * written as plain @Composable functions on the real Compose classes; comments and order as there.
 * Each playlist material gets its own crop per slot: driver fullscreen, driver app window and,
 * with a passenger screen, passenger fullscreen (SeatItem). The page content is the first commit's
 * MaterialTrimPage; its actions are SeatSelectAction, StateValueSetter, CameraAction, PagerAction,
 * StateUpdateAction3, ArtCropReset and CropSave. The preview frame comes from MaterialPreviewLoad,
 * the overlay from CropOverlayDraw. Colours come from the app palette (LocalAppColors).
 */
@file:JvmName("ScreensaverCropPage")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.display.DisplayManager
import android.media.MediaMetadataRetriever
import android.util.DisplayMetrics
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.io.File
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private fun color(value: Long) = Color(value.toULong())

/**
 * Screensaver crop editor. It derives the material list and the screen slots, resolves the
 * selected slot and material, and works out the crop rectangle to show. It then passes all of
 * this, with its mutable states, into the sub page content. The crop lookup falls back in this
 * order: a slot-specific saved crop, the material's general crop, the screen default, a
 * rectangle centred on the locked ratio, and finally the full frame. onSave receives the driver
 * and passenger art-crop maps (CropSave).
 */
@Composable
fun screensaverCropPage(
    settings: ScreensaverSettings,
    screen: Int,
    hasSecondScreen: Boolean,
    initialKey: String?,
    items: List<*>?,
    onBack: () -> Unit,
    onSave: (Any?, Any?) -> Unit,
) {
    val colors = LocalAppColors.current
    // The material list is rebuilt when the items or the settings change.
    val materials = remember(items, settings) {
        // An explicit items list wins. With items null, the list is every playlist entry that is an
        // imported material (ImportedMedia), and other types are dropped.
        @Suppress("UNCHECKED_CAST")
        (items ?: settings.validPlaylistItems().filterIsInstance<ImportedMedia>()) as List<ImportedMedia>
    }
    // Seeded from settings only on first composition. Later settings arguments do not overwrite
    // it, so edits written into this state survive recomposition.
    val settingsState: MutableState<Any?> = remember { mutableStateOf(settings) }
    // The initial slot is screen 1 fullscreen only when screen is 1 and a second screen exists.
    // Every other combination starts on screen 0, so screen 1 without a second screen falls back
    // to 0.
    val selectedSlot: MutableState<Any?> = remember {
        mutableStateOf(SeatItem(if (screen != 1 || !hasSecondScreen) 0 else 1, "fullscreen"))
    }
    // The index state is recreated when the caller's key changes. The start index is the first
    // material whose key equals initialKey. A null key or no match starts at 0.
    val indexState = remember(initialKey) {
        val intValue = if (initialKey != null) {
            val index = materials.indexOfFirst { ScreensaverUi.formatSource(it) == initialKey }
            if (index >= 0) index else 0
        } else {
            0
        }
        mutableIntStateOf(intValue)
    }
    val context = LocalContext.current
    val slots = remember {
        // Screen 0 always gets two slots, fullscreen and app window. A third slot, screen 1
        // fullscreen, exists only with a second screen.
        val baseSlots = buildList {
            add(SeatItem(0, "fullscreen"))
            add(SeatItem(0, "app_window"))
            if (hasSecondScreen) {
                add(SeatItem(1, "fullscreen"))
            }
        }
        // Aspect ratios are measured once, on first composition, and the measured list is reused
        // on every later pass.
        baseSlots.map { slot ->
            val name = slot.mode
            val slotScreen = slot.seat
            var ratio: Float?
            if (name == "app_window") {
                // The app-window ratio comes from the activity's decor view as width divided by
                // height; 1920 by 720 gives about 2.67. A missing or zero-sized view gives null,
                // and an exception is logged and also gives null.
                ratio = try {
                    val decorView = findActivity(context)?.window?.decorView
                    if (decorView != null) {
                        val width = decorView.width
                        val height = decorView.height
                        if (width > 0 && height > 0) width.toFloat() / height else null
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    AppLogger.log("W", "屏保", "读应用窗口比例失败", e)
                    null
                }
                // With no window ratio, the slot falls back to its screen's display ratio, then
                // to screen 0's. It can still end up null, in which case no ratio is locked.
                if (ratio == null) {
                    ratio = displayRatio(context, slotScreen)
                    if (ratio == null) {
                        ratio = displayRatio(context, 0)
                    }
                }
            } else {
                ratio = displayRatio(context, slotScreen)
                if (ratio == null) {
                    ratio = displayRatio(context, 0)
                }
            }
            SeatItem(slotScreen, slot.mode, ratio)
        }
    }
    val current = selectedSlot.value as SeatItem
    // The remembered selection is matched by screen and name. When it is not in the list, the
    // first slot is used, so the selection always resolves to an existing slot.
    val slot = slots.firstOrNull { it.seat == current.seat && it.mode == current.mode } ?: slots.first()
    // The index is clamped into range: a stored index of 7 with 5 materials becomes 4. An empty
    // list gives 0, and material then becomes null.
    val selectedIndex = if (materials.isEmpty()) 0 else indexState.intValue.coerceIn(0, materials.size - 1)
    val material = materials.getOrNull(selectedIndex)
    val materialKey = if (material != null) ScreensaverUi.formatSource(material) else null
    val currentSettings = settingsState.value as ScreensaverSettings
    val slotScreen = slot.seat
    val slotName = slot.mode
    val targetRatio = slot.aspectRatio
    // Screen 1 reads the secondary default; every other screen reads the primary default.
    val screenDefault = if (slotScreen == 1) currentSettings.passengerCrop else currentSettings.driverCrop
    val savedKeys = (settingsState.value as ScreensaverSettings).artCropsFor(slotScreen).keys
    // Collects the slots in which the current material has its own saved crop, keyed by the
    // material key and that slot's name. The set is empty when there is no material.
    val customizedSlots: Set<SeatItem> = if (materialKey == null) {
        emptySet()
    } else {
        slots.filterTo(HashSet()) { other ->
            (settingsState.value as ScreensaverSettings).artCropsFor(other.seat)
                .containsKey(ScreensaverSettingsLoader.cropKey(materialKey, other.mode))
        }
    }
    val isCustomized = customizedSlots.contains(slot)
    // Both the preview and video-ratio states are recreated when the material path changes, so a
    // new material starts with no preview and no ratio left over from the previous one.
    val preview: MutableState<Any?> = remember(material?.path) { mutableStateOf(null) }
    val videoRatio: MutableState<Any?> = remember(material?.path) { mutableStateOf(null) }
    val path = material?.path
    val isVideo = material?.video
    // The load task is rebuilt when the material instance or either state changes. It is launched
    // under the path and isVideo keys, so a rebuilt task replaces the running one only when one of
    // those keys differs.
    val load = remember(material, preview, videoRatio) {
        material?.let { MaterialPreviewLoad(it, preview, videoRatio) }
    }
    LaunchedEffect(path, isVideo) {
        if (load != null) withContext(Dispatchers.IO) { load.invoke() }
    }
    // The source ratio prefers the decoded preview's width over height, then a ratio written into
    // videoRatio, and uses 2.2 while neither is known.
    val image = preview.value as ImageBitmap?
    val sourceRatio: Float = if (image != null) {
        image.width.toFloat() / image.height
    } else {
        (videoRatio.value as Float?) ?: 2.2f
    }
    // lockedRatio is the crop's width-to-height ratio in normalised frame units: target ratio
    // divided by source ratio. A target of 16/9 over a source of 2.2 gives about 0.81. No target,
    // or a source ratio that is not positive, gives null.
    val lockedRatio: Float? = if (targetRatio != null) {
        val floatValue = targetRatio.toFloat()
        if (sourceRatio > 0.0f) floatValue / sourceRatio else null
    } else {
        null
    }
    // Logs slot, target ratio, source ratio and locked ratio every time this body runs.
    AppLogger.log(
        "I", "屏保裁剪",
        "槽位=" + slotScreen + "/" + slotName + " 目标比例=" + targetRatio +
            " 素材比例=" + sourceRatio + " 锁定比例=" + lockedRatio,
        null,
    )
    // Saved crops are looked up in the selected screen's map: first under the slot key with a
    // normalised slot name, then under the bare material key, then the screen default. The whole
    // lookup is skipped when there is no material.
    var crop: ScreensaverCrop? = null
    if (materialKey != null) {
        val saved = settingsState.value as ScreensaverSettings
        val map = saved.artCropsFor(slotScreen)
        crop = (map[ScreensaverSettingsLoader.cropKey(materialKey, ScreensaverSettingsLoader.normalizeScreenMode(slotName))]
            ?: map[materialKey]
            ?: if (slotScreen == 1) saved.passengerCrop else saved.driverCrop) as ScreensaverCrop?
    }
    // Without a saved crop, a locked ratio gives the largest centred rectangle of that ratio, and
    // no ratio gives the full frame.
    if (crop == null) {
        crop = if (lockedRatio != null) {
            // The ratio is first clamped to 0.0001..10000. At or above 1, width stays full and
            // height is 1/ratio; below 1, height stays full and width is the ratio. The computed
            // side is kept within 0.05..1, so a ratio of 40 yields height 0.05, not 0.025.
            val ratio = lockedRatio.coerceIn(0.0001f, 10000.0f)
            val height: Float
            val width: Float
            if (ratio >= 1.0f) {
                height = (1.0f / ratio).coerceIn(0.05f, 1.0f)
                width = 1.0f
            } else {
                width = ratio.coerceIn(0.05f, 1.0f)
                height = 1.0f
            }
            // The leftover space is split evenly on both sides. Ratio 0.81 gives width 0.81 and
            // left 0.095, so the rectangle is (0.095, 0, 0.905, 1).
            val left = (1.0f - width) / 2.0f
            val top = (1.0f - height) / 2.0f
            ScreensaverCrop(left, top, width + left, height + top)
        } else {
            ScreensaverCrop(0f, 0f, 1f, 1f)
        }
    }
    // The label reports the screen default as cropped only when a default exists and is not the
    // full frame; a missing or full default gets the other label.
    val modeLabel = if (screenDefault != null && !screenDefault.isIdentity()) {
        "已裁剪"
    } else {
        "按目标比例居中"
    }
    // Passes the derived values and the mutable states into the sub page content; onBack also
    // serves as the sub page's close action.
    BackHandler(onBack = onBack)
    MaterialTrimPage(
        colors, onBack, slots, modeLabel, screenDefault, slot, selectedSlot, materials,
        selectedIndex, savedKeys, customizedSlots, isCustomized, crop, indexState, materialKey,
        onSave, sourceRatio, lockedRatio, material, preview, settingsState,
    ).invoke(currentComposer, 0)
}

/** The page surface of MaterialTrimPage's wrapping branch: fills the page in the given colour. */
@Composable
fun pageSurface(modifier: Modifier, color: Long, content: @Composable () -> Unit) {
    Surface(modifier, color = color(color), content = content)
}

/** A slot chip of MaterialTrimPage's chip row (主驾 · 全屏 ...), selected or not. */
@Composable
fun chip(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier?, enabledOnly: Boolean) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(label) }, modifier = modifier ?: Modifier)
}

/**
 * Editor side panel. A scrolling column holds the material list, the slot list for the current
 * material and the crop values. Fixed action rows follow: full frame, reset and clear slot, then
 * cancel and save. With no materials the two lists are replaced by hints, and the full-frame,
 * reset and clear buttons are disabled.
 */
@Composable
fun cropEditorPanel(
    modifier: Modifier,
    materials: List<*>,
    selectedIndex: Int,
    slots: List<*>,
    slot: SeatItem,
    savedKeys: Set<*>,
    customizedSlots: Set<*>,
    modeLabel: String,
    isCustomized: Boolean,
    crop: ScreensaverCrop,
    onSelectMaterial: Transformer,
    onSelectSlot: Transformer,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onCropAction: Transformer,
    onSaveSlot: () -> Unit,
    onSaveDefault: () -> Unit,
    onCancel: () -> Unit,
    onDone: () -> Unit,
) {
    val colors = LocalAppColors.current
    val empty = materials.isEmpty()
    val hasMaterials = !empty
    Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The inner column takes weight 1 and scrolls. The action rows are added after the inner
        // column closes, so they stay outside the scroll area.
        Column(
            Modifier.weight(1.0f, true).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text("素材", color = color(colors.textPrimary), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
            if (empty) {
                hintText("暂无可裁剪素材：请先在「我的素材」导入图片 / 视频并加入播放列表。")
            } else {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Previous and next are enabled only with more than one material.
                    OutlinedButton(onClick = onPrevious, enabled = materials.size > 1) {
                        ActionMenuFunction(8).invoke(this, currentComposer, 0)
                    }
                    // One-based position, so index 0 of 3 materials reads 1 / 3.
                    Text("${selectedIndex + 1} / ${materials.size}", color = color(colors.textPrimary), style = MaterialTheme.typography.bodyMedium)
                    OutlinedButton(onClick = onNext, enabled = materials.size > 1) {
                        ActionMenuFunction(9).invoke(this, currentComposer, 0)
                    }
                }
                // Each row is named by the material's file name; a blank name falls back to a type
                // label chosen by isVideo.
                materials.forEachIndexed { index, item ->
                    val material = item as ImportedMedia
                    var name = File(material.path).name
                    if (name.isBlank()) {
                        name = if (material.video) "视频" else "图片"
                    }
                    val isSelected = index == selectedIndex
                    // The row's state label shows whether savedKeys holds a crop for this material
                    // under the current slot's name.
                    val saved = savedKeys.contains(ScreensaverSettingsLoader.cropKey(ScreensaverUi.formatSource(material), slot.mode))
                    val select = remember(onSelectMaterial, index) { { onSelectMaterial.transform(index); Unit } }
                    materialRow(index, name, isSelected, saved, select)
                }
            }
            Text("本素材的槽位", color = color(colors.textPrimary), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
            if (empty) {
                hintText("暂无可裁剪素材：选一个素材后才能分配它的槽位。")
            } else {
                // Slots are labelled by screen (screen 1 versus all others) and by the slot's
                // display label. equals marks the current slot, and customizedSlots marks slots
                // that have their own crop.
                for (item in slots) {
                    val candidate = item as SeatItem
                    val screenName = if (candidate.seat == 1) "副驾屏" else "主驾屏"
                    val label = "$screenName · ${ScreensaverSettings.screenModeLabel(candidate.mode)}"
                    val pick = remember(onSelectSlot, candidate) { { onSelectSlot.transform(candidate); Unit } }
                    slotRow(label, candidate == slot, customizedSlots.contains(candidate), pick)
                }
            }
            Text("保留范围", color = color(colors.textPrimary), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
            // Crop edges shown as percentages of the frame; a left of 0.095 shows 10 and a right
            // of 0.905 shows 91.
            valueRow("左", formatPercent(crop.left))
            valueRow("上", formatPercent(crop.top))
            valueRow("右", formatPercent(crop.right))
            valueRow("下", formatPercent(crop.bottom))
            hintText(
                if (empty) {
                    "暂无可裁剪素材"
                } else if (isCustomized) {
                    "本槽位：已单独设置，不跟随该屏默认"
                } else {
                    "本槽位：使用该屏默认（$modeLabel）"
                },
            )
        }
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // 本素材整幅显示（不裁剪）: the full frame goes to onCropAction.
            val fullFrame = remember(onCropAction) { { onCropAction.transform(ScreensaverCrop(0f, 0f, 1f, 1f)); Unit } }
            OutlinedButton(onClick = fullFrame, modifier = Modifier.fillMaxWidth(), enabled = hasMaterials) {
                ActionMenuFunction(10).invoke(this, currentComposer, 0)
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = onSaveSlot, modifier = Modifier.weight(1.0f, true), enabled = hasMaterials) {
                    ActionMenuFunction(11).invoke(this, currentComposer, 0)
                }
                OutlinedButton(onClick = onSaveDefault, modifier = Modifier.weight(1.0f, true), enabled = hasMaterials) {
                    ActionMenuFunction(12).invoke(this, currentComposer, 0)
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = onCancel, modifier = Modifier.weight(1.0f, true)) {
                    ActionMenuFunction(13).invoke(this, currentComposer, 0)
                }
                Button(onClick = onDone, modifier = Modifier.weight(1.0f, true)) {
                    ActionMenuFunction(14).invoke(this, currentComposer, 0)
                }
            }
        }
    }
}

/** A label and its value on one row (the crop edges of 保留范围). */
@Composable
private fun valueRow(label: String, value: String) {
    val colors = LocalAppColors.current
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = color(colors.textSecondary), style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.weight(1.0f, true))
        Text(value, color = color(colors.textPrimary), style = MaterialTheme.typography.bodyMedium)
    }
}

/** A fraction as a whole percentage: 0.095 gives "10%". */
fun formatPercent(value: Float): String = "" + (value * 100.0f).roundToInt() + "%"

/**
 * Clickable row for one material. The one-based number sits in a 22-wide column, the name takes
 * the remaining width, and a state label depends on customized. selected switches the background
 * to the accent container and the number and name to the accent color.
 */
@Composable
fun materialRow(index: Int, name: String, selected: Boolean, customized: Boolean, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp))
            .background(color(if (selected) colors.accentContainer else colors.cardBackground))
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text((index + 1).toString(), Modifier.width(22.dp), color = color(if (selected) colors.accent else colors.textSecondary), style = MaterialTheme.typography.labelSmall)
        Text(
            name, Modifier.weight(1.0f, true), color = color(if (selected) colors.accent else colors.textPrimary),
            overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            if (customized) "单独" else "默认", color = color(if (customized) colors.accent else colors.textSecondary),
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Clickable slot row. A weighted column holds the label, and a state caption follows it. selected
 * picks the accent container background and accent label color, and customized picks the accent
 * caption color.
 */
@Composable
fun slotRow(label: String, selected: Boolean, customized: Boolean, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp))
            .background(color(if (selected) colors.accentContainer else colors.cardBackground))
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1.0f, true)) {
            Text(
                label, color = color(if (selected) colors.accent else colors.textPrimary),
                overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.bodyMedium,
            )
        }
        // The caption reads as separately set or as default, depending on customized.
        Text(
            if (customized) "已单独设置" else "用默认", color = color(if (customized) colors.accent else colors.textSecondary),
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Preview frame at the given aspect ratio with a black rounded background. It shows the image
 * filling the frame with crop scaling, or a placeholder box with text. On top, a full-size canvas
 * draws the crop (CropOverlayDraw) and carries the gesture handler. The handler reads through
 * state holders, so it sees the current crop, locked ratio and callback.
 */
@Composable
fun cropPreview(
    modifier: Modifier,
    image: ImageBitmap?,
    aspectRatio: Float,
    lockedRatio: Float?,
    crop: ScreensaverCrop,
    editable: Boolean,
    placeholder: String,
    onCropChange: Transformer,
) {
    val colors = LocalAppColors.current
    // rememberUpdatedState keeps one holder whose value follows the latest argument, so a handler
    // created earlier reads the new crop without being recreated.
    val cropState = rememberUpdatedState(crop)
    val callbackState = rememberUpdatedState(onCropChange)
    val ratioState = rememberUpdatedState(lockedRatio)
    Box(modifier, contentAlignment = Alignment.Center) {
        Box(
            Modifier.aspectRatio(aspectRatio).clip(RoundedCornerShape(16.dp)).background(Color.Black),
            contentAlignment = Alignment.TopStart,
        ) {
            if (image != null) {
                Image(image, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            } else {
                Box(Modifier.fillMaxSize().background(Color(0xFF111318)), contentAlignment = Alignment.Center) {
                    Text(placeholder, color = color(colors.textSecondary), style = MaterialTheme.typography.titleSmall)
                }
            }
            // The handler is rebuilt when editable or a holder changes. aspectRatio and editable
            // are also keys of pointerInput, so a change in either restarts gesture handling.
            val handler = remember(editable, cropState, ratioState, callbackState) {
                CropGestureHandler(editable, cropState, ratioState, callbackState)
            }
            val draw = remember(crop, colors) { CropOverlayDraw(crop, colors) }
            Canvas(
                Modifier.fillMaxSize().pointerInput(aspectRatio, editable, handler)
                    .semantics { contentDescription = "裁剪框" },
            ) { draw.transform(this) }
        }
    }
}

/**
 * Drags on the crop preview: a corner moves its two edges, an edge handle its edge, and a touch
 * inside the frame moves the whole crop. Sizes stay at least 0.05 of the frame and inside it; with
 * a locked ratio (crop width / height in frame fractions) a resized crop keeps that ratio. Every
 * step goes to the current callback as a new ScreensaverCrop.
 */
private class CropGestureHandler(
    val editable: Boolean,
    val cropState: State<ScreensaverCrop>,
    val ratioState: State<Float?>,
    val callbackState: State<Transformer>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        if (!editable) return
        var start = cropState.value
        var moveLeft = false
        var moveTop = false
        var moveRight = false
        var moveBottom = false
        var total = Offset.Zero
        detectDragGestures(
            onDragStart = { down ->
                start = cropState.value
                total = Offset.Zero
                val w = size.width.toFloat()
                val h = size.height.toFloat()
                val reach = 32.dp.toPx()
                val x = down.x
                val y = down.y
                val inY = y > start.top * h - reach && y < start.bottom * h + reach
                val inX = x > start.left * w - reach && x < start.right * w + reach
                moveLeft = inY && abs(x - start.left * w) < reach
                moveRight = inY && !moveLeft && abs(x - start.right * w) < reach
                moveTop = inX && abs(y - start.top * h) < reach
                moveBottom = inX && !moveTop && abs(y - start.bottom * h) < reach
            },
            onDrag = { change, drag ->
                change.consume()
                total += drag
                val w = size.width.toFloat()
                val h = size.height.toFloat()
                if (w <= 0f || h <= 0f) return@detectDragGestures
                val next = dragged(start, total.x / w, total.y / h, moveLeft, moveTop, moveRight, moveBottom, ratioState.value)
                callbackState.value.transform(next)
            },
        )
    }
}

private const val MIN_SIDE = 0.05f

/** The crop after a drag by (dx, dy) frame fractions on the given edges (none: move the whole crop). */
internal fun dragged(
    start: ScreensaverCrop, dx: Float, dy: Float,
    moveLeft: Boolean, moveTop: Boolean, moveRight: Boolean, moveBottom: Boolean, lockedRatio: Float?,
): ScreensaverCrop {
    if (!moveLeft && !moveTop && !moveRight && !moveBottom) {
        val width = start.right - start.left
        val height = start.bottom - start.top
        val left = (start.left + dx).coerceIn(0f, 1f - width)
        val top = (start.top + dy).coerceIn(0f, 1f - height)
        return ScreensaverCrop(left, top, left + width, top + height)
    }
    var left = if (moveLeft) (start.left + dx).coerceIn(0f, start.right - MIN_SIDE) else start.left
    var right = if (moveRight) (start.right + dx).coerceIn(start.left + MIN_SIDE, 1f) else start.right
    var top = if (moveTop) (start.top + dy).coerceIn(0f, start.bottom - MIN_SIDE) else start.top
    var bottom = if (moveBottom) (start.bottom + dy).coerceIn(start.top + MIN_SIDE, 1f) else start.bottom
    if (lockedRatio != null && lockedRatio > 0f) {
        if ((moveLeft || moveRight)) {
            // Width leads: the height follows, kept at the dragged edge's opposite side (or centred).
            var height = (right - left) / lockedRatio
            if (height > 1f) {
                height = 1f
                val width = lockedRatio
                if (moveLeft) left = right - width else right = left + width
            }
            if (moveTop) {
                top = (bottom - height).coerceAtLeast(0f); bottom = top + height
            } else if (moveBottom) {
                bottom = (top + height).coerceAtMost(1f); top = bottom - height
            } else {
                val centre = (start.top + start.bottom) / 2f
                top = (centre - height / 2f).coerceIn(0f, 1f - height); bottom = top + height
            }
        } else {
            // Height leads: the width follows, centred on the crop.
            var width = (bottom - top) * lockedRatio
            if (width > 1f) {
                width = 1f
                val height = 1f / lockedRatio
                if (moveTop) top = bottom - height else bottom = top + height
            }
            val centre = (start.left + start.right) / 2f
            left = (centre - width / 2f).coerceIn(0f, 1f - width); right = left + width
        }
    }
    return ScreensaverCrop(left, top, right, bottom)
}

/** The activity behind a context, or null. */
private fun findActivity(context: Context): Activity? {
    var c: Context? = context
    while (c is ContextWrapper) {
        if (c is Activity) return c
        c = c.baseContext
    }
    return null
}

/** Width / height of display [screen] (0 driver, 1 passenger), or null without that display. */
fun displayRatio(context: Context, screen: Int): Float? = runCatching {
    val display = (context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).getDisplay(screen)
        ?: return@runCatching null
    val metrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    display.getRealMetrics(metrics)
    if (metrics.widthPixels > 0 && metrics.heightPixels > 0) metrics.widthPixels.toFloat() / metrics.heightPixels else null
}.getOrNull()

/** A picture decoded sampled so that neither side is much above [maxSide]; null when unreadable. */
fun decodeBitmap(path: String, maxSide: Int): ImageBitmap? = runCatching {
    val bytes = File(path).readBytes()
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
    var sample = 1
    while (bounds.outWidth / (sample * 2) >= maxSide || bounds.outHeight / (sample * 2) >= maxSide) sample *= 2
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })?.asImageBitmap()
}.onFailure { AppLogger.log("W", "屏保裁剪", "素材画面读取失败：$path", it) }.getOrNull()

/** A frame of the video (its first key frame), or null. */
fun videoThumbnail(path: String): ImageBitmap? = runCatching {
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(path)
        val frame: Bitmap? = retriever.frameAtTime
        frame?.asImageBitmap()
    } finally {
        retriever.release()
    }
}.getOrNull()

/** A material's size packed as width << 32 | height (pictures from their header, videos from metadata), or null. */
fun mediaSize(path: String): Long? = runCatching {
    val bytes = File(path).readBytes()
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
    var width = bounds.outWidth
    var height = bounds.outHeight
    if (width <= 0 || height <= 0) {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
            height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
        } finally {
            retriever.release()
        }
    }
    if (width > 0 && height > 0) (width.toLong() shl 32) or height.toLong() else null
}.getOrNull()

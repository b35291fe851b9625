/*
 * Kotlin entry points and lambdas of the 行车记录 page (RecordingPanelsKt, Java): the material3
 * pieces it calls with Compose's default masks (switch, scrolling column, dialog, canvas,
 * infinite animations), and the page's lambdas that are not in the first commit and
 * are composable or suspend (rule 5: the caller's lambda, written here because Java cannot write a
 * composable or suspending lambda): the page content (StorageScreen's `ag0`), the recording
 * settings list (`iy`), the storage detail card (`xg`), the dialog slots and the effects that load
 * recordings, storage usage, the USB probe and the capacity of the chosen storage.
 * Colours arrive packed as longs, sizes as dp values.
 */
@file:JvmName("RecordingPanelUi")

package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

private fun color(value: Long) = Color(value.toULong())

@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit).invoke(composer, 0)

@Suppress("UNCHECKED_CAST")
private fun slot(body: @Composable () -> Unit): Function2<Composer, Int, Any?> = body as Function2<Composer, Int, Any?>

/**
 * A composable lambda with a receiver as a plain Function3, for rememberTaskState: the
 * ComposableLambdaImpl it builds casts its block to a function of arity 3, and a
 * ComposableLambdaImpl block would report arity 2 (its first function interface).
 */
private fun receiverSlot(body: Any): Function3<Any?, Composer, Int, Any?> = object : Function3<Any?, Composer, Int, Any?> {
    // Only the force bit and the receiver's slot go on: the outer lambda's "same instance" bit
    // (slot 1) would otherwise make the new body skip, and the page kept its first state.
    override fun invoke(p1: Any?, p2: Composer, p3: Int): Any? = (body as ComposableLambda).invoke(p1, p2, p3 and 0b1111)
}

// ---------------------------------------------------------------- material3 entry points

/** material3 Switch (the page's rows pass no change callback: the row itself is the input). */
@Suppress("UNUSED_PARAMETER")
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int, defaults: Int) =
    compose(composer) { Switch(checked, onCheckedChange, modifier ?: Modifier, enabled = (defaults and 8) != 0 || enabled) }

/** A column that scrolls vertically, children 12 dp apart (modifier null = fill the space). */
@Suppress("UNUSED_PARAMETER")
fun scrollColumn(modifier: Modifier?, reverse: Boolean, arrangement: Any?, alignment: Any?, content: Function3<ColumnScope, Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) =
    compose(composer) {
        Column((modifier ?: Modifier.fillMaxSize()).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            content.invoke(this, currentComposer, 0)
        }
    }

/** A dialog window showing content (which draws its own card). */
@Suppress("UNUSED_PARAMETER")
fun dialog(onDismissRequest: () -> Unit, properties: DialogProperties?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) =
    compose(composer) { Dialog(onDismissRequest, properties ?: DialogProperties()) { content.invoke(currentComposer, 0) } }

/** A box holding content (the page container). */
@Suppress("UNUSED_PARAMETER")
fun container(modifier: Modifier?, alignment: Alignment?, content: Function3<BoxScope, Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) =
    compose(composer) { Box(modifier ?: Modifier) { content.invoke(this, currentComposer, 0) } }

/** A canvas drawing through onDraw (given the DrawScope). */
@Suppress("UNUSED_PARAMETER")
fun canvas(modifier: Modifier, onDraw: Transformer, composer: Composer, changed: Int) = compose(composer) { Canvas(modifier) { onDraw.transform(this) } }

@Suppress("UNUSED_PARAMETER")
fun rememberInfinite(label: String, composer: Composer, changed: Int): InfiniteTransition {
    val body: @Composable () -> InfiniteTransition = { rememberInfiniteTransition(label) }
    @Suppress("UNCHECKED_CAST")
    return (body as (Composer, Int) -> InfiniteTransition).invoke(composer, 0)
}

@Suppress("UNUSED_PARAMETER")
fun animate(transition: InfiniteTransition, from: Float, to: Float, spec: InfiniteRepeatableSpec<Float>, label: String, composer: Composer, changed: Int, defaults: Int): State<Float> {
    val body: @Composable () -> State<Float> = { transition.animateFloat(from, to, spec, label) }
    @Suppress("UNCHECKED_CAST")
    return (body as (Composer, Int) -> State<Float>).invoke(composer, 0)
}

@Suppress("UNUSED_PARAMETER")
fun tween(durationMillis: Int, defaults: Int, easing: Easing): TweenSpec<Float> = tween(durationMillis, easing = easing)

@Suppress("UNUSED_PARAMETER")
fun infiniteRepeatable(animation: TweenSpec<Float>, repeatMode: RepeatMode?, defaults: Int): InfiniteRepeatableSpec<Float> =
    infiniteRepeatable(animation, repeatMode ?: RepeatMode.Restart)

@JvmField val LINEAR: Easing = LinearEasing
@JvmField val FAST_OUT_SLOW_IN: Easing = FastOutSlowInEasing

/** The speed-test spinner (SpeedTestDialog `cd`): a track ring, a rotating arc, a pulsing inner ring. */
fun speedTestDrawing(colors: Callback4, rotation: State<Float>, pulse: State<Float>): Transformer = Transformer { scope ->
    with(scope as DrawScope) {
        val stroke = 8.dp.toPx()
        drawCircle(color(colors.outlineVariant), style = Stroke(stroke))
        drawArc(color(colors.accent), rotation.value, 90f, false, style = Stroke(stroke))
        drawCircle(color(colors.accent).copy(alpha = 0.15f + 0.25f * pulse.value), radius = size.minDimension / 2f * (0.55f + 0.1f * pulse.value))
    }
    Unit
}

// ---------------------------------------------------------------- dialog slots

/** A dialog title or text slot. */
fun dialogText(text: String): Function2<Composer, Int, Any?> = slot { Text(text) }

/** A dialog button slot. */
fun dialogButton(label: String, enabled: Boolean, onClick: () -> Unit): Function2<Composer, Int, Any?> =
    slot { TextButton(onClick, enabled = enabled) { Text(label) } }

/** The 清理 dialog's choices (`jf0`): one radio row per filter with its count. */
fun cleanupChoices(busy: Boolean, filter: MutableState<Any?>, counts: Map<*, *>, colors: Callback4): Function2<Composer, Int, Any?> = slot {
    Column {
        for (choice in LockFilter.entries) {
            Row(
                Modifier.fillMaxWidth().clickable(enabled = !busy) { filter.value = choice },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(filter.value == choice, { filter.value = choice }, enabled = !busy)
                Text("${choice.label}（${counts[choice] ?: 0} 段）", color = color(colors.textPrimary))
            }
        }
        if (busy) Text("正在清理…", color = color(colors.textSecondary))
    }
}

/** The auto-record trigger menu (`mg0`): one item per trigger label; a pick closes the menu. */
fun triggerMenuItems(selectedIndex: Int, recording: Boolean, onSelect: Transformer, onBlocked: () -> Unit, colors: Callback4, expanded: MutableState<Any?>): Any {
    val body: @Composable ColumnScope.() -> Unit = {
        RecordingPanelsKt.actionLabels.forEachIndexed { index, label ->
            DropdownMenuItem(
                text = { Text(label.toString(), color = color(if (index == selectedIndex) colors.accent else colors.textPrimary)) },
                onClick = {
                    expanded.value = false
                    if (recording) onBlocked() else onSelect.transform(index)
                },
            )
        }
    }
    return receiverSlot(body)
}

// ---------------------------------------------------------------- effects

/** While recording, the counter is bumped every 15 s (lists and usage reload); at a stop once. */
fun recordingRefresh(status: State<RecordingState>, refresh: MutableIntState): suspend CoroutineScope.() -> Unit = {
    if (status.value.recording) {
        while (true) {
            delay(15_000)
            refresh.intValue += 1
        }
    } else {
        refresh.intValue += 1
    }
}

/** Every minute the counter is bumped. */
fun periodicRefresh(refresh: MutableIntState, periodMs: Long): suspend CoroutineScope.() -> Unit = {
    while (true) {
        delay(periodMs)
        refresh.intValue += 1
    }
}

/** Loads the recordings of both storages as groups (`ia` 7). */
@Suppress("UNUSED_PARAMETER")
fun loadRecordings(context: Context, cropMap: Map<*, *>, recordings: MutableState<Any?>, combined: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
    recordings.value = withContext(Dispatchers.IO) {
        RecordingGroup.fromRecordings(RecordingStorage.provider.getInstance(context).collectRecords())
    }
}

/** Reloads the usage of one storage into holder (and into combined when given) (`tg0`, `ug0`). */
fun loadUsage(context: Context, kind: StorageKind, holder: MutableState<Any?>, combined: MutableState<Any?>?): suspend CoroutineScope.() -> Unit = {
    val usage = withContext(Dispatchers.IO) { RecordingStorage.provider.getInstance(context).buildStats(kind) }
    holder.value = usage
    if (kind == StorageKind.INTERNAL) StorageUsageStore.setInternalUsage(usage)
    if (combined != null) combined.value = usage
}

/** The USB probe (`ia` 9): (device, volume) of the mounted USB storage, read off the main thread. */
@Suppress("UNUSED_PARAMETER")
fun usbProbeFunction(monitor: UsbStorageMonitor, settings: MutableState<Any?>): suspend CoroutineScope.() -> Any? = {
    withContext(Dispatchers.IO) { monitor.probe() }
}

/** Runs the probe into the result holder (`q23`). */
fun probeInto(probe: suspend CoroutineScope.() -> Any?, result: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
    result.value = probe()
}

/** Capacity and free bytes of the effective storage (`ia` 8); (0, 0) when none. */
fun storageCapacity(kind: StorageKind?, context: Context): suspend ProduceStateScope<Any?>.() -> Unit = {
    value = if (kind == null) {
        Pair(0L, 0L)
    } else {
        withContext(Dispatchers.IO) {
            val space = RecordingStorage.provider.getInstance(context).getStorageSpace(kind)
            Pair((space.first as Number).toLong(), (space.second as Number).toLong())
        }
    }
}

/** Seconds since startedAt, every second (`jd`). */
fun elapsedTicker(startedAt: Long, elapsed: MutableLongState): suspend CoroutineScope.() -> Unit = {
    while (true) {
        elapsed.longValue = if (startedAt > 0L) (System.currentTimeMillis() - startedAt) / 1000L else elapsed.longValue + 1L
        delay(1000)
    }
}

// ---------------------------------------------------------------- page pieces

/** The storage prompt (`bg0`): title, message, 取消 / 确定; 确定 switches the recording location. */
fun storagePromptContent(
    colors: Callback4, prompt: StoragePrompt, scope: CoroutineScope, context: Context, monitor: UsbStorageMonitor,
    promptState: MutableState<Any?>, target: MutableState<Any?>, settings: MutableState<Any?>, refresh: MutableIntState,
): Function2<Composer, Int, Any?> = slot {
    Column(
        Modifier.clip(RoundedCornerShape(16.dp)).background(color(colors.surface)).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(prompt.title, color = color(colors.textPrimary), fontWeight = FontWeight.Bold, fontSize = 18.sp)
        Text(prompt.message, color = color(colors.textSecondary))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton({ promptState.value = null; target.value = null }) { Text("取消") }
            TextButton({
                promptState.value = null
                target.value = null
                scope.launch {
                    settings.value = withContext(Dispatchers.IO) {
                        if (prompt.target == StorageKind.USB) {
                            val volume = monitor.probe().second
                            if (volume != null) monitor.bind(volume.volumeId)
                        }
                        selectLocation(context, prompt.target)
                    }
                    refresh.intValue += 1
                }
            }) { Text("确定") }
        }
    }
}

/** Stores location as the recording storage of drive recordings; returns the new limits. */
fun selectLocation(context: Context, location: StorageKind): ScreensaverRecord {
    val config = StorageConfig.getInstance(context)
    val drive = config.storageLimits.driveConfig
    return config.updateVolumeConfig(RecordKind.DRIVE, VolumeConfig(location, drive.maxBytes, drive.retentionDays))
}

/**
 * The recording settings list (`iy`): cameras, resolution, segment length, frame rate, audio,
 * watermark and the auto-record trigger. While locked (recording or stopping) a change is refused
 * with a toast.
 */
fun recordingSettingsContent(
    state: DashcamState, advancedVisible: Boolean, locked: Boolean, onAutoStartChange: Transformer, context: Context,
    onAudioChange: Transformer, onTimelapseChange: Transformer, onCamerasChange: Transformer, onQualityChange: Transformer,
    minuteLabels: List<*>, onSegmentChange: Transformer,
): Any {
    val blocked: () -> Unit = { Toast.makeText(context, "录制中不能修改设置，请先停止录制", Toast.LENGTH_SHORT).show() }
    val guarded = { change: Transformer -> Transformer { value -> if (locked) blocked() else change.transform(value); Unit } }
    val body: @Composable ColumnScope.() -> Unit = {
        val colors = LocalAppColors.current
        Text("录制摄像头", color = color(colors.textSecondary))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (option in state.channels) {
                option as CameraOption
                val on = state.enabledChannels.contains(option.id)
                optionChip(option.label + if (option.active) " ●" else "", on, {
                    if (locked) {
                        blocked()
                    } else {
                        val ids = ArrayList(state.enabledChannels.map { it.toString() })
                        if (on) ids.remove(option.id) else ids.add(option.id)
                        onCamerasChange.transform(ids)
                    }
                }, null, false)
            }
        }
        RecordingPanelsKt.OptionSelectorRow("分辨率", DashcamState.RESOLUTION_OPTIONS, state.resolution, guarded(onQualityChange), currentComposer, 0)
        RecordingPanelsKt.OptionSelectorRow(
            "分段时长", minuteLabels, DashcamState.SEGMENT_MINUTE_OPTIONS.indexOf(state.segmentMinutes).coerceAtLeast(0),
            guarded(onSegmentChange), currentComposer, 0,
        )
        RecordingPanelsKt.AudioRecordingRow(state.recordAudio, locked, guarded(onAudioChange), blocked, currentComposer, 0)
        if (advancedVisible) {
            RecordingPanelsKt.LabeledToggleItem(
                if (state.watermark) "水印：已开启" else "水印：已关闭", !locked, 48f,
                { if (locked) blocked() else onAutoStartChange.transform(!state.watermark) }, 12f, currentComposer, 0, 0,
            )
        }
        RecordingPanelsKt.AutoRecordTriggerRow(
            if (state.autoRecord) state.autoRecordTrigger + 1 else 0, locked, guarded(onTimelapseChange), blocked, currentComposer, 0,
        )
    }
    return receiverSlot(body)
}

/**
 * The page content (StorageScreen's `ag0`): the recording card (StorageDetailCard; its button
 * starts / stops through RecordingToggleAction), tabs for 录制设置 / 录像文件 / 写入监控 on the left,
 * and the storage status (StorageStatusSection) on the right.
 */
fun storageScreenContent(
    combinedUsage: MutableState<Any?>, dashState: DashcamState, recorderStatus: State<Any?>, context: Context,
    scope: CoroutineScope, speedOverride: Long, capacityKnown: Boolean, usbChecking: Boolean, usbSelected: Boolean,
    usbReady: Boolean, fileBytes: Long, freeBytes: Long, storageKey: String, usbDevice: UsbDeviceInfo?,
    onConfigChange: Transformer, usbVolume: UsbVolumeInfo?, recordingConfig: MutableState<Any?>, refreshCounter: MutableIntState,
    showSpeedConfirm: MutableState<Any?>, storageSettings: MutableState<Any?>, promptTarget: MutableState<Any?>,
    storageMessage: MutableState<Any?>, storagePrompt: MutableState<Any?>, usbUsage: MutableState<Any?>,
    internalUsage: MutableState<Any?>, speedTestVersion: MutableIntState, selectedKey: MutableState<Any?>,
    selectedGroup: MutableState<Any?>, recordings: MutableState<Any?>, cropMap: Map<*, *>, dashcamEnabled: MutableState<Any?>,
    previewGroup: MutableState<Any?>, playerScope: CoroutineScope, fullscreenPlayer: MutableState<Any?>,
    playbackProgress: Any?, selectedClip: MutableState<Any?>, clipError: MutableState<Any?>, previewLoading: MutableState<Any?>,
): Any {
    val body: @Composable BoxScope.() -> Unit = {
        val colors = LocalAppColors.current
        val tab = remember { mutableIntStateOf(0) }
        val pendingLimit = remember { mutableStateOf<Any?>(null) }
        val limitNotice = remember { mutableStateOf<Any?>(null) }
        val shrinkRequest = remember { mutableStateOf<Any?>(null) }
        @Suppress("UNCHECKED_CAST")
        val toggle = RecordingToggleAction(
            dashState, context, scope, speedOverride, recorderStatus as MutableState<Any?>, recordingConfig, refreshCounter, showSpeedConfirm,
        )
        val settings = recordingConfig.value as RecorderSettings
        val saveConfig = { next: RecorderSettings -> onConfigChange.transform(next); Unit }
        Row(Modifier.fillMaxSize().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Column(Modifier.weight(1f).fillMaxHeight(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The recording card (StorageDetailCard: the first commit's RecordingStatusContent), its button starts/stops.
                RecordingPanelsKt.StorageDetailCard(dashState, toggle, currentComposer, 0)
                // 局域网文件管理: a phone on the car's LAN browses and downloads the recordings.
                LanFileManager.entry("rec-drive")
                val tabs = listOf("录制设置", "录像文件", "写入监控")
                segmentedSelector(tabs, tab.intValue, Transformer { tab.intValue = it as Int; Unit }, Modifier.fillMaxWidth(), currentComposer)
                Box(Modifier.weight(1f).fillMaxWidth()) {
                    when (tab.intValue) {
                        0 -> RecordingPanelsKt.RecordingSettingsSection(
                            dashState, true,
                            Transformer { ids ->
                                val sides = CameraId.entries.filter { (ids as List<*>).contains(it.name.lowercase(Locale.ROOT)) }
                                saveConfig(RecorderSettings(sides.map { it as Any } as List<Boolean>, settings.resolutionLevel, settings.segmentMinutes, settings.frameRate, settings.recordAudio, settings.watermark, settings.watermarkSides, settings.stopOnParkedLock, settings.autoRecord, settings.autoRecordTrigger))
                            },
                            Transformer { saveConfig(RecorderSettings.copy(settings, null, it as Int, 0, 0, false, false, 0, 0x31F and 2.inv())) },
                            Transformer { saveConfig(RecorderSettings.copy(settings, null, 0, DashcamState.SEGMENT_MINUTE_OPTIONS[it as Int] as Int, 0, false, false, 0, 0x31F and 4.inv())) },
                            Transformer { saveConfig(RecorderSettings.copy(settings, null, 0, 0, 0, it as Boolean, false, 0, 0x31F and 16.inv())) },
                            Transformer { saveConfig(RecorderSettings(settings.enabledSides, settings.resolutionLevel, settings.segmentMinutes, settings.frameRate, settings.recordAudio, it as Boolean, settings.watermarkSides, settings.stopOnParkedLock, settings.autoRecord, settings.autoRecordTrigger)) },
                            Transformer {
                                val index = it as Int
                                saveConfig(RecorderSettings.copy(settings, null, 0, 0, 0, false, index > 0, (index - 1).coerceAtLeast(0), 0x31F and 0x300.inv()))
                            },
                            currentComposer, 0,
                        )
                        1 -> RecordingPanelsKt.FileListSection(
                            dashState, 0, null, selectedKey.value as String,
                            Transformer { selectedKey.value = it; Unit },
                            Transformer { selectedGroup.value = it; previewGroup.value = it; Unit },
                            { _: Any?, _: Any? -> refreshCounter.intValue += 1 },
                            { refreshCounter.intValue += 1 },
                            currentComposer, 0,
                        )
                        else -> RecordingPanelsKt.SpeedChartSection(dashState, Modifier.fillMaxSize(), currentComposer, 0, 0)
                    }
                    // 导出录像 for the group last tapped in 录像文件 (ClipExportUi).
                    if (tab.intValue == 1) ExportEntry(selectedGroup.value as? RecordingGroup, cropMap)
                }
            }
            RecordingPanelsKt.StorageStatusSection(
                dashState, storageKey, speedOverride, if (capacityKnown) dashState.limitCeilingBytes else null,
                StorageCapHandler(
                    dashState, context, capacityKnown, usbChecking, usbSelected, usbReady, fileBytes, freeBytes, storageSettings,
                    pendingLimit, limitNotice, shrinkRequest, usbUsage, internalUsage, refreshCounter,
                ),
                usbSelected, usbChecking, usbReady, dashState.recordBlockedReason,
                Transformer { on ->
                    StorageConfig.getInstance(context).settings.putString("storage", "auto_evict", on.toString())
                    storageSettings.value = StorageConfig.getInstance(context).storageLimits
                    Unit
                },
                Transformer { index ->
                    val kind = StorageKind.entries[index as Int]
                    if (kind != (storageSettings.value as ScreensaverRecord).driveConfig.location) {
                        storagePrompt.value = StoragePrompt(
                            "切换存储位置",
                            "录像将改存到「${kind.label}」，切换后需要重新完成读写测试。",
                            kind,
                        )
                        promptTarget.value = kind
                    }
                    Unit
                },
                { speedTestVersion.intValue += 1; refreshCounter.intValue += 1 },
                Modifier.weight(1f).fillMaxHeight(),
                currentComposer, 0, 0,
            )
        }
        (limitNotice.value as? LimitNotice)?.let { notice ->
            alertDialog(
                { limitNotice.value = null }, dialogButton("知道了", true) { limitNotice.value = null }, null, null,
                dialogText(notice.title), dialogText(notice.message), null, 0L, 0L, 0L, 0L, null, currentComposer, 0, 0x3FC4,
            )
        }
        // A group tapped in 录像文件 (onSelectGroup sets previewGroup) opens its player (the first commit's
        // VideoPlayerUi.drawSelectionDialog: one angle per camera file); closing it clears the preview.
        // Its 裁剪显示 switch is the dashcam's camera_crop_usage (FeatureGate, also 应用设置 → 相机标定): off plays full frame.
        (previewGroup.value as? RecordingGroup)?.let { group ->
            val cropOn = remember { mutableStateOf(FeatureGate.getInstance(context).isEnabled(SourceMode.DASHCAM)) }
            val angles = remember(group, cropOn.value) {
                ArrayList(RecordingPanelsKt.buildFileItems(if (cropOn.value) cropMap else emptyMap<Any, Any>(), group, emptyMap<Any, Any>()))
            }
            VideoPlayerUi.drawSelectionDialog(
                RecordingGroups.dayText(group) + " " + RecordingGroups.timeText(group),
                "${RecordingGroups.cameraCount(group)} 路 · ${RecordingGroups.sizeMb(group)} MB",
                angles, { previewGroup.value = null }, emptyList<Any>(), null, null, null, {}, {},
                cropOn.value,
                Transformer { on ->
                    FeatureGate.getInstance(context).store.putString("camera_crop_usage", SourceMode.DASHCAM.name.lowercase(Locale.ROOT), on.toString())
                    cropOn.value = on as Boolean
                    Unit
                },
                null, group, currentComposer, 0,
            )
        }
    }
    return receiverSlot(body)
}

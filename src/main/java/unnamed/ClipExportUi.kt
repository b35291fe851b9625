/*
 * The export (导出录像) of a recording group on the dashcam page. ExportEntry puts the 导出录像
 * button over the file list while a group is selected (ExportButton)
 * and ExportDialog hosts the export dialog (VideoExportContent, the first commit's dialog content)
 * with its states. The dialog's export
 * action is runExport, which launches the first commit's compiled suspend lambda
 * ExportFilesContinuation; its IO block (ExportFilesTask, not in the first commit) is the lambda
 * there around exportFiles, written here. Each chosen
 * angle goes through VideoExportCoroutine into filesDir/exports (the file browser's 导出文件 root,
 * DeviceQueryTask), at most options.parallelism at a time; the folder is then shared through the
 * LAN export server (VideoExportUtil.handle) and the dialog shows its address and QR code.
 * Also the Java entry points VideoExportContent calls (angle rows, checkbox rows, progress bar,
 * QR image, buttons) and the small classes the export path names (ExportSummary, ExportOutcome,
 * ExportPreferences, MediaProbe, ExportFilesLoader, ExportProgressSink).
 */
@file:JvmName("ClipExportUi")

package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.SystemClock
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import java.io.File
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

/** What the export dialog shows once an export ran (ExportFilesContinuation's summary): QR of the share page, its address, the file names, the time it took. */
class ExportSummary(
    @JvmField val qrCode: ImageBitmap?,
    @JvmField val outputPath: String?,
    @JvmField val names: List<String>,
    @JvmField val durationMs: Long,
)

/** The export task's outcome (ExportFilesTask): the exported files, the time taken, the LAN share address (null without LAN). */
class ExportOutcome(@JvmField val files: List<File>, @JvmField val elapsedMs: Long, @JvmField val downloadUrl: String?)

object ExportFilesLoader {
    /** Hands the callback the average of the per-angle progress slots, clamped to 0..1. */
    @JvmStatic
    fun averageClampedAndEmit(progress: FloatArray, callback: ProgressListener) {
        val average = if (progress.isEmpty()) 1f else progress.sum() / progress.size
        callback.onProgress(average.coerceIn(0f, 1f))
    }
}

/**
 * One angle's progress: writes the fraction into its slot and emits the average of all slots.
 * mode is the path the caller tags it with (0 copy, 1 re-encode); both report alike.
 */
class ExportProgressSink(
    private val progress: FloatArray,
    private val slot: Int,
    private val callback: ProgressListener,
    @JvmField val mode: Int,
) : ProgressListener {
    override fun onProgress(fraction: Float) {
        progress[slot] = fraction
        ExportFilesLoader.averageClampedAndEmit(progress, callback)
    }
}

object MediaProbe {
    /** The file's duration in ms from its metadata, or null when it can't be read. */
    @JvmStatic
    fun duration(file: File): Long? = runCatching {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(file.absolutePath)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
        } finally {
            retriever.release()
        }
    }.getOrNull()
}

/** Where exports go: the app's exports folder (DeviceQueryTask lists it as 导出文件). */
fun exportDir(context: Context): File = File(context.filesDir, "exports")

/**
 * The export task (ExportFilesTask, on the IO dispatcher): every selected angle of items runs
 * through VideoExportCoroutine into the exports folder under a semaphore of options.parallelism
 * permits; then the folder is shared on the LAN (the previous share is stopped first; none when
 * the car has no Wi-Fi/hotspot).
 */
suspend fun exportFiles(context: Context, selected: List<*>, options: ClipExportOptions, progress: ProgressListener, items: List<*>): ExportOutcome {
    val started = SystemClock.elapsedRealtime()
    val dir = exportDir(context)
    dir.mkdirs()
    val semaphore = Semaphore(options.parallelism)
    val slots = FloatArray(selected.size)
    val files = Collections.synchronizedList(ArrayList<File>())
    coroutineScope {
        selected.forEachIndexed { slot, index ->
            launch { VideoExportCoroutine(semaphore, items[index as Int] as FileItem, slots, slot, options, dir, files, progress)() }
        }
    }
    VideoExportUtil.handle?.stop()
    VideoExportUtil.handle = null
    var url: String? = null
    if (files.isNotEmpty()) {
        if (!NetworkAddress.isWirelessChannelAvailable()) {
            AppLogger.log("W", "导出录像", "局域网分享未启动：车机未连 WiFi、也未开热点", null)
        } else {
            val server = LanExportServer(dir)
            if (server.start()) {
                VideoExportUtil.handle = server
                url = server.baseUrl()
            } else {
                AppLogger.log("W", "导出录像", "局域网文件服务起不来", null)
            }
        }
    }
    return ExportOutcome(ArrayList(files), SystemClock.elapsedRealtime() - started, url)
}

/**
 * The export settings ExportFilesContinuation reads from its options state: quickMode picks its
 * mode 1 (one angle at a time), else 3 angles at a time. The dialog holds it as derived from its
 * options: crop or watermark means every frame is re-encoded, and the dialog's note says the
 * angles then go one after another; plain copies run side by side.
 */
class ExportPreferences(@JvmField val quickMode: Boolean)

/**
 * The dialog's export action: the first commit's compiled suspend lambda ExportFilesContinuation
 * (export task on the IO dispatcher, log, QR of the share address, then the summary, the message
 * and the exporting flag) launched on the dialog's scope.
 */
fun runExport(
    scope: CoroutineScope, context: Context, items: ArrayList<*>, selectedFiles: List<*>, crop: Boolean, watermark: Boolean,
    optionsState: State<*>, progressState: MutableState<Float>, resultState: MutableState<ExportSummary?>, messageState: MutableState<Any?>,
    loadingState: MutableState<Boolean>,
): Job {
    val block = ExportFilesContinuation(
        context, items, selectedFiles, crop, watermark, optionsState, progressState, resultState, messageState, loadingState, null,
    )
    @Suppress("UNCHECKED_CAST")
    return scope.launch(block = block as suspend CoroutineScope.() -> Unit)
}

/**
 * 导出录像 (ActionBarContent kind 5: the download icon and the label) and the export dialog it
 * opens for group.
 */
@Composable
fun ExportButton(group: RecordingGroup, cropMap: Map<*, *>) {
    val open = remember(group) { mutableStateOf(false) }
    // The first commit's label: ClipExportLabel kind 5 (the download icon and 导出录像).
    val label: @Composable RowScope.() -> Unit = { ClipExportLabel(5).invoke(this, currentComposer, 0) }
    Button(onClick = { open.value = true }, content = label)
    if (open.value) {
        ExportDialog(group, cropMap) { open.value = false }
    }
}

/** The list's export entry: 导出录像 at the bottom end of the list box while a group is selected. */
@Composable
fun ExportEntry(group: RecordingGroup?, cropMap: Map<*, *>) {
    if (group == null) return
    Box(Modifier.fillMaxSize().padding(8.dp), contentAlignment = Alignment.BottomEnd) {
        ExportButton(group, cropMap)
    }
}

/** The export dialog of one group: its angles (buildFileItems), the crop/watermark options, the progress and the result. */
@Composable
fun ExportDialog(group: RecordingGroup, cropMap: Map<*, *>, onClose: () -> Unit) {
    val context = LocalContext.current
    val scope: CoroutineScope = rememberCoroutineScope()
    val items = remember(group) { RecordingPanelsKt.buildFileItems(cropMap, group, emptyMap<Any, Any>()) }
    // Every angle that has a recording starts selected.
    val selection = remember(group) { mutableStateOf<Any?>(items.indices.filter { (items[it] as FileItem).playable }.toSet()) }
    val cropEnabled = remember { mutableStateOf<Any?>(false) }
    val watermarkEnabled = remember { mutableStateOf<Any?>(false) }
    val labelState = remember { mutableStateOf<Any?>(null) }
    val exporting = remember { mutableStateOf(false) }
    val progress = remember { mutableStateOf(0f) }
    val result = remember { mutableStateOf<ExportSummary?>(null) }
    val preferences = remember { derivedStateOf { ExportPreferences(cropEnabled.value == true || watermarkEnabled.value == true) } }
    val cropAvailable = items.any { (it as FileItem).crop != null }
    // The watermark needs the vehicle timeline at the clip's start, middle and end (WatermarkCheckCoroutine).
    val durationSec = ((items.firstOrNull() as FileItem?)?.meta?.durationMs ?: 0L) / 1000L
    val watermarkAvailable by produceState(false, group) {
        @Suppress("UNCHECKED_CAST")
        value = withContext(Dispatchers.IO, WatermarkCheckCoroutine(group.timestamp, durationSec.toInt(), null) as suspend CoroutineScope.() -> Boolean)
    }
    // The close button (ActivationAction kind 1): clears the result and the message, stops the LAN share.
    val close = {
        result.value = null
        labelState.value = null
        VideoExportUtil.handle?.stop()
        VideoExportUtil.handle = null
        onClose()
    }
    val title = RecordingGroups.dayText(group) + " " + RecordingGroups.timeText(group)
    Dialog(onDismissRequest = { if (!exporting.value) close() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        VideoExportContent(
            LocalAppColors.current, title, result.value, cropAvailable, exporting.value, cropEnabled, watermarkAvailable,
            watermarkEnabled, null, items, selection, progress.value, labelState, close,
            { selected: Any?, crop: Any?, watermark: Any? ->
                if (!exporting.value) {
                    exporting.value = true
                    progress.value = 0f
                    runExport(scope, context, items, selected as List<*>, crop as Boolean, watermark as Boolean, preferences, progress, result, labelState, exporting)
                }
                Unit
            },
            0.toByte(),
        ).invoke(currentComposer, 0)
    }
}

/** One angle row of the dialog (Filters.ExportItemRow): a checkbox, the angle's label and its state text. */
fun exportItemRow(label: String, stateText: String, checked: Boolean, enabled: Boolean, onToggle: Transformer, composer: Composer, changed: Int) = compose(composer) {
    val colors = LocalAppColors.current
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Checkbox(checked = checked, onCheckedChange = { onToggle.transform(it) }, enabled = enabled)
        Text(label, color = Color(colors.textPrimary.toULong()))
        Text(stateText, color = Color(colors.textHint.toULong()), style = MaterialTheme.typography.bodySmall)
    }
}

/** A checkbox option with its hint below (CheckboxRow.show); icon and trailing slots are not used by the export dialog. */
@Suppress("UNUSED_PARAMETER")
fun checkboxRow(
    label: String, checked: Boolean, onChange: Transformer, icon: Any?, trailing: Any?, hint: String?, enabled: Boolean,
    composer: Composer, changed: Int, defaults: Int,
) = compose(composer) {
    val colors = LocalAppColors.current
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Checkbox(checked = checked, onCheckedChange = { onChange.transform(it) }, enabled = enabled)
        Column(Modifier.padding(top = 12.dp)) {
            Text(label, color = Color(colors.textPrimary.toULong()))
            if (hint != null) Text(hint, color = Color(colors.textHint.toULong()), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** material3 LinearProgressIndicator(progress, modifier) on the caller's composer. */
@Suppress("UNUSED_PARAMETER")
fun progressBar(progress: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) = compose(composer) {
    LinearProgressIndicator(progress = { progress.invoke() as Float }, modifier = modifier)
}

/** The share page's QR code (CarPlayPage.qrImage: sharp modules, scaled to fit). */
@Suppress("UNUSED_PARAMETER")
fun qrImage(bitmap: ImageBitmap, description: String, modifier: Modifier, composer: Composer, changed: Int) = compose(composer) {
    qrImage(bitmap, description, modifier)
}

fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

/** A white background behind the QR code (its quiet zone). */
fun whiteRect(modifier: Modifier): Modifier = modifier.background(Color.White, RectangleShape)

/** Arrangement.spacedBy(space.dp, alignment) for a Row. */
fun spacedByAligned(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, alignment)

/** material3 TextButton(onClick, modifier, enabled, content) on the caller's composer; default bits: 2 modifier, 4 enabled. */
@Suppress("UNUSED_PARAMETER")
fun textButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, content: @Composable RowScope.() -> Unit, composer: Composer, changed: Int, defaults: Int) =
    compose(composer) {
        TextButton(
            onClick = { onClick.invoke() },
            modifier = if (defaults and 2 == 0 && modifier != null) modifier else Modifier,
            enabled = if (defaults and 4 == 0) enabled else true,
            content = content,
        )
    }

private fun compose(composer: Composer, body: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

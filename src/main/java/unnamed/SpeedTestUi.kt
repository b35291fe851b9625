/*
 * Pieces of the storage speed-test dialog (StorageSpeedTestContent, Java) and of the recording
 * list (RecordingListPage) that are not in the first commit: the material3 button both call with
 * Compose's default mask, the dialog header with its close button, the progress view while a test
 * runs, the result rows, the size buttons' labels and their action (SpeedOptionAction: runs the
 * first-commit speed-test job MoveDesktopIconTask mode 0 and records the result with
 * SpeedRecordSave), and the recording list's "show more" label. Colours are packed colour values,
 * sizes dp values.
 */
@file:JvmName("SpeedTestUi")

package unnamed

import android.content.Context
import android.os.SystemClock
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private fun color(value: Long) = Color(value.toULong())

@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit).invoke(composer, 0)

@Suppress("UNCHECKED_CAST")
private fun slot(body: @Composable () -> Unit): Function2<Composer, Int, Any?> = body as Function2<Composer, Int, Any?>

/**
 * material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
 * interactionSource, content) on the caller's composer. Default bits: 1 modifier, 4 enabled; the
 * style slots (shape .. interactionSource) always take the library defaults.
 */
@Suppress("UNUSED_PARAMETER")
fun button(
    onClick: Function0<*>,
    modifier: Modifier?,
    enabled: Boolean,
    shape: Any?,
    colors: Any?,
    elevation: Any?,
    border: Any?,
    content: Function3<RowScope, Composer, Int, Any?>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = compose(composer) {
    Button(
        onClick = { onClick.invoke() },
        modifier = if (defaults and 2 == 0 && modifier != null) modifier else Modifier,
        enabled = if (defaults and 4 == 0) enabled else true,
    ) { content.invoke(this, currentComposer, 0) }
}

/**
 * The speed-test dialog's header: the icon tinted with accent, the title, the subtitle below it
 * and a close button at the end that runs onClose.
 */
@Suppress("UNUSED_PARAMETER")
fun renderHeader(icon: ImageVector, accent: Long, title: String, subtitle: String, onClose: Function0<*>, composer: Composer, changed: Int) =
    compose(composer) {
        val colors = LocalAppColors.current
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(28.dp), tint = color(accent))
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(title, color = color(colors.textPrimary), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
                Text(subtitle, color = color(colors.textSecondary), style = MaterialTheme.typography.bodySmall)
            }
            IconButton(onClick = { onClose.invoke() }) {
                Icon(Icons.Filled.Close, contentDescription = "关闭", tint = color(colors.textSecondary))
            }
        }
    }

/** While a test runs: an indeterminate bar, the size being written and the seconds elapsed. */
@Suppress("UNUSED_PARAMETER")
fun speedTestProgress(writtenMb: Int, elapsedMs: Long, composer: Composer, changed: Int) = compose(composer) {
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("正在测速…", color = color(colors.textPrimary), style = MaterialTheme.typography.titleSmall)
        LinearProgressIndicator(Modifier.fillMaxWidth().height(6.dp), color = color(colors.accent))
        Text(
            String.format(Locale.CHINA, "写入 %d MB · 已用 %d 秒", writtenMb, elapsedMs / 1000L),
            color = color(colors.textSecondary),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/** A size button's label: "128 MB". */
fun speedOptionLabel(sizeMb: Int): Function3<RowScope, Composer, Int, Any?> = rowSlot { Text("$sizeMb MB") }

/**
 * A RowScope content block (button content) as a plain Function3: Kotlin's arity check on a
 * composable lambda object finds its Function2 first, so a block handed to
 * CarHelper.rememberTaskState for a Function3 slot must be a Function3 only.
 */
private fun rowSlot(body: @Composable () -> Unit): Function3<RowScope, Composer, Int, Any?> =
    object : Function3<RowScope, Composer, Int, Any?> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int): Any? {
            compose(composer, body)
            return Unit
        }
    }

/**
 * The result rows of a test: write and read speed with their grades (the grade colour of
 * RecordingPanelsKt.speedGradeColor), the size written, when it was tested (stored results) and the write grade's advice.
 */
fun speedResultContent(result: SpeedResult, colors: Callback4): Function2<Composer, Int, Any?> = slot {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                String.format(Locale.CHINA, "写入 %.1f MB/s", result.writeMbps),
                color = color(colors.textPrimary),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.weight(1f),
            )
            Text(result.label, color = color(RecordingPanelsKt.speedGradeColor(colors, result.grade)), fontWeight = FontWeight.SemiBold)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                String.format(Locale.CHINA, "读取 %.1f MB/s", result.readMbps),
                color = color(colors.textSecondary),
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.weight(1f),
            )
            Text(
                if (result.readGrade == WriteSpeedRating.FAIL) "偏慢" else result.readGrade.label,
                color = color(colors.textSecondary),
            )
        }
        val tested = result.testedAt
        val detail = if (tested != null) {
            "测试大小 ${result.sizeMb} MB · " + SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(tested))
        } else {
            "测试大小 ${result.sizeMb} MB"
        }
        Text(detail, color = color(colors.textMuted), style = MaterialTheme.typography.bodySmall)
        Text(result.grade.advice, color = color(colors.textSecondary), style = MaterialTheme.typography.bodySmall)
    }
}

/** kotlin.Result around a value (a Result.Failure value makes a failed Result), for Java suspend bodies. */
fun boxResult(value: Any?): Any = kotlin.Result.success(value)

/**
 * A size button's action: runs one test of sizeMb MB on the storage of the page's state (the
 * first-commit job MoveDesktopIconTask mode 0 on the IO dispatcher), counting the elapsed time
 * while it runs. A result is shown (progress), its location labelled, the fallback to the internal
 * storage flagged (unavailable: USB asked for, internal measured), recorded under key with
 * SpeedRecordSave (which reloads stored) and reported to onTested; a failure sets the error text.
 */
class SpeedOptionAction(
    private val sizeMb: Int,
    private val scope: CoroutineScope,
    private val running: MutableState<Any?>,
    private val written: MutableIntState,
    private val elapsed: MutableLongState,
    private val error: MutableState<Any?>,
    private val progress: MutableState<Any?>,
    private val unavailable: MutableState<Any?>,
    private val context: Context,
    private val state: DashcamState,
    private val onTested: Function0<*>,
    private val label: MutableState<Any?>,
    private val key: String,
    private val stored: MutableState<Any?>,
) : Function0<Unit> {
    override fun invoke() {
        if (running.value == true) return
        running.value = true
        error.value = null
        progress.value = null
        unavailable.value = false
        written.intValue = sizeMb * 1048576
        elapsed.longValue = 0L
        val startedAt = SystemClock.elapsedRealtime()
        val ticker = scope.launch {
            while (isActive) {
                delay(500L)
                elapsed.longValue = SystemClock.elapsedRealtime() - startedAt
            }
        }
        scope.launch {
            try {
                @Suppress("UNCHECKED_CAST")
                val job = MoveDesktopIconTask(context, state, sizeMb * 1048576, null) as suspend CoroutineScope.() -> Any?
                val outcome = withContext(Dispatchers.IO, job) as kotlin.Result<*>
                val pair = outcome.getOrThrow() as kotlin.Pair<*, *>
                val dir = pair.first as RecordingDir
                val result = pair.second as IoBenchmarkResult
                written.intValue = result.bytes
                unavailable.value = dir.volume != dir.requested
                label.value = if (dir.volume == StorageKind.INTERNAL) "内置存储" else "U 盘（" + dir.dir.parentFile?.name + "）"
                progress.value = result
                withContext(Dispatchers.IO) { SpeedRecordSave(context, key, result, key, stored).invoke() }
                onTested.invoke()
            } catch (e: Exception) {
                AppLogger.log("W", "存储测速", "测速失败：" + e.message, null)
                error.value = e.message ?: e.javaClass.simpleName
            } finally {
                ticker.cancel()
                elapsed.longValue = SystemClock.elapsedRealtime() - startedAt
                running.value = false
            }
        }
    }
}

/** Modifier.verticalScroll(state, enabled) for Java callers. */
fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)

/** A compact filled button of the given height and corner radius (the 清理 button of the 录像片段 card). */
@Suppress("UNUSED_PARAMETER")
fun smallButton(label: String, enabled: Boolean, height: Float, onClick: Function0<*>, radius: Float, composer: Composer, changed: Int, defaults: Int) =
    compose(composer) {
        Button(
            onClick = { onClick.invoke() },
            enabled = enabled,
            modifier = Modifier.height(height.dp),
            shape = if (defaults and 16 == 0) androidx.compose.foundation.shape.RoundedCornerShape(radius.dp) else ButtonDefaults.shape,
            contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 12.dp, vertical = 0.dp),
        ) { Text(label, style = MaterialTheme.typography.labelMedium) }
    }

/** The recording list's "show more" label: how many of the day's segments are not shown yet. */
fun moreSegmentsLabel(segments: List<*>, shown: List<*>): Function3<RowScope, Composer, Int, Any?> =
    rowSlot { Text("显示更多（还有 ${segments.size - shown.size} 段）") }

/**
 * The storage panel's usage bar: fraction (0..1) of the limit in use, accent-coloured, warning
 * colour from 90 %. Default bits: 4 modifier, 8 color, 16 height (8 dp).
 */
@Suppress("UNUSED_PARAMETER")
fun usageBar(fraction: Float, totalBytes: Long, modifier: Modifier?, color: Long, height: Float, composer: Composer, changed: Int, defaults: Int) =
    compose(composer) {
        val colors = LocalAppColors.current
        val tint = if (defaults and 8 == 0) color(color) else if (fraction >= 0.9f) color(colors.warning) else color(colors.accent)
        LinearProgressIndicator(
            progress = { fraction.coerceIn(0f, 1f) },
            modifier = (if (defaults and 4 == 0 && modifier != null) modifier else Modifier).fillMaxWidth()
                .height((if (defaults and 16 == 0) height else 8f).dp),
            color = tint,
            trackColor = color(colors.surfaceVariant),
        )
    }

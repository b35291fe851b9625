/*
 * Exports the selected recordings on the IO dispatcher, logs how complete the result was, and
 * loads an image for the download address if there is one. It then publishes a summary, a user
 * message and the loading flag to the given states. Progress moves through a label: 0 starts the
 * export, 1 receives the export outcome, and 2 receives the loaded image. The outcome is kept in a
 * field across the image load, because only the image comes back as the resumed result.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ImageBitmap
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// Exports the recordings, then loads the image for the download address and publishes the result.
class ExportFilesContinuation(
    val appContext: Context,
    val items: ArrayList<*>,
    val selectedFiles: List<*>,
    val crop: Boolean,
    val watermark: Boolean,
    val optionsState: State<*>,
    val progressState: MutableState<Float>,
    val resultState: MutableState<ExportSummary?>,
    val messageState: MutableState<Any?>,
    val loadingState: MutableState<Boolean>,
    completion: Continuation<Any?>?
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the export outcome while the image load is pending (label 2).
     */
    var outcome: ExportOutcome? = null
    /**
     * Resume point: 0 not started, 1 waiting for the export task, 2 waiting for the image load.
     */
    var label: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ExportFilesContinuation).invokeSuspend(kotlin.Result.success(Unit))
    }

    /**
     * Copies every captured parameter into a new instance on the given frame, so each run starts
     * with label 0 and no outcome.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val messageState = this.messageState
        val loadingState = this.loadingState
        return ExportFilesContinuation(
            appContext, items, selectedFiles, crop, watermark,
            optionsState, progressState, resultState, messageState, loadingState, completion as Continuation<Any?>
        )
    }

    override fun invokeSuspend(o: kotlin.Result<Any?>): Any? {
        var result: Any? = o.getOrNull()
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        var message: String? = null
        val outcome: ExportOutcome
        val image: ImageBitmap?
        if (label == 2.toByte()) {
            outcome = this.outcome!!
            o.getOrThrow()
            image = result as ImageBitmap?
        } else {
            if (label == 1.toByte()) {
                o.getOrThrow()
            } else if (label == 0.toByte()) {
                o.getOrThrow()
                // A quickMode preference of true selects mode 1, and false selects mode 3.
                val mode = if ((optionsState.value as ExportPreferences).quickMode) 1 else 3
                val request = ClipExportOptions(mode, crop, watermark)
                // Progress reports from the export task are routed into progressState through this
                // updater.
                val progress = ProgressListener { progressState.value = it }
                // The label is set before withContext, so a suspended export resumes into branch 1
                // and receives the ExportOutcome as its result.
                this.label = 1
                val task: suspend CoroutineScope.() -> ExportOutcome = { exportFiles(appContext, selectedFiles, request, progress, items) }
                result = SuspendBlock.withContext(
                    Dispatchers.IO,
                    task,
                    this
                )
                if (result == suspended) {
                    return suspended
                }
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            outcome = result as ExportOutcome
            val files = outcome.files
            val elapsed = outcome.elapsedMs
            val url = outcome.downloadUrl
            // A full success needs at least one file and a download URL; any other result is
            // logged as a warning that notes whether a URL was present.
            if (!files.isEmpty() && url != null) {
                val size = files.size
                AppLogger.log(
                    "I", "行车记录页",
                    StringBuilder("导出完成：文件=").append(size).append("，耗时=").append(elapsed).append("ms").toString(),
                    null
                )
            } else {
                val size = files.size
                val presence = if (url == null) "无" else "有"
                AppLogger.log(
                    "W", "行车记录页",
                    StringBuilder("导出结果不完整：文件=").append(size)
                        .append("，下载地址=").append(presence).append("，耗时=")
                        .append(elapsed).append("ms").toString(),
                    null
                )
            }
            // Without a URL no image is loaded, and the summary gets a null image.
            if (url == null) {
                image = null
            } else {
                val task: suspend CoroutineScope.() -> ImageBitmap = { wifiQrBitmap(url) }
                // The outcome is stored before suspending, because on resume branch 2 reads it
                // back from this field.
                this.outcome = outcome
                this.label = 2
                val loaded = SuspendBlock.withContext(Dispatchers.IO, task, this)
                if (loaded == suspended) {
                    return suspended
                }
                result = loaded
                image = result as ImageBitmap?
            }
        }
        val url = outcome.downloadUrl
        val files = outcome.files
        // Collects the exported files' names in order; for example, two files give a list of their
        // two names.
        val names = ArrayList<String>(files.size)
        val iterator = files.iterator()
        while (iterator.hasNext()) {
            names.add((iterator.next() as File).name)
        }
        val elapsed = outcome.elapsedMs
        resultState.value = ExportSummary(image, url, names, elapsed)
        // Message choice: no files gives a message that nothing was exported, files without a URL
        // give a message that the LAN address is missing, and otherwise null clears any earlier
        // message.
        if (files.isEmpty()) {
            message = "没有导出的文件（该视角没有录像，或重编码失败）"
        } else if (outcome.downloadUrl == null) {
            message = "文件已导出，但没取到局域网地址：请确认车机已连上手机所在的网络"
        }
        messageState.value = message
        // Loading is switched off only after the summary and the message have been published.
        loadingState.value = false
        return Unit
    }
}

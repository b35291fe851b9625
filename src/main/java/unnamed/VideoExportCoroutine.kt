/*
 * Exports one recorded angle under a shared semaphore, either by copying the source file unchanged
 * or by re-encoding it when cropping or a watermark is needed. It writes this angle's progress
 * into its own slot of a shared progress array and emits the clamped average after each finished
 * export. Re-encoded output that is much shorter than its source is deleted; all other successful
 * outputs are appended to the shared file list.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.sync.Semaphore

internal class VideoExportCoroutine(
  private val semaphore: Semaphore,
  private val request: FileItem,
  private val progress: FloatArray,
  private val progressSlot: Int,
  private val settings: ClipExportOptions,
  private val inputFile: File,
  private val files: MutableList<File>,
  private val exportCallback: ProgressListener,
) {
  suspend operator fun invoke() {
    // The permit is held for the whole export and released in finally, so the semaphore's permit
    // count caps how many exports run at once.
    semaphore.acquire()
    try {
      val source = File(request.path!!)
      if (!source.isFile) {
        AppLogger.log("I", "导出录像", "源文件不存在，跳过：${source.absolutePath}", null)
        // A missing source still counts as complete, so the averaged progress can reach 1 without
        // it.
        progress[progressSlot] = 1f
        ExportFilesLoader.averageClampedAndEmit(progress, exportCallback)
        return
      }
      // Crop applies only when the settings enable it, so request.crop is ignored otherwise.
      val crop = if (settings.cropEnabled) request.crop else null
      val reengine = crop != null || settings.watermark
      val output = File(inputFile, VideoExportUtil.formatDateShort(request))
      // The copy path always counts as success; only transcode can report failure.
      val ok = if (!reengine) {
        // 原样拷贝
        VideoExportUtil.copyFile(source, output, ExportProgressSink(progress, progressSlot, exportCallback, 0))
        true
      } else {
        // 重编码
        VideoExportUtil.exportWithWatermark(source, output, request, crop, settings, ExportProgressSink(progress, progressSlot, exportCallback, 1))
      }
      if (ok) {
        // 导出件健全性检查：重编码后输出时长不足源时长八成时丢弃
        val srcDur = MediaProbe.duration(source)
        val outDur = MediaProbe.duration(output)
        AppLogger.log(
          "I", "导出录像",
          "已导出 ${output.name}（${output.length() / 1024}KB）" +
            "源 ${srcDur?.let { "%.1f".format(it / 1000.0) } ?: "?"}s" +
            " → 输出 ${outDur?.let { "%.1f".format(it / 1000.0) } ?: "?"}s" +
            "，方式=${if (reengine) "重编码" else "原样拷贝"}", null
        )
        // Applies only to re-encodes with both durations known, e.g. a 10000 ms source with 7500
        // ms output falls below 8000 and is discarded.
        val bad = reengine && srcDur != null && outDur != null && srcDur > 0 &&
          outDur < srcDur * 0.8
        if (bad) {
          AppLogger.log(
            "E", "导出录像",
            "⚠ 导出件时长异常（源 ${srcDur}ms → 输出 ${outDur}ms），这一路不交给手机：${output.name}", null
          )
          runCatching { output.delete() }
        } else {
          files.add(output)
        }
      } else {
        AppLogger.log("W", "导出录像", "这一路没导成功：${source.name}", null)
      }
      // Reached on success, discard and failure alike, so every slot ends at 1.
      progress[progressSlot] = 1f
      ExportFilesLoader.averageClampedAndEmit(progress, exportCallback)
    } finally {
      semaphore.release()
    }
  }
}

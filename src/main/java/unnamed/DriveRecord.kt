/*
 * Entry points that start and stop the dashcam recorder by sending its action to
 * RecordingService. startRecording is the user's own start: it also stores recording_desired, so
 * the app resumes recording after a restart, the way the stop button clears it. The monitors
 * (auto record, parking monitor, service guard) resume with startMonitoredRecording, which leaves
 * the stored wish alone. A start goes through startForegroundService because the service puts
 * itself in the foreground at once; a stop is a plain startService.
 */
package unnamed

import android.content.Context
import android.content.Intent
import cn.fenvedor.recorder.RecordingService

fun startRecording(context: Context) {
    try {
        ConfigStore2.getInstance(context).putBoolean("recorder", "recording_desired", true)
    } catch (t: Throwable) {
        // The recording still starts; only the resume after a restart is lost.
        AppLogger.log("W", "行车记录", "保存录制意愿失败（开始录制）", t)
    }
    handleRecordAction(context, RecordingService.ACTION_START)
}

fun startMonitoredRecording(context: Context) {
    handleRecordAction(context, RecordingService.ACTION_START)
}

fun stopRecording(context: Context) {
    handleRecordAction(context, RecordingService.ACTION_STOP)
}

fun handleRecordAction(context: Context, action: String) {
    val intent = Intent(context, RecordingService::class.java).setAction(action)
    if (action == RecordingService.ACTION_START) {
        context.startForegroundService(intent)
    } else {
        context.startService(intent)
    }
}

/**
 * The LAN export that is running, if any (one at a time): the screenshot export starts it and keeps
 * it here; closing the export dialog or starting the next export stops it.
 */
@JvmField
@Volatile
var cache: LanExportServer? = null

/*
 * Foreground service that records the dashcam video. A start action puts the service in the
 * foreground with its notice and starts one SegmentRecorder per camera side enabled in the recorder
 * settings; each writes MP4 segments of segmentMinutes into RecordingStorage's drive directory,
 * named after their start time and side (the directory of the drive location in the storage
 * settings). Each new segment runs the loop overwrite: with auto_evict on, RecordingStorage.prune
 * holds the storage limits, oldest clips first and locked ones last. A stop action, or the end of
 * the service, stops the recorders (the open segments are finished) and leaves the foreground.
 * Every change is published in recordState (with the start time, and once a second the write
 * statistics), which the pages, the monitors and the update installer read; a start that fails
 * publishes its problem and ends the service. Commands and recorder reports run on the main looper.
 */
package cn.fenvedor.recorder

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AppLogger
import unnamed.BackgroundTasks
import unnamed.CameraId
import unnamed.DiskWriteAlert
import unnamed.DiskWriteStats
import unnamed.RecorderSettingsStore
import unnamed.RecordKind
import unnamed.RecordingStorage
import unnamed.StorageConfig
import unnamed.RecordingState
import unnamed.SegmentRecorder
import unnamed.handleRecordAction

/**
 * 行车记录前台服务：按启用的摄像头分路循环录制 MP4 分段。
 */
class RecordingService : Service() {

    val mainHandler = Handler(Looper.getMainLooper())

    /** The side recorders of the running recording, in the order of the enabled sides. */
    @JvmField
    val recorders = LinkedHashMap<CameraId, SegmentRecorder>()
    private var startedAtMillis = 0L
    private var statsStartedAt = 0L
    private var lastTickAt = 0L
    private var lastTickBytes = 0L
    private val speedHistory = ArrayList<Float>()
    private var diskStats: DiskWriteStats = DiskWriteStats.EMPTY
    private var diskAlert: DiskWriteAlert? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val manager = getSystemService(NotificationManager::class.java)
        if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
            val channel = NotificationChannel(CHANNEL_ID, "行车记录", NotificationManager.IMPORTANCE_LOW)
            channel.description = "行车记录录制中的常驻提示"
            channel.setShowBadge(false)
            manager.createNotificationChannel(channel)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_STOP) {
            stopSegment("收到停止指令")
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            return START_NOT_STICKY
        }
        startForeground(NOTIFICATION_ID, buildNotification("正在启动录制…"))
        // A start while segments are being written changes nothing.
        if (recorders.isNotEmpty()) return START_STICKY
        startRecorders()
        return START_STICKY
    }

    override fun onDestroy() {
        stopSegment("服务结束")
        super.onDestroy()
    }

    private fun buildNotification(text: String): Notification =
        Notification.Builder(this, CHANNEL_ID)
            .setContentTitle("哪吒智行 · 行车记录")
            .setContentText(text)
            .setSmallIcon(android.R.drawable.ic_menu_camera)
            .setOngoing(true)
            .build()

    /**
     * One SegmentRecorder per camera side enabled in the recorder settings, writing into the drive
     * directory of the recording storage. Tier 1 records 1280×720 at 3 Mbit/s, every other tier
     * 1920×1080 at 6 Mbit/s; a segment lasts segmentMinutes. Sides that fail are left out; with no
     * side left the start fails.
     */
    private fun startRecorders() {
        val settings = try {
            RecorderSettingsStore.provider.forContext(this).loadRecorderSettings()
        } catch (t: Throwable) {
            fail("读取录制设置失败", t)
            return
        }
        val dir = try {
            // The drive location of the storage settings; without a USB drive it is internal storage.
            val location = StorageConfig.getInstance(this).getStorageLimits().driveConfig.location
            RecordingStorage.provider.getInstance(this).getRecordingDirFor(RecordKind.DRIVE, location).dir
        } catch (t: Throwable) {
            fail("录像目录不可用", t)
            return
        }
        val tier1 = settings.resolutionLevel == 1
        val segmentMs = settings.segmentMinutes.coerceAtLeast(1) * 60_000L
        // The store keeps the sides as CameraId entries (the field is declared with a list type of its own).
        for (side in (settings.enabledSides as List<*>).filterIsInstance<CameraId>()) {
            val recorder = SegmentRecorder(
                this, side, dir, if (tier1) 1280 else 1920, if (tier1) 720 else 1080, settings.frameRate,
                if (tier1) 3_000_000 else 6_000_000, segmentMs,
                { problem -> mainHandler.post { onRecorderFailed(side, problem) } },
                { file: File -> mainHandler.post { onSegment(side, file) } },
            )
            recorders[side] = recorder
            if (!recorder.start()) recorders.remove(side)
        }
        if (recorders.isEmpty()) {
            fail("没有可录制的摄像头", null)
            return
        }
        startedAtMillis = System.currentTimeMillis()
        statsStartedAt = SystemClock.elapsedRealtime()
        lastTickAt = statsStartedAt
        lastTickBytes = 0L
        speedHistory.clear()
        diskStats = DiskWriteStats.EMPTY
        diskAlert = null
        publish(true, false, recorders.keys.toList(), recorders.values.first().currentFile?.path, null)
        mainHandler.postDelayed(statsTick, 1000L)
        getSystemService(NotificationManager::class.java)
            ?.notify(NOTIFICATION_ID, buildNotification("录制中：" + recorders.keys.joinToString("/") { it.shortLabel }))
        AppLogger.log("I", "行车记录", "开始录制：" + recorders.keys.joinToString("/") { it.shortLabel } + " → " + dir.path, null)
    }

    /**
     * A new segment of the first side becomes the current file, and loop recording makes room: with
     * auto_evict on, the storage is pruned to its limits (oldest first, locked clips last).
     */
    private fun onSegment(side: CameraId, file: File) {
        if (recorders.keys.firstOrNull() != side) return
        val state = recordState.value
        if (state.recording && !state.stopping) {
            publish(true, false, state.activeCameras, file.path, null)
        }
        val context = applicationContext
        BackgroundTasks.submit {
            try {
                val limits = StorageConfig.getInstance(context).getStorageLimits()
                if (limits.autoEvict) {
                    val result = RecordingStorage.provider.getInstance(context).prune(limits)
                    if (result.filesDeleted > 0 || result.failed > 0) {
                        AppLogger.log("I", "行车记录", "循环覆盖：" + result, null)
                    }
                }
            } catch (t: Throwable) {
                AppLogger.log("W", "行车记录", "循环覆盖清理失败", t)
            }
        }
    }

    /** A side that fails stops alone; when none is left the recording fails with its problem. */
    private fun onRecorderFailed(side: CameraId, problem: String) {
        val recorder = recorders.remove(side) ?: return
        recorder.stop()
        if (recorders.isEmpty()) {
            fail(problem, null)
        } else {
            val state = recordState.value
            publish(state.recording, state.stopping, recorders.keys.toList(), recorders.values.first().currentFile?.path, problem)
        }
    }

    /**
     * Stops the recorders, which finish their open segments. Publishes the idle state; the problem
     * text of the previous state is dropped. Returns whether a segment was being written.
     */
    private fun stopSegment(why: String): Boolean {
        val wasRecording = recordState.value.recording
        if (recorders.isEmpty()) return false
        publish(wasRecording, true, recordState.value.activeCameras, recordState.value.currentFile, null)
        val files = releaseAll()
        recordState.value = RecordingState.IDLE
        if (wasRecording) {
            AppLogger.log("I", "行车记录", "停止录制（" + why + "）：" + files.joinToString(), null)
        }
        return wasRecording
    }

    /** Publishes a state of the running recording with its start time and write statistics. */
    private fun publish(recording: Boolean, stopping: Boolean, cameras: List<*>, file: String?, problem: String?) {
        recordState.value = RecordingState(recording, stopping, cameras, file, problem, startedAtMillis, diskStats, diskAlert)
    }

    /**
     * Once a second while recording: the frames and bytes the recorders wrote, the write speed of
     * the last second (MB/s, the last 180 kept) and an alert while frames are dropped.
     */
    private val statsTick: Runnable = object : Runnable {
        override fun run() {
            if (recorders.isEmpty()) return
            val now = SystemClock.elapsedRealtime()
            val all = recorders.values
            val bytes = all.sumOf { it.bytesWritten }
            val dropped = all.sumOf { it.droppedFrames }
            val seconds = (now - lastTickAt).coerceAtLeast(1L) / 1000f
            speedHistory.add((bytes - lastTickBytes) / 1048576f / seconds)
            while (speedHistory.size > 180) speedHistory.removeAt(0)
            lastTickAt = now
            lastTickBytes = bytes
            diskStats = DiskWriteStats(
                now - statsStartedAt, all.sumOf { it.framesQueued }, bytes, dropped, 0L, 0L, 0L, 0L,
                recorders.keys.toList(), ArrayList(speedHistory),
            )
            diskAlert = if (dropped > 0) DiskWriteAlert(dropped, 0L, 0L, "录像编码跟不上，已丢弃 $dropped 帧") else null
            val state = recordState.value
            if (state.recording && !state.stopping) {
                publish(true, false, state.activeCameras, state.currentFile, state.problem)
            }
            mainHandler.postDelayed(this, 1000L)
        }
    }

    /** Stops every recorder; returns the segment files they were writing. */
    private fun releaseAll(): List<String> {
        mainHandler.removeCallbacks(statsTick)
        val all = recorders.values.toList()
        recorders.clear()
        return all.mapNotNull { recorder ->
            recorder.stop()
            recorder.currentFile?.path
        }
    }

    private fun fail(problem: String, error: Throwable?) {
        AppLogger.log("W", "行车记录", "录制失败：$problem", error)
        releaseAll()
        recordState.value = RecordingState(false, false, emptyList<String>(), null, problem)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    companion object {
        const val ACTION_START = "cn.fenvedor.action.RECORD_START"
        const val ACTION_STOP = "cn.fenvedor.action.RECORD_STOP"
        private const val CHANNEL_ID = "fenvedor_recorder"
        private const val NOTIFICATION_ID = 5133061

        /** The recorder's state; written only by the service. */
        @JvmField
        val recordState = MutableStateFlow(RecordingState.IDLE)

        /** The same state, read-only, for the pages. */
        @JvmField
        val uiState: StateFlow<RecordingState> = recordState

        /** The same state, read-only, for the monitors and the service guard. */
        @JvmField
        val sharedRecordState: StateFlow<RecordingState> = recordState

        /** The same state, read-only, collected by the recording page. */
        @JvmField
        val statusFlow: StateFlow<RecordingState> = recordState

        @JvmStatic
        fun start(context: Context) {
            handleRecordAction(context, ACTION_START)
        }
    }
}

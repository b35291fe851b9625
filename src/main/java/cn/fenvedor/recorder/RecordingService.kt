/*
 * Foreground service that records the dashcam video. A start action puts the service in the
 * foreground with its notice, opens the first camera the camera service lists and feeds it into a
 * MediaRecorder surface; the segment is an MP4 file in RecordingStorage's drive directory, named after
 * its start time. A stop action, or the end of the service, stops the recorder, closes the camera and
 * leaves the foreground. Every change is published in recordState, which the pages, the monitors
 * and the update installer read; a start that fails publishes its problem and ends the service.
 * Camera callbacks run on the main looper, where the start and stop commands also arrive.
 */
package cn.fenvedor.recorder

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AppLogger
import unnamed.RecordKind
import unnamed.RecordingStorage
import unnamed.StorageKind
import unnamed.RecordingState
import unnamed.handleRecordAction

/**
 * 行车记录前台服务：打开相机，经 MediaRecorder 写入 MP4 片段。
 */
class RecordingService : Service() {

    val mainHandler = Handler(Looper.getMainLooper())
    private var camera: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    private var recorder: MediaRecorder? = null
    private var outputFile: File? = null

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
        // A start while a camera is open or a segment is being written changes nothing.
        if (camera != null || recorder != null) return START_STICKY
        openCamera()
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

    private fun openCamera() {
        val manager = getSystemService(CameraManager::class.java)
        if (manager == null) {
            fail("相机服务不可用", null)
            return
        }
        val cameraId = try {
            manager.cameraIdList.firstOrNull()
        } catch (t: Throwable) {
            fail("读取相机列表失败", t)
            return
        }
        if (cameraId == null) {
            fail("没有可用的相机", null)
            return
        }
        AppLogger.log("I", "行车记录", "打开相机 $cameraId", null)
        try {
            manager.openCamera(cameraId, object : CameraDevice.StateCallback() {
                override fun onOpened(device: CameraDevice) {
                    camera = device
                    startSegment(device)
                }

                override fun onDisconnected(device: CameraDevice) {
                    device.close()
                    if (camera === device) camera = null
                    fail("相机已断开", null)
                }

                override fun onError(device: CameraDevice, error: Int) {
                    device.close()
                    if (camera === device) camera = null
                    fail("相机出错（$error）", null)
                }
            }, mainHandler)
        } catch (t: Throwable) {
            fail("打开相机失败", t)
        }
    }

    private fun startSegment(device: CameraDevice) {
        val rec: MediaRecorder
        val file: File
        try {
            // Internal storage until the storage settings choose the USB drive.
            val dir = RecordingStorage.provider.getInstance(this).getRecordingDirFor(RecordKind.DRIVE, StorageKind.INTERNAL).dir
            dir.mkdirs()
            val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            file = File(dir, "drive_$stamp.mp4")
            rec = if (Build.VERSION.SDK_INT >= 31) MediaRecorder(this) else @Suppress("DEPRECATION") MediaRecorder()
            rec.setVideoSource(MediaRecorder.VideoSource.SURFACE)
            rec.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            rec.setOutputFile(file.path)
            rec.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            rec.setVideoSize(VIDEO_WIDTH, VIDEO_HEIGHT)
            rec.setVideoFrameRate(VIDEO_FPS)
            rec.setVideoEncodingBitRate(VIDEO_BIT_RATE)
            rec.prepare()
        } catch (t: Throwable) {
            fail("录像器准备失败", t)
            return
        }
        recorder = rec
        outputFile = file
        val surface = rec.surface
        try {
            @Suppress("DEPRECATION")
            device.createCaptureSession(listOf(surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(captureSession: CameraCaptureSession) {
                    if (recorder !== rec) {
                        captureSession.close()
                        return
                    }
                    try {
                        session = captureSession
                        val request = device.createCaptureRequest(CameraDevice.TEMPLATE_RECORD)
                        request.addTarget(surface)
                        captureSession.setRepeatingRequest(request.build(), null, mainHandler)
                        rec.start()
                    } catch (t: Throwable) {
                        fail("开始录制失败", t)
                        return
                    }
                    recordState.value = RecordingState(true, false, listOf(device.id), file.path, null)
                    getSystemService(NotificationManager::class.java)
                        ?.notify(NOTIFICATION_ID, buildNotification("录制中：" + file.name))
                    AppLogger.log("I", "行车记录", "开始录制：" + file.path, null)
                }

                override fun onConfigureFailed(captureSession: CameraCaptureSession) {
                    fail("相机会话配置失败", null)
                }
            }, mainHandler)
        } catch (t: Throwable) {
            fail("创建相机会话失败", t)
        }
    }

    /**
     * Stops the recorder and closes the camera. Publishes the idle state; the problem text of the
     * previous state is dropped. Returns whether a segment was being written.
     */
    private fun stopSegment(why: String): Boolean {
        val wasRecording = recordState.value.recording
        if (recorder == null && camera == null) return false
        recordState.value = RecordingState(wasRecording, true, recordState.value.activeCameras, recordState.value.currentFile, null)
        releaseAll(wasRecording)
        recordState.value = RecordingState.IDLE
        if (wasRecording) {
            AppLogger.log("I", "行车记录", "停止录制（" + why + "）：" + outputFile?.path, null)
        }
        outputFile = null
        return wasRecording
    }

    private fun releaseAll(started: Boolean) {
        try {
            session?.close()
        } catch (_: Throwable) {
        }
        session = null
        val rec = recorder
        recorder = null
        if (rec != null) {
            try {
                if (started) rec.stop()
            } catch (t: Throwable) {
                // A stop right after start can throw when no frame has been written yet.
                AppLogger.log("W", "行车记录", "录像器停止异常", t)
            }
            try {
                rec.release()
            } catch (_: Throwable) {
            }
        }
        try {
            camera?.close()
        } catch (_: Throwable) {
        }
        camera = null
    }

    private fun fail(problem: String, error: Throwable?) {
        AppLogger.log("W", "行车记录", "录制失败：$problem", error)
        releaseAll(recordState.value.recording)
        outputFile = null
        recordState.value = RecordingState(false, false, emptyList<String>(), null, problem)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    companion object {
        const val ACTION_START = "cn.fenvedor.action.RECORD_START"
        const val ACTION_STOP = "cn.fenvedor.action.RECORD_STOP"
        private const val CHANNEL_ID = "fenvedor_recorder"
        private const val NOTIFICATION_ID = 5133061
        private const val VIDEO_WIDTH = 1280
        private const val VIDEO_HEIGHT = 720
        private const val VIDEO_FPS = 30
        private const val VIDEO_BIT_RATE = 8_000_000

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

/*
 * The values the 行车记录 page (RecordingPanelsKt) passes around that are not in the first commit:
 * recording groups (one segment start, one file per camera, built from the recording storage),
 * the list items of a group, the 清理 filter, the camera options, the USB probe of the storage
 * panel (device + volume, from the mounted USB/OTG roots), the storage prompt/message dialogs and
 * the speed-test summary of the storage panel.
 */
@file:JvmName("RecordingPanelModels")

package unnamed

import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One segment start (files named yyyyMMdd_HHmmss_<side>.mp4 by SegmentRecorder): key is the day
 * (yyyy-MM-dd), timestamp the start in ms, sequence the position in the list (0 = newest), files
 * one entry per camera in CameraId order, locked when any file of the group is protected (.lock).
 */
class RecordingGroup(
    @JvmField val key: String,
    @JvmField val timestamp: Long,
    @JvmField val sequence: Int,
    @JvmField val files: ArrayList<CameraFile>,
    @JvmField val locked: Boolean,
) {
    companion object {
        /** Groups the drive recordings (RecordingFile) by their start stamp, newest first. */
        @JvmStatic
        fun fromRecordings(records: List<*>): List<RecordingGroup> {
            val byStamp = LinkedHashMap<String, MutableList<RecordingFile>>()
            for (record in records) {
                val file = record as? RecordingFile ?: continue
                if (file.category != RecordKind.DRIVE || !file.name.endsWith(".mp4")) continue
                val stamp = file.name.substringBefore('_') + "_" + file.name.substringAfter('_').take(6)
                byStamp.getOrPut(stamp) { ArrayList() }.add(file)
            }
            val parser = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
            val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val groups = byStamp.entries.map { (stamp, files) ->
                val started = runCatching { parser.parse(stamp)?.time }.getOrNull() ?: files.minOf { it.createdAt }
                Triple(stamp, started, files)
            }.sortedByDescending { it.second }
            return groups.mapIndexed { index, (_, started, files) ->
                val cameraFiles = ArrayList<CameraFile>()
                for (camera in CameraId.entries) {
                    val side = camera.name.lowercase(Locale.US)
                    val file = files.firstOrNull { it.name.removeSuffix(".mp4").endsWith("_$side") }
                    cameraFiles.add(
                        CameraFile(camera.shortLabel, file?.path, ((file?.bytes ?: 0L) / (1024L * 1024L)).toInt(), file != null && file.bytes > 0L),
                    )
                }
                RecordingGroup(day.format(started), started, index, cameraFiles, files.any { it.protectedFlag })
            }
        }
    }
}

/** One camera's file of a group: label is the camera's short label, path null when that camera has no file. */
class CameraFile(
    @JvmField val label: String,
    @JvmField val path: String?,
    @JvmField val sizeMb: Int,
    @JvmField val playable: Boolean,
)

/** Video facts of a file read by the player (duration, frame size). */
class VideoMeta(@JvmField val durationMs: Long, @JvmField val width: Int, @JvmField val height: Int)

/** One row of a group's file list (buildFileItems); poster: a still of the file shown over the video until it plays (none made yet). */
class FileItem @JvmOverloads constructor(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val playable: Boolean,
    @JvmField val sequence: Int,
    @JvmField val path: String?,
    @JvmField val meta: VideoMeta?,
    @JvmField val timestamp: Long,
    @JvmField val crop: VideoCropFraction?,
    @JvmField val poster: ImageBitmap? = null,
)

/** Which recordings the 清理 dialog deletes. */
enum class LockFilter(val label: String) {
    UNLOCKED("未锁定的录像"),
    OLDER("7 天前的录像"),
    ALL("全部录像"),
}

/** A camera choice of the settings: id is the lowercased CameraId name, active when it records now. */
class CameraOption(@JvmField val id: String, @JvmField val label: String, @JvmField val active: Boolean)

/** The mounted USB device: mountPath null when it has no usable mount. */
class UsbDeviceInfo(@JvmField val name: String, @JvmField val mountPath: String?)

/** The mounted USB volume and the volume the recordings were bound to (equal when nothing was bound). */
class UsbVolumeInfo(@JvmField val volumeId: String, @JvmField val volumeLabel: String?, @JvmField val boundVolumeId: String)

/** A question before switching the storage location (target = the location asked for). */
class StoragePrompt(@JvmField val title: String, @JvmField val message: String, @JvmField val target: StorageKind)

/** A plain message dialog of the storage panel. */
class StorageMessage(@JvmField val title: String, @JvmField val text: String)

/**
 * The speed-test result shown in the result dialog: a finished or stored test (testedAt null for
 * a test just run), write/read MB/s, the size written, both grades; grade and label are the write
 * grade and its label.
 */
class SpeedResult(
    @JvmField val testedAt: Long?,
    @JvmField val writeMbps: Double,
    @JvmField val readMbps: Double,
    @JvmField val sizeMb: Int,
    @JvmField val grade: WriteSpeedRating,
    @JvmField val readGrade: WriteSpeedRating,
    @JvmField val bytesWritten: Long,
    @JvmField val bytesRead: Long,
    @JvmField val finished: Boolean,
) {
    @JvmField val label: String = grade.label
}

/**
 * USB storage as the storage panel sees it: the first mounted USB/OTG root (RecordingStorage's
 * mount scan) is the device and its directory name the volume; the volume recordings were bound
 * to is kept in the settings store ("storage" / "usb_bound_volume").
 */
class UsbStorageMonitor private constructor(private val context: Context) {
    /** Device and volume of the mounted USB storage, both null when none is mounted. */
    fun probe(): Pair<UsbDeviceInfo?, UsbVolumeInfo?> {
        val root: File = RecordingStorage.listUsbOtgRoots().firstOrNull() as? File ?: return Pair(null, null)
        val volumeId = root.name
        val bound = ConfigStore2.getInstance(context).getString("storage", "usb_bound_volume", null)
        val mountPath = if (root.isDirectory) root.absolutePath else null
        return Pair(UsbDeviceInfo(root.name, mountPath), UsbVolumeInfo(volumeId, root.name, bound ?: volumeId))
    }

    /** Binds the recordings to this volume. */
    fun bind(volumeId: String) {
        ConfigStore2.getInstance(context).putString("storage", "usb_bound_volume", volumeId)
    }

    /** The speed-test key of a volume: "usb:" + label (the id when there is no label). */
    fun storageKey(volumeId: String, label: String?): String = "usb:" + (label?.takeIf { it.isNotBlank() } ?: volumeId)

    companion object {
        @Volatile private var instance: UsbStorageMonitor? = null

        @JvmStatic
        fun getInstance(context: Context): UsbStorageMonitor =
            instance ?: synchronized(this) { instance ?: UsbStorageMonitor(context.applicationContext ?: context).also { instance = it } }
    }
}

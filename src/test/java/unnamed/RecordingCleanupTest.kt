package unnamed

import android.Manifest
import android.app.Application
import android.content.Intent
import android.hardware.camera2.CameraManager
import cn.fenvedor.recorder.RecordingService
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics

/**
 * Loop recording makes room under the drive limit when a segment begins: the oldest unlocked
 * clips go, a locked (protected) clip stays, and so does the segment being written. Under the plain
 * Application: from the app's start the service guard stops an unlicensed recording.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecordingCleanupTest {
    private val app = RuntimeEnvironment.getApplication()
    private var service: RecordingService? = null
    private var startId = 1

    /** Hands the service the intents the app sent it (Robolectric only records them). */
    private fun deliver() {
        while (true) {
            val intent: Intent = shadowOf(app).nextStartedService ?: return
            if (intent.component?.className != RecordingService::class.java.name) continue
            val s = service ?: Robolectric.buildService(RecordingService::class.java, intent).create().get().also { service = it }
            s.onStartCommand(intent, 0, startId++)
        }
    }

    @Test
    fun loopOverwriteDeletesOldestUnlockedClipsAndKeepsLockedOnes() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        for (id in listOf("20", "21", "22", "23")) cameras.addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics())
        HeadUnit.install(app)
        val store = ConfigStore2.getInstance(app)
        store.putString("recorder", "enabled_sides", "FRONT")
        store.putString("storage", "drive.limit_bytes", "100000")

        // Three earlier clips of 60 kB: the oldest is locked.
        val drive = File(RecordingStorage.provider.getInstance(app).recordingsRoot, "drive").apply { mkdirs() }
        val now = System.currentTimeMillis()
        fun clip(name: String, ageMinutes: Long) = File(drive, name).apply {
            writeBytes(ByteArray(60_000))
            setLastModified(now - ageMinutes * 60_000)
        }
        val locked = clip("20261201_080000_front.mp4", 300).also { File(it.path + ".lock").createNewFile() }
        val older = clip("20261201_090000_front.mp4", 240)
        val newer = clip("20261201_100000_front.mp4", 180)

        // The page's toggle starts the recording; its first segment runs the loop overwrite.
        startRecording(app)
        Screen.waitFor("the recording to start") { deliver(); RecordingService.recordState.value.recording }
        val current = File(RecordingService.recordState.value.currentFile!!)
        Screen.waitFor("the oldest unlocked clips to go") { !older.exists() && !newer.exists() }
        Screen.idle(10)
        assertEquals(listOf(true, true, true), listOf(locked, File(locked.path + ".lock"), current).map { it.exists() })

        stopRecording(app)
        deliver()
    }
}

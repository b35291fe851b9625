package unnamed

import android.Manifest
import android.app.Application
import android.content.Intent
import android.hardware.camera2.CameraManager
import cn.fenvedor.recorder.RecordingService
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics

/**
 * With the Application's auto-record monitor, unlocking the car with 自动录制 on starts
 * RecordingService; each enabled side writes segments into the recording storage's drive directory;
 * the app's RECORD_STOP ends the recording and the segments stay. The monitor is started as the
 * Application starts it, under the plain Application: from the app's start the service guard
 * stops an unlicensed recording.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashcamRecordingTest {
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
    fun unlockStartsRecordingSegmentsAndRecordStopEndsIt() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        for (id in listOf("20", "21", "22", "23")) cameras.addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics())
        val hal = HeadUnit.install(app)
        hal.put(HeadUnit.GEAR, 0, intArrayOf(1), null)
        hal.put(HeadUnit.SPEED, 0, null, floatArrayOf(0f))
        hal.put(CENTER_LOCK, 0, intArrayOf(1), null)
        val store = ConfigStore2.getInstance(app)
        store.putString("recorder", "enabled_sides", "FRONT,REAR")
        store.putString("recorder", "auto_record", "true")
        store.putInt("recorder", 1, "segment_minutes")
        // The monitor, started as the Application starts it.
        Closeables.autoRecordStarted = true
        Thread(AutoRecordMonitor(app), "fenvedor-auto-record").apply { isDaemon = true }.start()
        Screen.idle(30)

        // The car is unlocked: the monitor's next sample starts the recording.
        hal.put(CENTER_LOCK, 0, intArrayOf(0), null)
        Screen.waitFor("the recording to start") { deliver(); RecordingService.recordState.value.recording }
        assertEquals(listOf(CameraId.FRONT, CameraId.REAR), RecordingService.recordState.value.activeCameras)
        val drive = File(RecordingStorage.provider.getInstance(app).recordingsRoot, "drive")
        Screen.waitFor("front and rear segments with video") {
            val files = drive.listFiles().orEmpty()
            listOf("_front.mp4", "_rear.mp4").all { side -> files.any { it.name.endsWith(side) && it.length() > 0 } }
        }

        // The page's 实际码流 chart: once a second the written bytes and the write speed.
        Screen.waitFor("write statistics") { RecordingService.recordState.value.diskStats.writeSpeedHistoryMbPerSec.size >= 2 }
        assertTrue(RecordingService.recordState.value.diskStats.writtenBytes > 0)
        assertTrue(RecordingService.recordState.value.startedAtMillis > 0)

        // A segment lasts one minute: after it the next one begins.
        Screen.waitFor("a second front segment") { deliver(); drive.listFiles().orEmpty().count { it.name.endsWith("_front.mp4") } >= 2 }

        // The page's stop button sends RECORD_STOP.
        handleRecordAction(app, RecordingService.ACTION_STOP)
        deliver()
        assertFalse(RecordingService.recordState.value.recording)
        assertTrue(service!!.recorders.isEmpty())
        val sizes = drive.listFiles().orEmpty().associate { it.name to it.length() }
        Screen.idle(20)
        assertEquals("nothing is written after the stop", sizes, drive.listFiles().orEmpty().associate { it.name to it.length() })
        assertTrue(RecordingStorage.provider.getInstance(app).buildStats(StorageKind.INTERNAL).driveCount >= 3)
    }

    companion object {
        const val CENTER_LOCK = 557843792
    }
}

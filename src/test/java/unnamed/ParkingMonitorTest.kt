package unnamed

import android.Manifest
import android.app.Application
import android.content.Intent
import android.hardware.camera2.CameraManager
import cn.fenvedor.recorder.RecordingService
import java.io.File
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
 * With the Application's parking monitor (started here as the Application starts it, under the
 * plain Application: the monitor checks the licence itself), a recording the user started stops
 * after the car stands locked in P for 30 s, and resumes when the car is unlocked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParkingMonitorTest {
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
    fun lockedInPForThirtySecondsStopsRecordingAndUnlockResumesIt() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        for (id in listOf("20", "21", "22", "23")) cameras.addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics())
        val hal = HeadUnit.install(app)
        hal.put(HeadUnit.GEAR, 0, intArrayOf(4), null)
        hal.put(HeadUnit.SPEED, 0, null, floatArrayOf(30f))
        hal.put(CENTER_LOCK, 0, intArrayOf(0), null)
        ConfigStore2.getInstance(app).putString("recorder", "enabled_sides", "FRONT")
        // The monitor, started as the Application starts it.
        AppBootstrap.parkingMonitorStarted = true
        Thread(ParkingMonitor(app), "fenvedor-parking").apply { isDaemon = true }.start()

        // The user's start (the page's toggle): recording, and the wish to record is stored.
        startRecording(app)
        Screen.waitFor("the recording to start") { deliver(); RecordingService.recordState.value.recording }
        val drive = File(RecordingStorage.provider.getInstance(app).recordingsRoot, "drive")
        Screen.waitFor("a front segment") { drive.listFiles().orEmpty().any { it.name.endsWith("_front.mp4") && it.length() > 0 } }

        // Parked in P, standing, locked: 30 s later the monitor stops the recording.
        hal.put(HeadUnit.GEAR, 0, intArrayOf(1), null)
        hal.put(HeadUnit.SPEED, 0, null, floatArrayOf(0f))
        hal.put(CENTER_LOCK, 0, intArrayOf(1), null)
        val parkedAt = android.os.SystemClock.elapsedRealtime()
        Screen.waitFor("the parking monitor to stop the recording") { deliver(); !RecordingService.recordState.value.recording }
        assertTrue("stopped only after 30 s", android.os.SystemClock.elapsedRealtime() - parkedAt >= 30_000)
        assertTrue(service!!.recorders.isEmpty())
        assertTrue(ConfigStore2.getInstance(app).getBoolean("recorder", "recording_desired", false))

        // Unlocked: the user still wants to record, so the recording resumes with a new segment.
        val before = drive.listFiles().orEmpty().size
        hal.put(CENTER_LOCK, 0, intArrayOf(0), null)
        Screen.waitFor("the recording to resume") { deliver(); RecordingService.recordState.value.recording }
        Screen.waitFor("a new segment") { drive.listFiles().orEmpty().size > before }
        stopRecording(app)
        deliver()
        assertFalse(RecordingService.recordState.value.recording)
    }

    companion object {
        const val CENTER_LOCK = 557843792
    }
}

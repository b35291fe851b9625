package unnamed

import android.Manifest
import android.app.Application
import android.content.Intent
import android.hardware.camera2.CameraManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import cn.fenvedor.recorder.RecordingService
import java.io.File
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
 * From the page: 行车记录 shows the recording card and the storage status; 开始录制
 * (RecordingToggleAction) starts RecordingService, which writes segments into the recording
 * storage; the card then offers 停止录制. The page is opened directly under the plain Application:
 * from the app's start it is behind the licence gate, and the start's service guard stops an
 * unlicensed recording.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w1920dp-h720dp-land-mdpi")
class DashcamPageTest {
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
    fun recordingToggleOnThePageStartsRecordingSegments() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        for (id in listOf("20", "21", "22", "23")) cameras.addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics())
        val store = ConfigStore2.getInstance(app)
        store.putString("recorder", "enabled_sides", "FRONT")
        // A finished read/write test of the internal storage (20 MB/s write): without one the page
        // refuses to start recording.
        store.putString("storage_speed", "internal", "20.0,60.0,67108864," + System.currentTimeMillis())

        val activity = Screen.launch(ComponentActivity::class.java)
        activity.setContent { savedAppTheme { DashcamScreen.show(null) } }
        Screen.idle(30)
        Screen.waitFor("the recording card", activity) { Screen.node(activity, "开始录制") != null }
        Screen.waitFor("the storage status", activity) { Screen.node(activity, "内置存储") != null }
        assertTrue(Screen.texts(activity).contains("未录制"))

        Screen.click(activity, "开始录制")
        Screen.waitFor("the recording to start", activity) { deliver(); RecordingService.recordState.value.recording }
        val drive = File(RecordingStorage.provider.getInstance(app).recordingsRoot, "drive")
        Screen.waitFor("a front segment with video", activity) {
            deliver()
            drive.listFiles().orEmpty().any { it.name.endsWith("_front.mp4") && it.length() > 0 }
        }
        Screen.waitFor("the stop button", activity) { Screen.node(activity, "停止录制") != null }
    }
}

package unnamed

import android.Manifest
import android.app.Application
import android.content.Intent
import android.hardware.camera2.CameraManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import cn.fenvedor.recorder.RecordingService
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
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
 * Export from the page: 行车记录 records a front segment (SegmentRecorder through
 * RecordingService), 停止录制; in 录像文件 the segment's card is tapped, 导出录像 opens the export
 * dialog (VideoExportContent) with the front angle selected, and 开始导出 without crop or
 * watermark copies the segment unchanged (VideoExportCoroutine -> VideoExportUtil.copyFile) into
 * the app's exports folder as dashcam_<start>_front.mp4; the dialog then shows its result.
 * The page is opened directly under the plain Application, as in DashcamPageTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w1920dp-h720dp-land-mdpi")
class DashcamExportTest {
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
    fun aRecordedSegmentExportsAsAnUnchangedCopy() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        for (id in listOf("20", "21", "22", "23")) cameras.addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics())
        val store = ConfigStore2.getInstance(app)
        store.putString("recorder", "enabled_sides", "FRONT")
        store.putString("storage_speed", "internal", "20.0,60.0,67108864," + System.currentTimeMillis())

        val activity = Screen.launch(ComponentActivity::class.java)
        activity.setContent { savedAppTheme { DashcamScreen.show(null) } }
        Screen.idle(30)
        Screen.waitFor("the recording card", activity) { Screen.node(activity, "开始录制") != null }
        Screen.click(activity, "开始录制")
        Screen.waitFor("the recording to start", activity) { deliver(); RecordingService.recordState.value.recording }
        val drive = File(RecordingStorage.provider.getInstance(app).recordingsRoot, "drive")
        Screen.waitFor("a front segment with video", activity) {
            deliver()
            drive.listFiles().orEmpty().any { it.name.endsWith("_front.mp4") && it.length() > 0 }
        }
        Screen.waitFor("the stop button", activity) { Screen.node(activity, "停止录制") != null }
        Screen.click(activity, "停止录制")
        Screen.waitFor("the recording to stop", activity) { deliver(); !RecordingService.recordState.value.recording }

        val segment = drive.listFiles()!!.filter { it.name.endsWith("_front.mp4") && it.length() > 0 }.maxBy { it.name }
        val stamp = segment.name.substringBefore("_front.mp4")
        val start = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).parse(stamp)!!
        val card = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(start) + " " + SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(start)

        Screen.click(activity, "录像文件")
        Screen.waitFor("the segment's card", activity) { Screen.node(activity, card) != null }
        Screen.click(activity, card)
        Screen.click(activity, "导出录像")
        Screen.waitFor("the export dialog", activity) { Screen.node(activity, "开始导出") != null }
        assertTrue(Screen.texts(activity).toString(), "前路" in Screen.texts(activity))
        Screen.click(activity, "开始导出")

        val exported = File(File(app.filesDir, "exports"), "dashcam_" + stamp + "_front.mp4")
        Screen.waitFor("the export's result", activity) { Screen.node(activity, "用手机扫码下载（手机需与车机在同一网络）") != null }
        assertTrue(exported.path, exported.isFile)
        assertArrayEquals(segment.readBytes(), exported.readBytes())
        // No LAN under the test: the file is exported, the dialog says the share address is missing.
        assertTrue(Screen.texts(activity).toString(), "文件已导出，但没取到局域网地址：请确认车机已连上手机所在的网络" in Screen.texts(activity))
        assertEquals(listOf(exported.name), File(app.filesDir, "exports").list()!!.toList())
    }
}

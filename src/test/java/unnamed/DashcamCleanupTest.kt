package unnamed

import android.Manifest
import android.hardware.camera2.CameraManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics

/**
 * From the page: 行车记录 -> 录像文件 -> 清理 opens the 清理录像 dialog; its 清理 (未锁定的录像, the
 * dialog's first choice) runs the first commit's clean-up (RecordingCleanup, TaskAction type 0):
 * the unlocked clips go, a locked clip and its .lock stay, and so does a segment younger than
 * 30 s (the one being written); the page then shows the freed size.
 * The page is opened directly: from the app's start it is behind the licence gate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class DashcamCleanupTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun cleanupDialogDeletesUnlockedClipsAndKeepsLockedOnes() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        for (id in listOf("20", "21", "22", "23")) cameras.addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics())
        ConfigStore2.getInstance(app).putString("recorder", "enabled_sides", "FRONT")
        val drive = File(RecordingStorage.provider.getInstance(app).recordingsRoot, "drive").apply { mkdirs() }
        val now = System.currentTimeMillis()
        fun clip(name: String, ageMinutes: Long) = File(drive, name).apply {
            writeBytes(ByteArray(60_000))
            setLastModified(now - ageMinutes * 60_000)
        }
        val locked = clip("20261201_080000_front.mp4", 300).also { File(it.path + ".lock").createNewFile() }
        val older = clip("20261201_090000_front.mp4", 240)
        val newer = clip("20261201_100000_front.mp4", 180)
        val writing = clip("20261201_110000_front.mp4", 0)

        val activity = Screen.launch(ComponentActivity::class.java)
        activity.setContent { savedAppTheme { DashcamScreen.show(null) } }
        Screen.waitFor("the 录像文件 tab", activity) { Screen.node(activity, "录像文件") != null }
        Screen.click(activity, "录像文件")
        Screen.waitFor("the clips in the list", activity) { Screen.node(activity, "2026-12-01 08:00:00") != null }
        Screen.click(activity, "清理")
        Screen.waitFor("the 清理录像 dialog", activity) { Screen.node(activity, "清理录像") != null }
        Screen.click(activity, "清理")

        Screen.waitFor("the clean-up result", activity) { Screen.texts(activity).any { it.startsWith("已清理，释放 ") } }
        assertEquals(listOf(false, false), listOf(older, newer).map { it.exists() })
        assertEquals(listOf(true, true, true), listOf(locked, File(locked.path + ".lock"), writing).map { it.exists() })
    }
}

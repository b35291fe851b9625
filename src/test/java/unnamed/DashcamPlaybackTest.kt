package unnamed

import android.Manifest
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * Playback from the page: a segment that SegmentRecorder's naming puts into the recording
 * storage shows under 行车记录 → 录像文件; tapping its card opens the player dialog
 * (VideoPlayerUi.drawSelectionDialog with CameraPreviewOverlay), whose video surface
 * (VideoPlayerUi.drawSliderSetting) starts a MediaPlayer on the file at once; a tap on the video
 * shows the control bar (VideoPlayerUi.drawTimeSeekBar), whose time moves through the clip.
 * The page is opened directly: from the app's start it is behind the licence gate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class DashcamPlaybackTest {
    private fun textureIn(view: View): TextureView? = when (view) {
        is TextureView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textureIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aTappedSegmentPlaysInThePlayer() {
        val app = RuntimeEnvironment.getApplication()
        // The head unit's cameras: without one the page shows only 车机没有可用相机.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        for (id in listOf("20", "21", "22", "23")) cameras.addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics())
        val storage = RecordingStorage.provider.getInstance(app)
        val drive = File(storage.recordingsRoot, "drive").apply { mkdirs() }
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date(System.currentTimeMillis() - 120_000L))
        val front = File(drive, "${stamp}_front.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        // Host fact: what the media framework reads from the file (a 60 s clip, prepared after 100 ms).
        for (path in setOf(front.path, front.absolutePath, front.canonicalPath)) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(60_000, 100))
        }

        val activity = Screen.launch(ComponentActivity::class.java)
        activity.setContent { savedAppTheme { DashcamScreen.show(null) } }
        Screen.idle(30)
        Screen.waitFor("the page's tabs", activity) { Screen.node(activity, "录像文件") != null }
        Screen.click(activity, "录像文件")
        val group = RecordingGroup.fromRecordings(storage.collectRecords()).first()
        val title = RecordingGroups.dayText(group) + " " + RecordingGroups.timeText(group)
        Screen.waitFor("the segment's card", activity) { Screen.node(activity, title) != null }

        Screen.click(activity, title)
        fun playerView() = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { textureIn(it.window!!.decorView) }
        Screen.waitFor("the player's video view", activity) { playerView() != null }
        // No GPU under Robolectric: hand the player's TextureView its SurfaceTexture (the compositor's part).
        playerView()!!.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(false), 1280, 720)

        // The controls start hidden while the clip plays: a tap on the video shows them.
        val video = playerView()!!
        val at = IntArray(2).also { video.getLocationInWindow(it) }
        val x = at[0] + video.width / 2f
        val y = at[1] + video.height / 2f
        val root = video.rootView
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0))

        Screen.waitFor("the clip to be prepared", activity) { Screen.texts(activity).any { it.endsWith(" / 01:00") } }
        Screen.waitFor("the position to move", activity) {
            Screen.texts(activity).any { it.endsWith(" / 01:00") && !it.startsWith("00:00") }
        }
        val time = Screen.texts(activity).first { it.endsWith(" / 01:00") }
        assertTrue(time, time.substringBefore(" /") > "00:00")
    }
}

package unnamed

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import cn.fenvedor.app.ui.screensaver.ScreensaverActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/**
 * A video on the playlist with a crop (its right half) plays in the first commit's
 * ScreensaverVideoView (muted, looping), and once the player knows the video's size (1920x1080)
 * the geometry (DisplaySettingsLambda kind 0) fills the screen with the crop: scale 2 (960 px of
 * video across 1920 px), logged by VideoGeometryLogAction.
 * Needs ScreensaverParts.videoMaterial to draw ScreensaverVideo.croppedVideo (same arguments).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class ScreensaverVideoCropTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun videoPlaysInTheFirstCommitViewAndFillsWithItsCrop() {
        ShadowLog.clear()
        val video = File(app.filesDir, "screensaver/drive.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(16)) }
        val loader = ScreensaverSettingsLoader.fallbackSpec.getInstance(app)
        val media = ImportedMedia(video.path, true)
        val source = ScreensaverUi.formatSource(media)
        val rightHalf = ScreensaverCrop(0.5f, 0f, 1f, 1f)
        var s = (loader.state.value as ScreensaverSettings).withPlaylistItem(media)
        // Fill mode ("crop"), no info card or clock over the video (as ScreensaverCropTest sets it).
        s = ScreensaverSettings.copyWith(s, false, 0L, false, false, false, false, false, false, false, "crop", false, null, false, null, null, 0, null, null, 0xFFFFF and 32.inv() and 64.inv() and 512.inv())
        s = s.withArtCrop(0, source, "app_window", rightHalf).withArtCrop(0, source, "fullscreen", rightHalf)
        loader.save(s)

        // Started with the intent the idle timer sends.
        val saver = Robolectric.buildActivity(ScreensaverActivity::class.java, Intent(app, ScreensaverActivity::class.java).putExtra("display_id", 0)).setup().get()
        Screen.idle()
        val view = find(saver.window.decorView) ?: error("no ScreensaverVideoView on the screensaver")
        assertEquals(video.path, view.videoPath)
        assertFalse(view.audioEnabled)
        assertEquals("crop", view.fallbackPath)
        assertNotNull(view.config)

        // The prepared player reports the video's size (VideoPreparedListener -> VideoSizePost).
        view.post(VideoSizePost(view, video.path, (1920L shl 32) or 1080L))
        Screen.waitFor("the video geometry line", saver) {
            ShadowLog.getLogsForTag("Dashlog/ScreensaverVideo").any { it.msg.contains("视频几何") }
        }
        val line = ShadowLog.getLogsForTag("Dashlog/ScreensaverVideo").last { it.msg.contains("视频几何") }.msg
        assertTrue(line, line.contains("母版 1920x1080 裁剪 0.5,0.0,1.0,1.0"))
        assertTrue(line, line.contains("scale=2.000"))
        assertTrue(line, line.contains("（裁剪铺满）"))
    }

    private fun find(v: View): ScreensaverVideoView? {
        if (v is ScreensaverVideoView) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
}

package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import cn.fenvedor.app.ui.screensaver.ScreensaverActivity
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A picture on the playlist with a crop set for it is shown cut to that crop. The picture is
 * red on its left half and blue on its right half; the crop keeps the right half, so the
 * screensaver (started with the intent the idle timer sends) shows blue where the uncropped
 * picture would show red, in the fill mode and in the fit mode (ImageTransformTask kind 0).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class ScreensaverCropTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun pictureIsDrawnCutToItsCrop() {
        val picture = File(app.filesDir, "screensaver/halves.png").apply { parentFile!!.mkdirs() }
        val halves = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888)
        for (x in 0 until 64) for (y in 0 until 32) halves.setPixel(x, y, if (x < 32) Color.RED else Color.BLUE)
        picture.outputStream().use { halves.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val loader = ScreensaverSettingsLoader.fallbackSpec.getInstance(app)
        val media = ImportedMedia(picture.path, false)
        val source = ScreensaverUi.formatSource(media)
        val rightHalf = ScreensaverCrop(0.5f, 0f, 1f, 1f)
        for (mode in listOf("crop", "fit")) {
            // Only this picture on the playlist, no info card or clock over it, the display mode under test.
            val s0 = loader.state.value as ScreensaverSettings
            var s = ScreensaverSettings.copyWith(s0, false, 0L, false, false, false, false, false, false, false, mode, false, null, false, listOf(source), null, 0, null, null, 0xFFFFF and 32.inv() and 64.inv() and 512.inv() and 8192.inv())
            s = s.withArtCrop(0, source, "app_window", rightHalf).withArtCrop(0, source, "fullscreen", rightHalf)
            loader.save(s)

            val saver = Robolectric.buildActivity(ScreensaverActivity::class.java, Intent(app, ScreensaverActivity::class.java).putExtra("display_id", 0)).setup().get()
            Screen.idle()
            val root = saver.window.decorView.rootView
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(shot))
            // 45 % across: red in the uncropped picture (fill and fit), blue in the right half.
            val pixel = shot.getPixel((root.width * 0.45f).toInt(), root.height / 2)
            assertTrue("$mode: pixel ${Integer.toHexString(pixel)} is not from the cropped (blue) half",
                Color.blue(pixel) > 128 && Color.red(pixel) < 100)
            saver.finish()
            Screen.idle()
        }
    }
}

package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.rememberUpdatedState
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The 系统屏保 page's 「画面裁剪」 opens the first commit's crop page (画面裁剪 · 逐素材) for
 * the playlist's picture; 「本素材整幅显示（不裁剪）」 then 「保存」 stores the picture's own crop
 * (the whole frame) for the driver fullscreen slot and closes the page. The 系统屏保 page is opened
 * directly: from the app's start it is behind the licence gate.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class ScreensaverCropPageTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshStores() {
        ConfigStore2.getInstance(app).prefs.edit().clear().commit()
        ScreensaverLibrary.instance = null
        ScreensaverSettingsLoader.instance = null
    }

    @After
    fun settle() = Screen.idle()

    @Test
    fun fullFrameCropIsSavedForThePicture() {
        val picture = File(app.filesDir, "screensaver/wide.png").apply { parentFile!!.mkdirs() }
        val bitmap = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val loader = ScreensaverSettingsLoader.fallbackSpec.getInstance(app)
        val source = ScreensaverUi.formatSource(ImportedMedia(picture.path, false))
        val s0 = loader.state.value as ScreensaverSettings
        // Only the playlist (bit 13) is replaced: the picture alone.
        loader.save(ScreensaverSettings.copyWith(s0, false, 0L, false, false, false, false, false, false, false, null, false, null, false, listOf(source), null, 0, null, null, 0xFFFFF and 8192.inv()))

        val activity = Screen.launch(ComponentActivity::class.java)
        // The router hands the page the window's focus (the window has it).
        activity.setContent { savedAppTheme { ScreensaverScreen.show(rememberUpdatedState(true), null) } }
        Screen.idle()
        Screen.click(activity, "画面裁剪")
        Screen.waitFor("the crop page", activity) { Screen.node(activity, "画面裁剪 · 逐素材") != null }
        Screen.waitFor("the picture on the page", activity) { Screen.texts(activity).any { it.startsWith("第 1 个，共 1 个 · wide.png") } }
        Screen.click(activity, "本素材整幅显示（不裁剪）")
        Screen.click(activity, "保存")
        Screen.waitFor("the page closed", activity) { Screen.node(activity, "画面裁剪 · 逐素材") == null }

        val saved = loader.state.value as ScreensaverSettings
        assertEquals(ScreensaverCrop(0f, 0f, 1f, 1f), saved.driverArtCrops[ScreensaverSettingsLoader.cropKey(source, "fullscreen")])
        assertNull(saved.driverArtCrops[ScreensaverSettingsLoader.cropKey(source, "app_window")])
    }
}

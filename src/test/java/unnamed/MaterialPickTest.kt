package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The 系统屏保 page's 「本机选择」 (the page opened directly: it is behind the licence gate from the start) imports a file picked on the head unit into the screensaver library and the playlist. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class MaterialPickTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The settings store, the library and the screensaver settings are one instance per process; each test starts empty. */
    @Before
    fun freshStores() {
        ConfigStore2.getInstance(app).prefs.edit().clear().commit()
        ScreensaverLibrary.instance = null
        ScreensaverSettingsLoader.instance = null
    }

    /** A frame the last wait left scheduled runs now, so the next test's screen recomposes. */
    @After
    fun settle() = Screen.idle()

    /** 「本机选择」: a picture picked on the head unit is copied into the library and joins the playlist. */
    @Test
    fun pickedPictureJoinsTheLibraryAndThePlaylist() {
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADCIM%2Fcar.png")
        shadowOf(app.contentResolver).registerInputStream(uri, png.inputStream())
        val activity = Screen.launch(ComponentActivity::class.java)
        // The router hands the page the window's focus (the window has it).
        activity.setContent { savedAppTheme { ScreensaverScreen.show(rememberUpdatedState(true), null) } }
        Screen.idle()
        Screen.click(activity, "本机选择")
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        Screen.waitFor("the import", activity) { Screen.texts(activity).any { it.startsWith("已导入并加入播放列表：") } }
        val material = (ScreensaverLibrary.mediaMatcher.getInstance(app).listMaterials() as List<*>).single() as MaterialFile
        assertEquals(png.size.toLong(), material.sizeBytes)
        Screen.waitFor("the material in the card", activity) { Screen.node(activity, material.name()) != null }
        val settings = ScreensaverSettingsLoader.fallbackSpec.getInstance(app).state.value as ScreensaverSettings
        assertTrue(settings.validPlaylistItems().toString(), settings.validPlaylistItems().any { it is ImportedMedia })
    }
}

package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.rememberUpdatedState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The 系统屏保 page (opened directly: it is behind the licence gate from the start); its switches and chips are saved in the screensaver section. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class ScreensaverPageTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun screenOffSwitchAndDisplayModeAreSaved() {
        val activity = Screen.launch(ComponentActivity::class.java)
        // The router hands the page the window's focus (the window has it).
        activity.setContent { savedAppTheme { ScreensaverScreen.show(rememberUpdatedState(true), null) } }
        Screen.idle()
        assertNotNull(Screen.node(activity, "息屏行为"))
        assertNotNull(Screen.node(activity, "画面元素"))
        val store = ConfigStore2.getInstance(app)
        Screen.click(activity, "自动息屏") // on by default
        assertFalse(store.getBoolean("screensaver", "enabled", true))
        Screen.click(activity, "完整显示")
        assertEquals("fit", store.getString("screensaver", "display_mode", null))
        assertEquals("fit", ScreensaverSettingsLoader.fallbackSpec.getInstance(app).state.value.let { (it as ScreensaverSettings).displayMode })
    }
}

package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The 驾驶辅助 page's 灯光辅助 tab (AssistSettingsScreens.cameraAssistSection), the page opened directly (it is behind the licence gate from the start). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class LightAssistTabTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Switching to 灯光辅助 shows the light-assist cards; turning 急刹自动爆闪 off is stored. */
    @Test
    fun hardBrakeFlashSwitchIsSaved() {
        val activity = Screen.launch(ComponentActivity::class.java)
        activity.setContent { savedAppTheme { DrivingAssistScreen.show(null) } }
        Screen.idle()
        Screen.click(activity, "灯光辅助")
        assertNotNull(Screen.texts(activity).toString(), Screen.node(activity, "激活方式"))
        assertNotNull(Screen.node(activity, "急刹自动爆闪"))
        val store = ConfigStore2.getInstance(app)
        assertTrue(store.getBoolean("lightassist", "enabled", true))
        // The first switch of the tab is 急刹自动爆闪 (the notices above it have none).
        val root = Screen.composeRoot(activity.window.decorView)!!
        val switch = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { SemanticsProperties.ToggleableState in it.config && SemanticsActions.OnClick in it.config }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        Screen.idle()
        assertFalse(store.getBoolean("lightassist", "enabled", true))
    }
}

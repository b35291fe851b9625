package unnamed

import android.hardware.camera2.CameraManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics

/** The 驾驶辅助 page (opened directly: it is behind the licence gate from the start). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class DrivingAssistPageTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Without side cameras the page says so; with the car's cameras the 变道辅助 switch is saved. */
    @Test
    fun laneChangeSwitchIsSavedOnceTheSideCamerasAreThere() {
        val activity = Screen.launch(ComponentActivity::class.java)
        val open = mutableStateOf(true)
        activity.setContent { savedAppTheme { if (open.value) DrivingAssistScreen.show(null) } }
        Screen.idle()
        assertNotNull(Screen.node(activity, "车机没有可用相机"))
        assertNull(Screen.node(activity, "变道辅助"))

        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        for (id in listOf("20", "21", "22", "23")) cameras.addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics())
        // Leaving the page and coming back.
        open.value = false
        Screen.idle()
        open.value = true
        Screen.idle()
        assertNotNull(Screen.node(activity, "功能开关"))
        val store = ConfigStore2.getInstance(app)
        Screen.click(activity, "变道辅助")
        assertFalse(store.getBoolean("drivingassist", "lane_change_enabled", true))
        Screen.click(activity, "变道辅助") // the reloaded card now shows it off
        assertTrue(store.getBoolean("drivingassist", "lane_change_enabled", false))
    }

    /** 阈值设置 → 变道辅助 → 回正迟滞 20° is stored where the lane-change engine's config reads it. */
    @Test
    fun laneChangeHysteresisChipIsStoredForTheEngine() {
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        for (id in listOf("20", "21", "22", "23")) cameras.addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics())
        val activity = Screen.launch(ComponentActivity::class.java)
        activity.setContent { savedAppTheme { DrivingAssistScreen.show(null) } }
        Screen.idle()
        // The second 变道辅助 is the collapsed card under 阈值设置 (the first is the 功能开关 switch).
        val root = Screen.composeRoot(activity.window.decorView)!!.also { it.measureAndLayoutForTest() }
        val card = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "变道辅助" } && SemanticsActions.OnClick in n.config }
            .last()
        card.config[SemanticsActions.OnClick].action!!.invoke()
        Screen.idle()
        Screen.click(activity, "20°")
        assertEquals(20, ConfigStore2.getInstance(app).getInt("drivingassist", -1, "steer_hysteresis_deg"))
        assertEquals(20, DrivingAssistConfigLoader.load(app).hysteresisDeg)
    }
}

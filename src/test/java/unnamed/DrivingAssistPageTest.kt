package unnamed

import android.hardware.camera2.CameraManager
import cn.fenvedor.app.MainActivity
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

/** J4: the 驾驶辅助 page, as the router opens it with the app's own licence state (no key made). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class DrivingAssistPageTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Without side cameras the page says so; with the car's cameras the 变道辅助 switch is saved. */
    @Test
    fun laneChangeSwitchIsSavedOnceTheSideCamerasAreThere() {
        val activity = Screen.launch(MainActivity::class.java)
        Screen.idle()
        Screen.click(activity, "驾驶辅助")
        assertNotNull(Screen.node(activity, "车机没有可用相机"))
        assertNull(Screen.node(activity, "变道辅助"))

        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        for (id in listOf("20", "21", "22", "23")) cameras.addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics())
        Screen.click(activity, "车辆状况")
        Screen.click(activity, "驾驶辅助")
        assertNotNull(Screen.node(activity, "功能开关"))
        val store = ConfigStore2.getInstance(app)
        Screen.click(activity, "变道辅助")
        assertFalse(store.getBoolean("drivingassist", "lane_change_enabled", true))
        Screen.click(activity, "变道辅助") // the reloaded card now shows it off
        assertTrue(store.getBoolean("drivingassist", "lane_change_enabled", false))
    }
}

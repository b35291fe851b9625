package unnamed

import android.Manifest
import android.hardware.camera2.CameraManager
import cn.fenvedor.app.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics

/**
 * From the start: once the start has switched licensing on, 行车记录 in the page list shows the
 * licence gate's answer (no licence: the feature is not open), and its 查看许可证 opens the 授权许可
 * page with the device's state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class GatedPageTest {
    @Test
    fun licensedPageShowsTheGateWhichLeadsToTheLicencePage() {
        // The head unit's cameras: without them 行车记录 answers with the camera check first.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        for (id in listOf("20", "21", "22", "23")) cameras.addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics())
        val activity = Screen.launch(MainActivity::class.java)
        Screen.waitFor("licensing on", activity) { LicenseManager2.isActive() }
        Screen.click(activity, "行车记录")
        assertNotNull(Screen.texts(activity).toString(), Screen.node(activity, "当前状态：未开通"))
        Screen.click(activity, "查看许可证")
        assertNotNull(Screen.node(activity, "授权状态"))
        assertNotNull(Screen.node(activity, "未授权"))
    }
}

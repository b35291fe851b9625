package unnamed

import android.content.ClipboardManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import cn.fenvedor.app.MainActivity
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemProperties
import platform.PlatformStandIn

/**
 * From the start: once the car's session is up, 应用设置 → 关于 shows the app's version, the car
 * (model and car code, VIN) and the platform device (id, registered, online); 复制诊断信息 puts these
 * lines on the clipboard, and the header's back action returns to the settings list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class AboutPageTest {
    @Test
    fun aboutPageShowsAndCopiesTheVersionCarAndDevice() {
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        ShadowSystemProperties.override("ro.hozon.car.code", "EP40")
        ShadowSystemProperties.override("ro.hozon.car.vin", "LHZTEST0000000001")
        SystemProps.valueCache.clear()
        CarModel.cached = null
        PlatformStandIn.start().use { platform ->
            // The Application's telematics start reads the base URL again at its next attempt.
            ConfigStore2.getInstance(app).putString("telematics", "baseUrl", platform.baseUrl())
            val activity = Screen.launch(MainActivity::class.java)
            Screen.waitFor("the session", activity) { DeviceState.instance?.status?.wsOnline == true }
            Screen.click(activity, "应用设置")
            Screen.click(activity, "关于")
            val lines = listOf(
                "版本 v1.0（1）", "车型 哪吒S / EP40", "VIN LHZTEST0000000001", "设备 ID 1001", "车联网 已注册，在线",
            )
            for (line in lines) {
                assertNotNull(Screen.texts(activity).toString(), Screen.node(activity, line))
            }

            Screen.click(activity, "复制诊断信息")
            assertNotNull(Screen.node(activity, "诊断信息已复制到剪贴板"))
            val clipboard = app.getSystemService(ClipboardManager::class.java)!!
            assertEquals(lines.joinToString("\n"), clipboard.primaryClip!!.getItemAt(0).text.toString())

            // The header's back arrow (its content description 返回) returns to the settings list.
            val back = Screen.composeRoot(activity.window.decorView)!!.semanticsOwner
                .getAllSemanticsNodes(mergingEnabled = true)
                .first { "返回" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            back.config[SemanticsActions.OnClick].action!!.invoke()
            Screen.idle()
            assertNull(Screen.node(activity, "复制诊断信息"))
            assertNotNull(Screen.node(activity, "主题模式"))
        }
    }
}

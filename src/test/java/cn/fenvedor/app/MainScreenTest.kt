package cn.fenvedor.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import unnamed.Screen
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemProperties
import platform.PlatformStandIn
import unnamed.CarPlayRepository
import unnamed.ConfigStore2
import unnamed.ErrorReportManager
import unnamed.PrivacySettings
import unnamed.SystemProps

/** The main screen and its settings pages, through MainActivity and the real Application. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class MainScreenTest {
    /** The settings store is one instance for the process; each test starts from empty settings. */
    @Before
    fun freshSettings() {
        ConfigStore2.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().clear().commit()
    }

    @Test
    fun pagesAndSettingsSubPagesOpenAndTheThemeChoiceSurvivesARestart() {
        val first = Screen.start(MainActivity::class.java)
        idle()
        assertNotNull(node(first.get(), "车辆状况"))
        val listHint = "应用更新、隐私与采集、系统桌面图标、相机标定与设备信息"
        assertNull(node(first.get(), listHint))
        click(first.get(), "应用设置")
        assertNotNull(node(first.get(), listHint))
        click(first.get(), "深色")
        // A settings sub-page opens from the settings list and its back button returns to the list.
        click(first.get(), "相机标定")
        assertNull(node(first.get(), listHint))
        click(first.get(), "返回")
        assertNotNull(node(first.get(), listHint))
        assertEquals("DARK", ConfigStore2.getInstance(RuntimeEnvironment.getApplication()).getString("theme", "mode", ""))
        first.pause().stop().destroy()

        val second = Screen.start(MainActivity::class.java)
        idle()
        val root = second.get().window.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val background = bitmap.getPixel(root.width - 20, root.height - 20)
        assertTrue("background stays light", android.graphics.Color.luminance(background) < 0.2f)
    }

    /**
     * The privacy page's 错误日志上报 switch, saved with 保存 to the platform, turns error
     * reporting off as soon as the platform's answer is stored.
     */
    @Test
    fun privacySwitchTurnsErrorReportsOff() {
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        val store = ConfigStore2.getInstance(app)
        ShadowSystemProperties.override("ro.hozon.car.vin", "LHZTEST0000000001")
        SystemProps.valueCache.clear()
        PlatformStandIn.start().use { platform ->
            store.putString("telematics", "baseUrl", platform.baseUrl())
            // The car as registered before: the platform knows its key, the store keeps the id.
            val deviceId = platform.enrol(CarPlayRepository.vinHash()!!, CarPlayRepository.publicKeyBase64()!!)
            store.putString("telematics", "deviceId", deviceId.toString())
            store.putBoolean("telematics", "registered", true)

            val activity = Screen.launch(MainActivity::class.java)
            idle()
            click(activity, "应用设置")
            click(activity, "隐私与采集")
            assertTrue(ErrorReportManager.enabled)
            val label = node(activity, "错误日志上报", merged = false)!!
            val switch = generateSequence(label.parent) { it.parent }.firstNotNullOf { row ->
                row.children.firstOrNull { SemanticsProperties.ToggleableState in it.config }
            }
            switch.config[SemanticsActions.OnClick].action!!.invoke()
            idle()
            // Only the draft changed: nothing is stored before the platform has the policy.
            assertTrue(PrivacySettings.isEnabled(activity, "error_log"))
            click(activity, "保存")
            // The page shows 已保存 once the platform's answer is stored (and the save has finished).
            Screen.waitFor("the saved policy", activity) { node(activity, "已保存") != null }
            assertFalse(PrivacySettings.isEnabled(activity, "error_log"))
            assertFalse(ErrorReportManager.enabled)
            assertFalse(platform.privacy(deviceId)!!.getJSONObject("flags").getBoolean("error_log"))
        }
    }

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun node(activity: android.app.Activity, text: String, merged: Boolean = true): SemanticsNode? {
        val owner = composeRoot(activity.window.decorView)!!.semanticsOwner
        return owner.getAllSemanticsNodes(mergingEnabled = merged).firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text)
        }
    }

    private fun click(activity: android.app.Activity, text: String) {
        val n = node(activity, text) ?: error("no \"$text\" on screen")
        n.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}

package unnamed

import adbd.AdbDaemonStandIn
import adbd.HeadUnitDevice
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import android.view.View
import android.view.ViewGroup
import cn.fenvedor.app.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** 系统桌面图标 reads the launcher's app list over ADB and a switch rewrites it on the car. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w1920dp-h720dp-land-mdpi")
class DesktopIconPageTest {
    private val music = "com.netease.cloudmusic"
    private val app = RuntimeEnvironment.getApplication()
    private val device = HeadUnitDevice.typicalCar(app.packageName)
    private val adbd = AdbDaemonStandIn.start(0, device)

    @Before
    fun pointTheAppAtTheCar() {
        val store = ConfigStore2.getInstance(app)
        store.prefs.edit().clear().commit()
        store.putInt("adb", adbd.port(), "port")
        AdbManager.lastInstance?.close()
        AdbManager.lastInstance = null
        val info = ApplicationInfo().apply { packageName = music; nonLocalizedLabel = "网易云音乐"; enabled = true }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = music; applicationInfo = info })
    }

    @After
    fun stop() {
        AdbManager.lastInstance?.close()
        adbd.close()
    }

    @Test
    fun switchingAnAppOffTakesItOffTheLaunchersList() {
        val launcherFile = HeadUnitDevice.LAUNCHER_PREFS_DIR + "/" + HeadUnitDevice.LAUNCHER + "_data_wallpaper_0.xml"
        assertTrue(device.readFile(launcherFile)!!.contains(music))
        val activity = Screen.launch(MainActivity::class.java)
        Screen.idle()
        Screen.click(activity, "应用设置")
        Screen.click(activity, "系统桌面图标")
        Screen.waitFor("the launcher's list read over ADB") {
            Screen.node(activity, "原车桌面应用清单") != null && Screen.node(activity, "网易云音乐") != null
        }
        // The row's switch sits beside the label column: walk up from the label to the row.
        val root = composeRoot(activity.window.decorView)!!
        val label = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "网易云音乐" }
        }
        val switch = generateSequence(label.parent) { it.parent }.firstNotNullOf { row ->
            row.children.firstOrNull { SemanticsProperties.ToggleableState in it.config }
        }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        Screen.waitFor("the launcher's prefs file rewritten as root") { !device.readFile(launcherFile)!!.contains(music) }
        assertTrue(device.readFile(launcherFile)!!.contains("com.autonavi.amapauto"))
        Screen.waitFor("the pending-change line") { Screen.node(activity, "有 1 项改动还没生效") != null }
        assertFalse(device.readFile(launcherFile)!!.contains(music))
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}

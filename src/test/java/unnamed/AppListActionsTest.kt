package unnamed

import adbd.AdbDaemonStandIn
import adbd.HeadUnitDevice
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import cn.fenvedor.app.MainActivity
import java.util.function.Consumer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * On the 应用管理 page, 停止, 冻结 and 解冻 go to the car through its ADB channel (am force-stop,
 * pm disable-user, pm enable) and the list follows: the app stops running, shows 已冻结 with 解冻,
 * then offers 冻结 again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w1920dp-h720dp-land-mdpi")
class AppListActionsTest {
    private val music = "com.netease.cloudmusic"
    private val app = RuntimeEnvironment.getApplication()
    private val device = HeadUnitDevice.typicalCar(app.packageName)
    private val adbd = AdbDaemonStandIn.start(0, device)
    private val adb = AdbManager.getInstance(app)

    @Before
    fun connectTheAdbChannel() {
        ConfigStore2.getInstance(app).putInt("adb", adbd.port(), "port")
        val info = ApplicationInfo().apply { packageName = music; nonLocalizedLabel = "网易云音乐"; enabled = true }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = music; applicationInfo = info })
        // The car's package manager is the one the app asks: pm enable / disable-user show there too.
        device.packageListener = Consumer { p ->
            app.packageManager.setApplicationEnabledSetting(p.name,
                if (p.enabled) PackageManager.COMPONENT_ENABLED_STATE_DEFAULT else PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER, 0)
        }
        adb.close()
        assertTrue(adb.connect())
    }

    @After
    fun stop() = adb.close().also { adbd.close() }

    @Test
    fun stopFreezeAndUnfreezeChangeTheList() {
        val activity = Screen.launch(MainActivity::class.java)
        Screen.idle()
        Screen.click(activity, "应用管理")
        // Only a running app offers 停止 (this app's own row offers nothing).
        Screen.waitFor("网易云音乐 running, read over ADB", activity) { Screen.node(activity, "停止") != null }

        Screen.click(activity, "停止")
        // While the action runs the row shows 处理中…; then it comes back without 停止.
        Screen.waitFor("am force-stop on the car and the row no longer running", activity) {
            device.processes.none { it.pkg == music } && Screen.node(activity, "冻结") != null && Screen.node(activity, "停止") == null
        }
        assertTrue(Screen.node(activity, "停止「网易云音乐」成功") != null)

        Screen.click(activity, "冻结")
        Screen.click(activity, "冻结") // the confirmation dialog
        Screen.waitFor("pm disable-user on the car and the row frozen", activity) {
            !device.packages[music]!!.enabled && Screen.node(activity, "已冻结") != null && Screen.node(activity, "解冻") != null
        }

        Screen.click(activity, "解冻")
        Screen.waitFor("pm enable on the car and the row no longer frozen", activity) {
            device.packages[music]!!.enabled && Screen.node(activity, "已冻结") == null && Screen.node(activity, "冻结") != null
        }
        assertTrue(Screen.node(activity, "解冻「网易云音乐」成功") != null)
    }
}

package unnamed

import adbd.AdbDaemonStandIn
import adbd.HeadUnitDevice
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.runtime.mutableStateOf
import cn.fenvedor.app.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The 应用管理 page reads the running apps over the car's ADB channel and acts on them through its shell. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w1920dp-h720dp-land-mdpi")
class AppManagementTest {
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
        adb.close()
        assertTrue(adb.connect())
    }

    @After
    fun stop() = adb.close().also { adbd.close() }

    @Test
    fun freezingFromThePageDisablesTheAppOnTheCar() {
        val activity = Screen.launch(MainActivity::class.java)
        Screen.idle()
        Screen.click(activity, "应用管理")
        Screen.waitFor("the app list read over ADB") { Screen.node(activity, "网易云音乐") != null && Screen.node(activity, "运行中") != null }
        Screen.click(activity, "冻结")
        Screen.click(activity, "冻结") // the confirmation dialog
        Screen.waitFor("pm disable-user on the car") { !device.packages[music]!!.enabled }
        assertTrue(device.processes.none { it.pkg == music })
    }

    /** The list merges installed apps with top's processes: CPU is the busiest process, memory their sum. */
    @Test
    fun theLoaderReportsInstalledAppsWithTheirProcesses() {
        val state = AppListLoader(app, adb, SystemStatusUiState(), null, 1).invokeSuspend(Unit) as SystemStatusUiState
        val entry = state.apps.map { it as AppEntry }.single { it.packageName == music }
        assertTrue(entry.running)
        assertEquals(4.9f, entry.cpuPercent!!, 0.01f)
        assertEquals(231f + 96f, entry.memoryMb!!, 0.5f)
    }

    /** Each action's result comes from what pm/am printed; without a working channel nothing is sent. */
    @Test
    fun actionsReportTheShellOutcomeAndNeedTheChannel() {
        val status = mutableStateOf(SystemStatusUiState())
        val busy = mutableStateOf<String?>("网易云音乐")
        fun run(action: ProcessAction, pkg: String = music): String? {
            val entry = AppEntry(pkg, "网易云音乐", 0, null, null, true, false, false, false, null)
            AppProcessActionTask(action, adb, entry, app, SystemStatsReader(), status, busy).invoke()
            assertNull(busy.value)
            return status.value.message
        }
        assertEquals("停止「网易云音乐」成功", run(ProcessAction.STOP))
        assertTrue(device.processes.none { it.pkg == music })
        assertEquals("冻结失败：java.lang.IllegalArgumentException: Cannot disable system packages.", run(ProcessAction.FREEZE, "android"))
        assertEquals("卸载「网易云音乐」成功", run(ProcessAction.UNINSTALL))
        assertFalse(device.packages[music]!!.installed)
        assertEquals("卸载失败：Failure [not installed for 0]", run(ProcessAction.UNINSTALL))

        adbd.close()
        assertEquals("执行失败：ADB 未响应", run(ProcessAction.UNFREEZE))
        assertEquals("需要先连接无线 ADB 通道（调试工具 → ADB）", run(ProcessAction.UNFREEZE))
    }
}

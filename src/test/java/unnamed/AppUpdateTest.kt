package unnamed

import android.app.Application
import cn.fenvedor.app.MainActivity
import java.io.File
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowSystemProperties
import platform.PlatformStandIn

/**
 * J24: a release the platform offers shows on the 版本更新 page (opened from 应用设置 → 应用更新) with
 * its note, after the page's 检查更新 (the automatic check runs 25 s after the start, then every 6 h);
 * the package downloads from the platform (automatic update), passes its MD5 check and, the car not
 * being in P, waits to install (更新包已就绪, 立即安装). Automatic update is licensed: under the plain
 * Application the test hands UpdateManager the context and install gate the telematics core hands
 * it at the start (CoreEngine.ensureStarted, which also switches licensing on).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w1920dp-h720dp-land-mdpi")
class AppUpdateTest {
    @Test
    fun offeredUpdateShowsItsNoteAndDownloads() {
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        val store = ConfigStore2.getInstance(app)
        store.prefs.edit().clear().commit()
        ShadowSystemProperties.override("ro.hozon.car.vin", "LHZTEST0000000001")
        SystemProps.valueCache.clear()
        // Room for the package plus the 40 MB the download keeps free.
        ShadowStatFs.registerStats(app.filesDir, 4_000_000, 1_000_000, 1_000_000)
        UpdateManager.appContext = app
        UpdateManager.preInstallGate = { app.packageManager.canRequestPackageInstalls() }
        PlatformStandIn.start().use { platform ->
            store.putString("telematics", "baseUrl", platform.baseUrl())
            // The app's registration request is not in the code: the platform enrols the device key.
            val deviceId = platform.enrol(CarPlayRepository.vinHash()!!, CarPlayRepository.publicKeyBase64()!!)
            store.putString("telematics", "deviceId", deviceId.toString())
            store.putBoolean("telematics", "registered", true)
            val apk = ByteArray(300_000) { (it * 31 % 251).toByte() }
            platform.offerRelease(999, "9.9.9", "车机 9.9.9 更新", "修复行车记录偶发丢帧", false, apk)

            val activity = Screen.launch(MainActivity::class.java)
            Screen.click(activity, "应用设置")
            Screen.click(activity, "应用更新")
            Screen.click(activity, "检查更新")
            Screen.waitFor("the offered release", activity) { Screen.node(activity, "可升级到 v9.9.9（999）") != null }
            assertNotNull(Screen.node(activity, "车机 9.9.9 更新"))
            assertNotNull(Screen.node(activity, "v9.9.9 的更新说明"))
            assertNotNull(Screen.texts(activity).joinToString("\n"), Screen.texts(activity).find { it.contains("修复行车记录偶发丢帧") })

            // Automatic update is on by default (and ota.auto_update passes while the licence is not enabled):
            // the package downloads at once and, the car not being in P, waits to install.
            Screen.waitFor("the download", activity) { Screen.node(activity, "更新包已就绪") != null }
            assertEquals(1, platform.downloads())
            assertArrayEquals(apk, File(app.filesDir, "fenvedor-update.apk").readBytes())
            assertNotNull(Screen.node(activity, "立即安装"))
        }
    }
}

package unnamed

import adbd.AdbDaemonStandIn
import adbd.HeadUnitDevice
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DesktopIconAdbTest {
    private val app = RuntimeEnvironment.getApplication()
    private var adbd: AdbDaemonStandIn? = null

    private fun carWithSu(su: HeadUnitDevice.SuPolicy) {
        val device = HeadUnitDevice.typicalCar(app.packageName)
        device.su = su
        adbd = AdbDaemonStandIn.start(0, device)
        val store = ConfigStore2.getInstance(app)
        store.prefs.edit().clear().commit()
        store.putInt("adb", adbd!!.port(), "port")
        AdbManager.lastInstance?.close()
        AdbManager.lastInstance = null
    }

    @After
    fun stopAdbd() {
        AdbManager.lastInstance?.close()
        adbd?.close()
    }

    /** The launcher's app list is read over the local ADB channel, as root through su. */
    @Test
    fun launcherAppListIsReadOverAdbAsRoot() {
        carWithSu(HeadUnitDevice.SuPolicy.GRANTED)
        val result = DesktopIconUtils.loadAppList(app)
        assertTrue(result.toString(), result is DesktopLoaded)
        val apps = (result as DesktopLoaded).icons.apps.map { (it as DesktopAppItem).packageName }
        assertEquals(listOf("com.autonavi.amapauto", "com.netease.cloudmusic"), apps)
    }

    /** Without root the private launcher file is not touched; the whitelist fallback says why. */
    @Test
    fun withoutRootTheListFallsBackToTheWhitelistWithTheReason() {
        carWithSu(HeadUnitDevice.SuPolicy.DENIED)
        val result = DesktopIconUtils.loadAppList(app)
        assertTrue(result.toString(), result is Whitelist)
        assertTrue((result as Whitelist).fileUnavailableReason.contains("root"))
    }
}

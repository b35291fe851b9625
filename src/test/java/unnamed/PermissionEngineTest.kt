package unnamed

import adbd.AdbDaemonStandIn
import adbd.HeadUnitDevice
import android.content.pm.PermissionInfo
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the app's start (the manifest's Application launches the PermissionMonitor loop), the
 * permission engine finds what the app lacks and grants it over the car's ADB channel: app-ops,
 * the battery whitelist, pm grant of READ_LOGS / MEDIA_CONTENT_CONTROL and of the runtime
 * permissions the manifest requests; a normal permission is not touched. What it granted goes to
 * the key-event log (logs/events.log, tag 权限自愈): the engine's own page is not in the code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class PermissionEngineTest {
    private val app = RuntimeEnvironment.getApplication()
    private val device = HeadUnitDevice.typicalCar(app.packageName)
    private val adbd = AdbDaemonStandIn.start(0, device)

    @After
    fun stop() = adbd.close()

    @Test
    fun theEngineGrantsWhatTheAppLacksThroughAdb() {
        // The Application has started the loop (first check 10 s later); the ADB channel points at the car.
        ConfigStore2.getInstance(app).putInt("adb", adbd.port(), "port")
        // The framework's permission definitions, which Robolectric does not carry.
        for ((perm, level) in listOf(
            "android.permission.CAMERA" to PermissionInfo.PROTECTION_DANGEROUS,
            "android.permission.RECORD_AUDIO" to PermissionInfo.PROTECTION_DANGEROUS,
            "android.permission.INTERNET" to PermissionInfo.PROTECTION_NORMAL,
        )) {
            shadowOf(app.packageManager).addPermissionInfo(PermissionInfo().apply { name = perm; protectionLevel = level })
        }
        val pkg = device.packages[app.packageName]!!
        Screen.waitFor("the engine's grants on the car") {
            synchronized(device) { "android.permission.RECORD_AUDIO" in pkg.granted && app.packageName in device.idleWhitelist }
        }
        synchronized(device) {
            assertEquals("allow", pkg.appOps["SYSTEM_ALERT_WINDOW"])
            assertTrue(app.packageName in device.idleWhitelist)
            assertEquals(
                setOf("android.permission.READ_LOGS", "android.permission.MEDIA_CONTENT_CONTROL",
                    "android.permission.CAMERA", "android.permission.RECORD_AUDIO"),
                pkg.granted.toSet(),
            )
        }
        val events = File(app.filesDir, "logs/events.log")
        Screen.waitFor("the grants in events.log") { events.exists() && "已补上：RECORD_AUDIO" in events.readText() }
        assertTrue("已补上：悬浮窗" in events.readText())
    }
}

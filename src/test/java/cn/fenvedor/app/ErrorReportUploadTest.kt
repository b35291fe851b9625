package cn.fenvedor.app

import java.io.File
import keystore.AndroidKeyStoreStandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemProperties
import platform.PlatformStandIn
import unnamed.CarPlayRepository
import unnamed.ConfigStore2
import unnamed.CrashHandler
import unnamed.Screen
import unnamed.SystemProps

/**
 * A crash goes from the application's crash handler to the outbox and, signed with the device
 * key, to the platform's /car/device/error-log/batch (the platform stand-in), masked.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorReportUploadTest {
    @Test
    fun crashReachesThePlatformMasked() {
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        val store = ConfigStore2.getInstance(app)
        store.prefs.edit().clear().commit()
        ShadowSystemProperties.override("ro.hozon.car.vin", "LHZTEST0000000001")
        SystemProps.valueCache.clear()
        PlatformStandIn.start().use { platform ->
            store.putString("telematics", "baseUrl", platform.baseUrl())
            // The car as registered before: the platform knows its key, the store keeps the id.
            val deviceId = platform.enrol(CarPlayRepository.vinHash()!!, CarPlayRepository.publicKeyBase64()!!)
            store.putString("telematics", "deviceId", deviceId.toString())
            store.putBoolean("telematics", "registered", true)

            val handler = Thread.getDefaultUncaughtExceptionHandler() as CrashHandler
            handler.onCrash.invoke(Thread.currentThread(), IllegalStateException("phone 13812345678 lost"))

            val crash = platform.errorLogs().single { it.getString("source") == "crash" }
            assertTrue(crash.getString("message").startsWith("java.lang.IllegalStateException："))
            assertFalse(crash.getString("message").contains("13812345678"))
            assertEquals(deviceId, crash.getLong("vehicleId"))
            assertTrue(platform.requests().any { it.path == "/car/device/error-log/batch" && it.status == 200 })
            // Sent reports leave the outbox.
            val left = File(app.filesDir, "error-report/outbox").listFiles().orEmpty()
                .map { JSONObject(it.readText()).getJSONObject("record") }
            assertTrue(left.none { it.getString("source") == "crash" })
            // The start's key events (storage, camera mapping...) are written to logs/events.log.
            Screen.waitFor("events.log") { File(app.filesDir, "logs/events.log").length() > 0 }
        }
    }
}

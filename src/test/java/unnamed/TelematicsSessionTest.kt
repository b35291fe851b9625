package unnamed

import android.app.Application
import keystore.AndroidKeyStoreStandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemProperties
import platform.PlatformStandIn

/**
 * The telematics session as the app's start brings it up
 * (AppBootstrap.startTelematics, what the Application's telematics-boot thread and the boot receiver
 * run): the car registers with the platform, its WebSocket comes up and connects again after the
 * platform drops it; a pushed licence that does not verify is refused and acknowledged; trip
 * uploads go through the session's sender and stay held back while fast telemetry is not allowed.
 * The plain Application keeps the real one's own start from racing the base-URL setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelematicsSessionTest {
    @Test
    fun carRegistersConnectsAndExchangesMessagesWithThePlatform() {
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        HeadUnit.install(app)
        ShadowSystemProperties.override("ro.hozon.car.vin", "LHZTEST0000000001")
        SystemProps.valueCache.clear()
        PlatformStandIn.start().use { platform ->
            ConfigStore2.getInstance(app).putString("telematics", "baseUrl", platform.baseUrl())
            AppBootstrap.startTelematics(app)
            val device = DeviceState.instance!!

            // Registered and online; dropped by the platform, the car connects again.
            Screen.waitFor("the session") { platform.devices().singleOrNull()?.connected() == true && device.status.wsOnline }
            val id = platform.devices().single().deviceId
            assertEquals(id, TelematicsStore.getDeviceId(app))
            assertTrue(TelematicsStore.isRegistered(app))
            assertTrue(platform.drop(id, "维护"))
            Screen.waitFor("the reconnect") { platform.devices().single().run { connected() && connections() == 2 } }

            // A licence whose envelope does not verify: refused, acknowledged with the unchanged status.
            platform.send(id, "license_config", JSONObject("""{"status":0,"envelope":{"lic":"LIC-T-1","deviceId":$id,
                "kid":"lic-ec-1","wrap":"BAAA","body":"AAAA"}}"""))
            assertFalse(received(platform, "license_config_ack").getBoolean("applied"))
            assertEquals(LicenseStatus.NONE, LicenseManager2.getStatus())

            // Trip events take the session's sender, held back by their own check: the licence does not allow telemetry.fast.
            PrivacySettings.savePrivacy(app, 1, JSONObject("""{"fast_telemetry":true}"""))
            val uploader = EnergyTracker.lock.getInstance(app).uploader!!
            assertSame(device.outbox, uploader.primary)
            uploader.sendTripDeleted(arrayListOf(3L))
            uploader.sendTripMerge("merge", listOf(3L, 4L), "g1")
            assertFalse(AppBootstrap.isFastTelemetryEnabled(app))
            assertEquals(0, device.status.offlineQueueSize)
            assertTrue(platform.messages().none { it.type.startsWith("trip_") || it.type == "telemetry_batch" })
        }
    }

    private fun received(platform: PlatformStandIn, type: String): JSONObject {
        Screen.waitFor(type) { platform.messages().any { it.type == type } }
        return platform.messages().first { it.type == type }.data
    }
}

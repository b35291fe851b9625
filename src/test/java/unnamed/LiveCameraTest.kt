package unnamed

import android.Manifest
import android.app.Application
import android.hardware.camera2.CameraManager
import android.media.MediaFormat
import cn.fenvedor.live.LiveCameraService
import java.time.Duration
import keystore.AndroidKeyStoreStandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowSystemProperties
import platform.PlatformStandIn
import pushserver.RtspPushServerStandIn

/**
 * The platform's live-camera commands through the app's telematics session: with 实时影像 off in the privacy settings a
 * live_start is refused and logged; once it is on, live_start for two side cameras pushes two H.264 streams to the
 * push-server stand-in, live_switch turns a session to another camera, live_stop ends one source and then all.
 * Robolectric only records the service starts: the test hands each to the service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveCameraTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun platformCommandsStartSwitchAndStopTheLiveStreams() {
        AndroidKeyStoreStandIn.install()
        HeadUnit.install(app)
        ShadowSystemProperties.override("ro.hozon.car.vin", "LHZTEST0000000001")
        SystemProps.valueCache.clear()
        // The head unit's four cameras (front 22, rear 20, left 23, right 21) and its H.264 encoder with NV12 byte input:
        // every queued frame comes out as SPS, PPS and an IDR slice.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        for (id in listOf("20", "21", "22", "23")) cameras.addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics())
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("headunit.avc.encoder").setIsEncoder(true).setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true)
                    .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1280, 720))
                    .setColorFormats(intArrayOf(VideoEncoder.COLOR_FORMAT_NV12)).build()
            ).build()
        )
        val nals = byteArrayOf(0, 0, 0, 1, 0x67, 0x42, 0, 0x1f, 0, 0, 0, 1, 0x68, 0xce.toByte(), 0x3c, 0x80.toByte(), 0, 0, 0, 1, 0x65, 0x88.toByte(), 0x84.toByte())
        ShadowMediaCodec.addEncoder("headunit.avc.encoder", ShadowMediaCodec.CodecConfig(1_382_400, 64) { input, output ->
            input.position(input.limit())
            output.put(nals)
        })

        RtspPushServerStandIn(0).use { push -> PlatformStandIn.start().use { platform ->
            ConfigStore2.getInstance(app).putString("telematics", "baseUrl", platform.baseUrl())
            AppBootstrap.startTelematics(app)
            Screen.waitFor("the session") { platform.devices().singleOrNull()?.connected() == true }
            val id = platform.devices().single().deviceId
            fun start(source: String) = JSONObject().put("source", source).put("push_url", push.urlFor("/live/$source")).put("fps", 15)

            // 实时影像 is off until the user switches it on: the command is refused, logged, and starts nothing.
            platform.send(id, "live_start", start("20"))
            Screen.waitFor("the refusal") { ShadowLog.getLogsForTag("Dashlog/远程影像").any { it.msg.startsWith("拒绝平台指令 live_start") } }
            assertNull(shadowOf(app).nextStartedService)

            PrivacySettings.savePrivacy(app, 1, JSONObject("""{"remote_live":true}"""))
            val service = Robolectric.buildService(LiveCameraService::class.java).create().get()
            fun deliver(action: String) = Screen.waitFor(action) {
                shadowOf(app).nextStartedService?.also { assertEquals(action, it.action); service.onStartCommand(it, 0, 1) } != null
            }
            for (source in listOf("20", "21")) {
                platform.send(id, "live_start", start(source))
                deliver("cn.fenvedor.action.LIVE_START")
            }
            assertEquals(setOf("20", "21"), service.sessions.keys)

            // Each session waits up to 3 s for its camera's frames, then encodes what it has every frame interval.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(4))
            Screen.waitFor("both streams at the push server") {
                listOf("20", "21").all { (push.stats("/live/$it")?.idr ?: 0) > 2 }
            }
            assertTrue(push.stats("/live/21")!!.sdp!!.contains("H264"))

            // Stopping "21" ends its push; live_switch turns the remaining session to the left camera, still on /live/20.
            platform.send(id, "live_stop", JSONObject().put("source", "21"))
            deliver("cn.fenvedor.action.LIVE_STOP")
            Screen.waitFor("stream 21 torn down") { push.stats("/live/21")!!.tornDown }
            platform.send(id, "live_switch", JSONObject().put("source", "23"))
            deliver("cn.fenvedor.action.LIVE_SWITCH")
            assertEquals(setOf("23"), service.sessions.keys)
            assertEquals(CameraId.LEFT, (service.sessions.getValue("23").source as SingleSideSelection).side)
            val idr = push.stats("/live/20")!!.idr
            Screen.waitFor("more frames after the switch") { push.stats("/live/20")!!.idr > idr }

            // A stop without a source ends every stream.
            platform.send(id, "live_stop", JSONObject())
            deliver("cn.fenvedor.action.LIVE_STOP")
            assertTrue(service.sessions.isEmpty())
            Screen.waitFor("stream 20 torn down") { push.stats("/live/20")!!.tornDown }
        } }
    }
}

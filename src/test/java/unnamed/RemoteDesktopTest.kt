package unnamed

import android.app.Activity
import android.app.Application
import android.media.MediaCodecInfo
import android.media.MediaFormat
import cn.fenvedor.app.ui.desktop.ScreenBridgeActivity
import cn.fenvedor.desktop.DesktopService
import keystore.AndroidKeyStoreStandIn
import mediaprojection.MediaProjectionStandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowSystemProperties
import platform.PlatformStandIn
import pushserver.RtspPushServerStandIn

/**
 * The platform's desktop_start through the app's telematics session: refused while 远程桌面 is on without the 实时影像
 * it needs; with both on, it opens the bridge activity, whose screen-capture consent starts the remote desktop, which
 * pushes the screen to the push-server stand-in; desktop_stop stops the service. Robolectric only records the starts
 * and stops: the test drives the bridge and the service with them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteDesktopTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun platformCommandsGrantPushAndStopTheDesktop() {
        AndroidKeyStoreStandIn.install()
        HeadUnit.install(app)
        ShadowSystemProperties.override("ro.hozon.car.vin", "LHZTEST0000000001")
        SystemProps.valueCache.clear()
        // The head unit's H.264 encoder with Surface input: every frame drawn into it comes out as SPS, PPS and an IDR slice.
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("headunit.avc.encoder").setIsEncoder(true).setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true)
                    .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1280, 720))
                    .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)).build()
            ).build()
        )
        val nals = byteArrayOf(0, 0, 0, 1, 0x67, 0x42, 0, 0x1f, 0, 0, 0, 1, 0x68, 0xce.toByte(), 0x3c, 0x80.toByte(), 0, 0, 0, 1, 0x65, 0x88.toByte(), 0x84.toByte())
        ShadowMediaCodec.addEncoder("headunit.avc.encoder", ShadowMediaCodec.CodecConfig(64_000, 64) { input, output ->
            input.position(input.limit())
            output.put(nals)
        })

        RtspPushServerStandIn(0).use { push -> PlatformStandIn.start().use { platform ->
            ConfigStore2.getInstance(app).putString("telematics", "baseUrl", platform.baseUrl())
            AppBootstrap.startTelematics(app)
            Screen.waitFor("the session") { platform.devices().singleOrNull()?.connected() == true }
            val id = platform.devices().single().deviceId
            val command = JSONObject().put("push_url", push.urlFor("/desktop/ep40"))

            // 远程桌面 needs 实时影像: on its own it does not let the command through.
            PrivacySettings.savePrivacy(app, 1, JSONObject("""{"remote_desktop":true}"""))
            platform.send(id, "desktop_start", command)
            Screen.waitFor("the refusal") { ShadowLog.getLogsForTag("Dashlog/远程桌面").any { it.msg.startsWith("拒绝平台指令 desktop_start") } }
            assertNull(shadowOf(app).nextStartedActivity)

            // With both on, the command opens the bridge, which asks the system for consent; the system's dialog grants it.
            PrivacySettings.savePrivacy(app, 2, JSONObject("""{"remote_live":true,"remote_desktop":true}"""))
            platform.send(id, "desktop_start", command)
            Screen.waitFor("the bridge") { shadowOf(app).peekNextStartedActivity() != null }
            val bridge = Robolectric.buildActivity(ScreenBridgeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val projection = MediaProjectionStandIn(app)
            shadowOf(bridge).receiveResult(shadowOf(bridge).nextStartedActivityForResult.intent, Activity.RESULT_OK, projection.grantIntent())
            assertTrue(bridge.isFinishing)
            val start = shadowOf(app).nextStartedService
            assertEquals(DesktopService::class.java.name, start.component!!.className)

            val controller = Robolectric.buildService(DesktopService::class.java, start).create().startCommand(0, 1)
            val capture = controller.get().streamSession!!
            assertTrue(projection.isStarted)
            Screen.idle(1)
            assertNotNull("the mirror display is made on the main thread", capture.virtualDisplay)

            // Robolectric has no compositor that draws the mirrored screen into the encoder's input surface
            // (createInputSurface is native): the test hands the encoder the frames the virtual display would draw.
            val encoder = capture.encoder!!
            var pts = 0L
            Screen.waitFor("the desktop stream at the push server") {
                val i = encoder.dequeueInputBuffer(0)
                if (i >= 0) encoder.queueInputBuffer(i, 0, 1024, pts.also { pts += 66_666 }, 0)
                (push.stats("/desktop/ep40")?.idr ?: 0) > 2
            }
            assertTrue(push.stats("/desktop/ep40")!!.sdp!!.contains("H264"))

            // desktop_stop stops the service; its end tears the stream down and gives the projection back.
            platform.send(id, "desktop_stop", JSONObject())
            Screen.waitFor("the stop") { shadowOf(app).nextStoppedService?.component?.className == DesktopService::class.java.name }
            controller.destroy()
            Screen.waitFor("the desktop stream torn down") { push.stats("/desktop/ep40")!!.tornDown }
            assertTrue(projection.isStopped)
        } }
    }
}

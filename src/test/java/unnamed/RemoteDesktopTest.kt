package unnamed

import android.app.Activity
import android.app.Application
import android.media.MediaCodecInfo
import android.media.MediaFormat
import cn.fenvedor.app.ui.desktop.ScreenBridgeActivity
import cn.fenvedor.desktop.DesktopService
import mediaprojection.MediaProjectionStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import pushserver.RtspPushServerStandIn

/** The remote desktop, once the screen-capture consent is granted through the bridge activity, pushes the screen to the push-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteDesktopTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun grantedDesktopPushesTheScreenUntilTheServiceStops() {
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

        RtspPushServerStandIn(0).use { push ->
            ConfigStore2.getInstance(app).putString("remote_desktop", "push_url", push.urlFor("/desktop/ep40"))
            // The remote command's launch opens the bridge, which asks the system for consent; the system's dialog grants it.
            ServiceLauncher.launchDesktop(app)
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

            // The end of the service (AppControlTask's stopService) tears the stream down and gives the projection back.
            controller.destroy()
            Screen.waitFor("the desktop stream torn down") { push.stats("/desktop/ep40")!!.tornDown }
            assertTrue(projection.isStopped)
        }
    }
}

package unnamed

import android.Manifest
import android.app.Application
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.media.MediaFormat
import cn.fenvedor.live.LiveCameraService
import java.time.Duration
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowSystemClock
import pushserver.RtspPushServerStandIn

/** A LIVE_START for two side cameras pushes two H.264 streams to the push-server stand-in; LIVE_SWITCH turns a session to another
 * camera; the app's own stop ends the stream. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveCameraTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun twoSourcesPushToTheStandInAndTheAppsStopEndsBoth() {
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

        RtspPushServerStandIn(0).use { push ->
            val service = Robolectric.buildService(LiveCameraService::class.java).create().get()
            for (source in listOf("20", "21")) {
                val start = Intent("cn.fenvedor.action.LIVE_START").putExtra("source", source)
                    .putExtra("push_url", push.urlFor("/live/$source")).putExtra("fps", 15)
                service.onStartCommand(start, 0, source.toInt())
            }
            assertEquals(setOf("20", "21"), service.sessions.keys)
            assertTrue(service.sessions.values.all { it.running })

            // Each session waits up to 3 s for its camera's frames, then encodes what it has every frame interval.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(4))
            Screen.waitFor("both streams at the push server") {
                listOf("20", "21").all { (push.stats("/live/$it")?.idr ?: 0) > 2 }
            }
            assertTrue(push.stats("/live/21")!!.sdp!!.contains("H264"))

            // Stopping "21" ends its push; LIVE_SWITCH turns the remaining session to the left camera, still on /live/20.
            service.onStartCommand(Intent("cn.fenvedor.action.LIVE_STOP").putExtra("source", "21"), 0, 3)
            Screen.waitFor("stream 21 torn down") { push.stats("/live/21")!!.tornDown }
            service.onStartCommand(Intent("cn.fenvedor.action.LIVE_SWITCH").putExtra("source", "23"), 0, 4)
            assertEquals(setOf("23"), service.sessions.keys)
            assertEquals(CameraId.LEFT, (service.sessions.getValue("23").source as SingleSideSelection).side)
            val idr = push.stats("/live/20")!!.idr
            Screen.waitFor("more frames after the switch") { push.stats("/live/20")!!.idr > idr }

            // The app's own stop (LicenseManager's stopLiveCamera, now LiveCameraControl) reaches the service and ends it.
            LiveCameraControl.stopLiveCamera(app, "")
            val stop = shadowOf(app).nextStartedService
            assertEquals("cn.fenvedor.action.LIVE_STOP", stop.action)
            service.onStartCommand(stop, 0, 5)
            assertTrue(service.sessions.isEmpty())
            Screen.waitFor("stream 20 torn down") { push.stats("/live/20")!!.tornDown }
        }
    }
}

package unnamed

import android.graphics.SurfaceTexture
import android.os.SystemClock
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.widget.TextView
import cn.fenvedor.app.ui.cast.CarPlayVideoActivity
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Car Play video side: the Car Play page's "open video" starts CarPlayVideoActivity; the H.264
 * frames a session hands the main screen are decoded onto the activity's surface (MediaCodec as
 * Robolectric serves it), a tap on the picture reaches the session's peer as HID touch reports
 * (DeviceCommandSender's 12-byte two-slot report), and "断开" stops the receiver session.
 */
@RunWith(RobolectricTestRunner::class)
class CarPlayVideoTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The session's side as the receiver sets it up: keyframe requests, the touch channel to the phone, the registered receiver. */
    private var keyframeRequests = 0
    private val reports = LinkedBlockingQueue<ByteArray>()
    private var receiverStops = 0

    @After
    fun endSession() {
        ScreenManager.mainScreenHandle = null
        DeviceCommandSender.activeTransport = null
        CarPlayStatusHolder.receiver = null
        ScreenManager.mainScreen.reset()
        ScreenManager.mainViewState = 0
    }

    @Test
    fun framesShowTapsReachThePhoneAndStopEndsTheSession() {
        ScreenManager.mainScreenHandle = { keyframeRequests++; Unit }
        DeviceCommandSender.activeTransport = Transformer { data -> reports.add(data as ByteArray); Unit }
        CarPlayStatusHolder.receiver = object : CarPlayStatusHolder.Receiver {
            override fun start(context: android.content.Context, mode: DisplayMode, width: Int, height: Int) = true
            override fun stop() { receiverStops++ }
            override fun setDisplayMode(mode: DisplayMode) {}
            override fun reconcile(context: android.content.Context) {}
        }

        // The Car Play page's "open video", as the manager sends it.
        CarPlayManager(app).openVideo()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CarPlayVideoActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(CarPlayVideoActivity::class.java, intent).setup()
        controller.windowFocusChanged(true)
        Screen.idle()
        val activity = controller.get()
        val surfaceView = activity.surfaceView!!

        // The window system creates the picture's surface (Robolectric's SurfaceView has none).
        val surface = Surface(SurfaceTexture(0))
        val fake = shadowOf(surfaceView).fakeSurfaceHolder
        val holder = object : SurfaceHolder by fake {
            override fun getSurface(): Surface = surface
        }
        fake.callbacks.toList().forEach { it.surfaceCreated(holder) }

        // The session hands over the stream's avcC, then frames: the first IDR is dropped by design, the next one and a P frame decode.
        val sps = byteArrayOf(0x67, 0x42, 0x00, 0x1E, 0x8D.toByte(), 0x68, 0x14, 0x1E)
        val pps = byteArrayOf(0x68, 0xCE.toByte(), 0x3C, 0x80.toByte())
        val avcC = byteArrayOf(1, 0x42, 0, 0x1E, 0xFF.toByte(), 0xE1.toByte(), 0, sps.size.toByte()) + sps + byteArrayOf(1, 0, pps.size.toByte()) + pps
        ScreenManager.mainScreen.configure(VideoCodec.H264, avcC)
        val idr = byteArrayOf(0, 0, 0, 1, 0x65, 0x88.toByte(), 0x84.toByte(), 0x21, 0x43)
        val p = byteArrayOf(0, 0, 0, 1, 0x41, 0x9A.toByte(), 0x02, 0x03)
        ScreenManager.mainScreen.decodeFrame(idr, 0L, 0L)
        ScreenManager.mainScreen.decodeFrame(idr, 0L, 0L)
        ScreenManager.mainScreen.decodeFrame(p, 0L, 0L)
        Screen.idle()

        assertNotNull("decoder running on the activity's surface", ScreenManager.mainScreen.codec)
        assertEquals(2L, ScreenManager.mainScreen.renderedFrames)
        assertTrue(ScreenManager.mainScreen.outputReady)
        assertTrue("keyframes asked of the phone", keyframeRequests >= 1)
        assertEquals(View.GONE, activity.statusTextView!!.visibility)

        // A new surface comes while the decoder runs: it switches to it in place, and frames shown there mark the output ready again.
        val codec = ScreenManager.mainScreen.codec
        val surface2 = Surface(SurfaceTexture(1))
        fake.callbacks.toList().forEach { it.surfaceCreated(object : SurfaceHolder by fake { override fun getSurface(): Surface = surface2 }) }
        ScreenManager.mainScreen.decodeFrame(idr, 0L, 0L)
        ScreenManager.mainScreen.decodeFrame(p, 0L, 0L)
        assertTrue("decoder kept, switched in place", ScreenManager.mainScreen.codec === codec)
        assertTrue("output ready on the new surface", ScreenManager.mainScreen.outputReady)

        // A tap in the middle of the picture: down, up, then the release of every slot.
        val x = surfaceView.width / 2f
        val y = surfaceView.height / 4f
        val t = SystemClock.uptimeMillis()
        surfaceView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        surfaceView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        Screen.idle()
        val hidX = (HidTouchpad.logicalWidth * (x / surfaceView.width)).toInt()
        val hidY = (y / surfaceView.height * HidTouchpad.logicalHeight).toInt()
        fun report(down: Int, hx: Int, hy: Int) = byteArrayOf(
            0, down.toByte(), hx.toByte(), (hx shr 8).toByte(), hy.toByte(), (hy shr 8).toByte(),
            1, 0, 0, 0, 0, 0
        )
        assertArrayEquals(report(1, hidX, hidY), reports.poll(5, TimeUnit.SECONDS))
        assertArrayEquals(report(0, hidX, hidY), reports.poll(5, TimeUnit.SECONDS))
        assertArrayEquals(report(0, 0, 0), reports.poll(5, TimeUnit.SECONDS))

        // "断开" ends the session and closes the page.
        val root = activity.window.decorView
        val stop = root.findViewsWithText("断开")
        stop.single().performClick()
        Screen.idle()
        assertEquals(1, receiverStops)
        assertTrue(activity.isFinishing)
    }

    private fun View.findViewsWithText(text: String): List<View> {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.filterIsInstance<TextView>().filter { it.text.toString() == text }
    }
}

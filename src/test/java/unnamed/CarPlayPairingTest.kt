package unnamed

import android.bluetooth.BluetoothManager
import android.graphics.SurfaceTexture
import android.os.SystemClock
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import cn.fenvedor.app.ui.cast.CarPlayVideoActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import phone.IPhoneStandIn

/**
 * From the Car Play page (opened directly: the page is behind the licence gate from the
 * start) the user picks the display and connects; the receiver the Application registered starts
 * on the hotspot; the iPhone stand-in pairs with the code (SRP pair-setup, pair-verify), sets up
 * the session, the event channel, the main screen stream and a buffered audio stream, and sends a
 * few frames: the page shows the session connected. "打开画面" opens the video page; the phone's
 * next frames are decoded onto its surface (MediaCodec as Robolectric serves it), a tap on the
 * picture reaches the phone as a HID touch report over the event channel, and "断开连接" stops the
 * receiver and closes the video page.
 */
@RunWith(RobolectricTestRunner::class)
class CarPlayPairingTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopReceiver() {
        CarPlayStatusHolder.receiver?.stop()
        CarHotspot.credential = null
    }

    @Test
    fun phonePairsAndThePageShowsTheSessionConnected() {
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        assertNotNull("the Application registers the receiver", CarPlayStatusHolder.receiver)
        val activity = Screen.launch(ComponentActivity::class.java)
        activity.setContent { savedAppTheme { CarPlayScreen.show(null) } }
        Screen.idle()

        Screen.click(activity, "主驾全屏")
        Screen.click(activity, "开始连接")
        CarHotspot.credential = HotspotCredential("car-ap", "12345678", 2, "127.0.0.1")
        Screen.waitFor("receiver running", activity) { AirPlayReceiver.INSTANCE.server?.running == true }
        val port = AirPlayReceiver.INSTANCE.server!!.listenPort
        Screen.waitFor("the hotspot's Wi-Fi QR code", activity) {
            Screen.composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .any { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("连接车机 Wi-Fi 的二维码") }
        }

        val phone = IPhoneStandIn("127.0.0.1", port, "3939")
        try {
            phone.connect()
            assertEquals("SampleCast", phone.getInfo()["model"])
            phone.pair()
            phone.setupSession()
            phone.setupScreen()
            phone.setupAudio()
            phone.sendAudio(5)
            phone.sendVideo(5, 20)
            Screen.waitFor("session connected", activity) { Screen.node(activity, "CarPlay 已连接") != null }
            assertTrue(CarPlayStatusHolder.status.ready)
            assertTrue("audio stream up", CarPlayStatusHolder.status.firstCheckOk)

            // "打开画面" starts the video page; the window system gives its picture a surface (Robolectric's SurfaceView has none).
            Screen.click(activity, "打开画面")
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(CarPlayVideoActivity::class.java.name, intent.component!!.className)
            val video = Robolectric.buildActivity(CarPlayVideoActivity::class.java, intent).setup().get()
            val surfaceView = video.surfaceView!!
            val fake = shadowOf(surfaceView).fakeSurfaceHolder
            val surface = Surface(SurfaceTexture(0))
            val holder = object : SurfaceHolder by fake { override fun getSurface(): Surface = surface }
            fake.callbacks.toList().forEach { it.surfaceCreated(holder) }

            // The phone's frames are decoded onto it (the first keyframe is dropped and another asked of the phone).
            assertEquals(0L, ScreenManager.mainScreen.renderedFrames)
            phone.sendVideo(50, 20)
            Screen.waitFor("frames on the video page", activity) { ScreenManager.mainScreen.renderedFrames > 0 }
            assertTrue(ScreenManager.mainScreen.outputReady)
            assertEquals(View.GONE, video.statusTextView!!.visibility)

            // A tap on the picture goes to the phone as HID reports over the event channel: down, up, then every slot released.
            val t = SystemClock.uptimeMillis()
            surfaceView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, surfaceView.width / 2f, 0f, 0))
            surfaceView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, surfaceView.width / 2f, 0f, 0))
            Screen.waitFor("touch at the phone", activity) { phone.touchReports.size >= 3 }
            assertEquals(1, phone.touchReports[0][1].toInt())
            assertEquals(HidTouchpad.logicalWidth / 2, (phone.touchReports[0][2].toInt() and 0xFF) or (phone.touchReports[0][3].toInt() and 0xFF shl 8))
            assertEquals(0, phone.touchReports[1][1].toInt())
            assertArrayEquals(byteArrayOf(0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0), phone.touchReports[2])

            Screen.click(activity, "断开连接")
            Screen.waitFor("receiver stopped", activity) { !CarPlayStatusHolder.status.running }
            assertNull(AirPlayReceiver.INSTANCE.server)
            assertTrue("the video page closes with the session", video.isFinishing)
        } finally {
            phone.close()
        }
    }
}

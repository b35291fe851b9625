package unnamed

import android.bluetooth.BluetoothManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import phone.IPhoneStandIn

/**
 * J16: from the Car Play page (opened directly: the page is behind the licence gate from the
 * start) the user picks the display and connects; the receiver the Application registered starts
 * on the hotspot; the iPhone stand-in pairs with the code (SRP pair-setup, pair-verify), sets up
 * the session, the event channel, the main screen stream and a buffered audio stream, and sends a
 * few frames: the page shows the session connected. A tap on the head unit reaches the phone over the event channel,
 * and "断开连接" stops the receiver.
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

            // A touch on the head unit goes to the phone as a HID report over the event channel.
            DeviceCommandSender.sendSlotStates(listOf(HidContact(0, 1000, 2000, true)))
            Screen.waitFor("touch at the phone", activity) { phone.touchReports.isNotEmpty() }
            assertEquals(1, phone.touchReports[0][1].toInt())

            Screen.click(activity, "断开连接")
            Screen.waitFor("receiver stopped", activity) { !CarPlayStatusHolder.status.running }
            assertNull(AirPlayReceiver.INSTANCE.server)
        } finally {
            phone.close()
        }
    }
}

package unnamed

import android.bluetooth.BluetoothManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Car Play connection flow as CarPlayManager runs it on the head unit: it waits for the
 * car's Bluetooth, then for the hotspot, then starts the receiver; with no receiver registered the
 * flow fails with CP-5004, and disconnect ends it.
 */
@RunWith(RobolectricTestRunner::class)
class CarPlayManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun clearHotspot() {
        CarHotspot.credential = null
    }

    @Test
    fun flowWaitsForBluetoothAndHotspotThenFailsWithoutReceiver() {
        CarPlayStatusHolder.receiver = null // the Application registers one: this case runs without it
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(false)
        val manager = CarPlayManager(app)
        Screen.idle()
        assertEquals(SetupStep.Idle, manager.state.value.flow.state)

        manager.start()
        Screen.waitFor("Bluetooth step") { manager.state.value.flow.errorCode == "CP-2001" }
        assertEquals(SetupStep.Bluetooth, manager.state.value.flow.state)

        shadowOf(adapter).setEnabled(true)
        Screen.waitFor("hotspot step") { manager.state.value.flow.state == SetupStep.Hotspot }

        CarHotspot.credential = HotspotCredential("car-ap", "12345678", 2, "127.0.0.1")
        Screen.waitFor("receiver start") { manager.state.value.flow.state == SetupStep.Failed }
        assertEquals("CP-5004", manager.state.value.flow.errorCode)
        assertEquals("car-ap", manager.state.value.hotspot.ssid)

        manager.cancel()
        Screen.idle()
        assertEquals(SetupStep.Cancelled, manager.state.value.flow.state)
    }

    /** The page (opened directly: Car Play is behind the licence gate from the start) shows its first step. */
    @Test
    fun pageShowsTheConnectStep() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { savedAppTheme { CarPlayScreen.show(null) } }
        Screen.idle()
        assertNotNull(Screen.node(activity, "连接 iPhone"))
        assertNotNull(Screen.node(activity, "请先选择显示位置"))
        assertNotNull(Screen.node(activity, "使用说明"))
    }
}

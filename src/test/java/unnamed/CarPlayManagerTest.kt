package unnamed

import android.bluetooth.BluetoothManager
import android.content.Context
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
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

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

    /** Cancelling while the receiver is still starting leaves no receiver running. */
    @Test
    fun cancelWhileTheReceiverStartsStopsIt() {
        val entered = CountDownLatch(1)
        val release = CountDownLatch(1)
        val running = AtomicBoolean(false)
        val returned = AtomicBoolean(false)
        CarPlayStatusHolder.receiver = object : CarPlayStatusHolder.Receiver {
            override fun start(context: Context, mode: DisplayMode, width: Int, height: Int): Boolean {
                entered.countDown()
                release.await()
                running.set(true)
                returned.set(true)
                return true
            }
            override fun stop() { running.set(false) }
            override fun setDisplayMode(mode: DisplayMode) {}
            override fun reconcile(context: Context) {}
        }
        try {
            shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
            CarHotspot.credential = HotspotCredential("car-ap", "12345678", 2, "127.0.0.1")
            val manager = CarPlayManager(app)
            manager.start()
            Screen.waitFor("the receiver start to begin") { entered.count == 0L }
            manager.cancel()
            assertEquals(SetupStep.Cancelled, manager.state.value.flow.state)
            release.countDown()
            Screen.waitFor("the receiver start to return") { returned.get() }
            Screen.waitFor("the receiver to be stopped after the cancel") { !running.get() }
        } finally {
            release.countDown()
            CarPlayStatusHolder.receiver = null
        }
    }
}

/*
 * The receiver side as CarPlayManager drives it: starts and stops the receiver session for a
 * display, passes the display position on, asks the phone again, and reads what the Car Play
 * page shows about the head unit (Bluetooth adapter, passenger display, the display list). The
 * receiver itself (RTSP/pairing server, AirPlayController) registers in CarPlayStatusHolder and
 * reports its ReceiverStatus there; without a registered receiver a session cannot start.
 */
package unnamed

import android.bluetooth.BluetoothManager
import android.content.Context
import android.hardware.display.DisplayManager
import android.util.DisplayMetrics
import android.view.Display

class CarPlayBackend(val context: Context) {

    /** Size the last session was started with (0 before the first start). */
    @Volatile
    var negotiatedWidth = 0

    @Volatile
    var negotiatedHeight = 0

    /**
     * Starts the receiver for this session: the window size for a windowed session, else the
     * size of the chosen display. False when no receiver is registered or it could not start.
     */
    fun start(state: CarPlayUiState, request: DisplayRequest): Boolean {
        val size = request.size ?: displaySize(request.mode)
        negotiatedWidth = size.first
        negotiatedHeight = size.second
        ConfigStore2.getInstance(context).putString("carplay", "display", request.mode.name)
        val receiver = CarPlayStatusHolder.receiver
        if (receiver == null) {
            AppLogger.log("W", "CarPlay", "接收端未注册，无法起会话（型号=${state.modelLabel}）", null)
            return false
        }
        return receiver.start(context, request.mode, size.first, size.second)
    }

    fun stop() {
        CarPlayStatusHolder.receiver?.stop()
    }

    fun setDisplayMode(mode: DisplayMode) {
        ConfigStore2.getInstance(context).putString("carplay", "display", mode.name)
        CarPlayStatusHolder.receiver?.setDisplayMode(mode)
    }

    /** Asks the phone again for a session; false when no receiver runs. */
    fun reconcile(): Boolean {
        val receiver = CarPlayStatusHolder.receiver ?: return false
        receiver.reconcile(context)
        return true
    }

    /** The receiver's last report. */
    fun status(): ReceiverStatus = CarPlayStatusHolder.status

    /** Whether the head unit has a Bluetooth adapter, whether it is on and whether any device is paired. */
    fun loadConnectionSettings(): BluetoothInfo {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
            ?: return BluetoothInfo(false, false, false)
        val enabled = runCatching { adapter.isEnabled }.getOrDefault(false)
        val paired = runCatching { adapter.bondedDevices?.isNotEmpty() == true }.getOrDefault(false)
        return BluetoothInfo(true, enabled, paired)
    }

    private fun displays(): List<Display> =
        (context.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager)?.displays?.toList().orEmpty()

    /** True when a display other than the driver's main display is present. */
    fun isPassengerDisplayAvailable(): Boolean = displays().any { it.displayId != Display.DEFAULT_DISPLAY }

    /** "id:name widthxheight" of every display, comma-separated. */
    fun describeDisplays(): String = displays().joinToString(", ") {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        it.getRealMetrics(metrics)
        "${it.displayId}:${it.name} ${metrics.widthPixels}x${metrics.heightPixels}"
    }

    private fun displaySize(mode: DisplayMode): Pair<Int, Int> {
        val all = displays()
        val display = if (mode == DisplayMode.Passenger) {
            all.firstOrNull { it.displayId != Display.DEFAULT_DISPLAY } ?: all.firstOrNull()
        } else {
            all.firstOrNull { it.displayId == Display.DEFAULT_DISPLAY } ?: all.firstOrNull()
        } ?: return 1280 to 720
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        display.getRealMetrics(metrics)
        return metrics.widthPixels to metrics.heightPixels
    }
}

/** Process-wide Car Play pieces shared by the managers: the backend and the registered receiver. */
object CarPlayStatusHolder {
    /** The receiver session a backend starts; registered by the receiver side. */
    interface Receiver {
        fun start(context: Context, mode: DisplayMode, width: Int, height: Int): Boolean
        fun stop()
        fun setDisplayMode(mode: DisplayMode)
        fun reconcile(context: Context)
    }

    @JvmStatic
    @Volatile
    var repository: CarPlayBackend? = null

    @JvmStatic
    @Volatile
    var receiver: Receiver? = null

    /** The receiver's last report (nothing running until it reports). */
    @JvmStatic
    @Volatile
    var status: ReceiverStatus = ReceiverStatus(false, false, false, false, false, false, false, 0)
}

/** The car hotspot as one read: whether it is up, its network, band and frequency, clients, address, last error. */
data class HotspotSnapshot(
    val up: Boolean,
    val ssid: String?,
    val passphrase: String?,
    val band: WifiBand,
    val frequencyMhz: Int,
    val clients: Int,
    val address: String?,
    val error: String?
)

/** Reads the car hotspot from what CarHotspot keeps. */
object HotspotReader {
    @JvmStatic
    fun read(context: Context): HotspotSnapshot {
        val credential = CarHotspot.credential
        val address = credential?.address ?: CarHotspot.getLocalIpAddress()
        val frequency = CarHotspot.frequencyMhz
        val band = when {
            frequency >= 4900 -> WifiBand.FiveGhz
            frequency in 2400..2500 -> WifiBand.TwoGhz
            else -> WifiBand.Unknown
        }
        return HotspotSnapshot(
            credential != null || address != null,
            credential?.ssid,
            credential?.password,
            band,
            frequency,
            CarHotspot.countArpEntries(),
            address,
            CarHotspot.lastError
        )
    }

    /** The network name and passphrase the app set on the soft AP through the shell, or null. */
    @JvmStatic
    fun readShell(context: Context): HotspotCredential? = CarHotspot.readCachedCredential(context)
}

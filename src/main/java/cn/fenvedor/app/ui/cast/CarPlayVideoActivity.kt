/*
 * The phone's screen on the driver display (投屏画面), as CarPlayManager.openVideo starts it. Its
 * SurfaceView is handed to the main-screen decoder (ScreenManager.mainScreen) through
 * CarPlaySurfaceCallback, which also schedules the no-picture checks; the view is fitted to the
 * decoded size the decoder reports. A waiting text shows until the first picture is on screen.
 * Touches on the picture go to the phone as HID touch reports (DragTouchListener kind 1 ->
 * DeviceCommandSender). "断开" stops the receiver session and closes the page; the back key only
 * closes the page (the session keeps running and the Car Play page can open it again). While it
 * lives it is registered in CarPlayWindowManager.videoActivityRef, so a feature stop can close it.
 */
package cn.fenvedor.app.ui.cast

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import java.lang.ref.WeakReference
import unnamed.AppLogger
import unnamed.CarPlayActionRunnable
import unnamed.CarPlayStatusHolder
import unnamed.CarPlaySurfaceCallback
import unnamed.CarPlayWindowManager
import unnamed.DragTouchListener
import unnamed.ScreenManager

class CarPlayVideoActivity : ComponentActivity() {

    /** The picture; its size is the touch area DragTouchListener scales from. */
    @JvmField var surfaceView: SurfaceView? = null

    /** "Waiting for the phone's picture", hidden once the first frame is on screen. */
    @JvmField var statusTextView: TextView? = null

    /** Last position of the first finger in HID units, for the release sent after it lifts. */
    @JvmField var halfWidth = 0
    @JvmField var halfHeight = 0

    /** A finger went down and its release is still owed to the phone. */
    @JvmField var pendingFlag = false

    /** Touch events logged so far (the first 40 are). */
    @JvmField var pendingState = 0

    private var root: FrameLayout? = null

    /** Told the main screen's decoded size (any thread); fits the picture on the UI thread. */
    private val sizeListener: (Int, Int) -> Unit = { width, height -> runOnUiThread { fitSurface(width, height) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CarPlayWindowManager.videoActivityRef = WeakReference(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val layout = FrameLayout(this)
        layout.setBackgroundColor(Color.BLACK)
        val surface = SurfaceView(this)
        surface.holder.addCallback(CarPlaySurfaceCallback(surface, this))
        surface.setOnTouchListener(DragTouchListener(this, 1.toByte()))
        layout.addView(surface, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER))
        val status = TextView(this)
        status.text = "正在等待手机画面…"
        status.setTextColor(Color.WHITE)
        status.textSize = 20f
        layout.addView(status, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val stop = TextView(this)
        stop.text = "断开"
        stop.setTextColor(Color.WHITE)
        stop.textSize = 18f
        stop.setPadding(32, 16, 32, 16)
        stop.setBackgroundColor(0x66000000)
        stop.setOnClickListener { stopSession() }
        layout.addView(stop, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        setContentView(layout)
        root = layout
        surfaceView = surface
        statusTextView = status
        ScreenManager.listeners.add(sizeListener)
        // A size already known (the page reopened during a session) applies once laid out.
        val known = ScreenManager.mainViewState
        if (known != 0) {
            layout.post { fitSurface(known ushr 16, known and 0xFFFF) }
        }
        if (ScreenManager.mainScreen.outputReady) {
            status.visibility = View.GONE
        }
        layout.post(CarPlayActionRunnable(this, 0.toByte()))
        AppLogger.log("I", "投屏", "投屏画面已打开", null)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            requestFullscreen("focus")
        }
    }

    /** Hides the system bars (they come back for a while with a swipe). */
    fun requestFullscreen(reason: String) {
        if (isFinishing) return
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
        AppLogger.log("I", "投屏", "投屏画面全屏（$reason）", null)
    }

    /** Ends the receiver session (the phone stops casting), then closes the page. */
    private fun stopSession() {
        AppLogger.log("I", "投屏", "投屏画面：断开", null)
        val receiver = CarPlayStatusHolder.receiver
        if (receiver != null) {
            runCatching { receiver.stop() }
                .exceptionOrNull()
                ?.let { AppLogger.log("W", "投屏", "停止接收端失败", it) }
        }
        finish()
    }

    /** Fits the picture into the page at the decoded aspect ratio, centred. */
    private fun fitSurface(width: Int, height: Int) {
        val view = surfaceView ?: return
        val layout = root ?: return
        if (width <= 0 || height <= 0 || layout.width <= 0 || layout.height <= 0) return
        val scale = minOf(layout.width / width.toFloat(), layout.height / height.toFloat())
        view.layoutParams = FrameLayout.LayoutParams((width * scale).toInt(), (height * scale).toInt(), Gravity.CENTER)
    }

    override fun onDestroy() {
        ScreenManager.listeners.remove(sizeListener)
        if (CarPlayWindowManager.videoActivityRef?.get() === this) {
            CarPlayWindowManager.videoActivityRef = null
        }
        super.onDestroy()
    }
}

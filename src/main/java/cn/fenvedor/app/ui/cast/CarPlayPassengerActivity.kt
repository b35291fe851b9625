/*
 * The phone's second screen on the passenger display (副驾投屏). Its SurfaceView is handed to the
 * passenger decoder (ScreenManager.passengerScreen) while the surface exists and is fitted to the
 * decoded size; touches go to the phone as HID touch reports (DragTouchListener kind 0). While it
 * lives it is registered in CarPlayWindowManager.passengerActivityRef, so the windows can be
 * closed together.
 */
package cn.fenvedor.app.ui.cast

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import java.lang.ref.WeakReference
import unnamed.AppLogger
import unnamed.CarPlayWindowManager
import unnamed.DragTouchListener
import unnamed.ScreenManager

class CarPlayPassengerActivity : ComponentActivity() {

    /** The picture; its size is the touch area DragTouchListener scales from. */
    @JvmField var surfaceView: SurfaceView? = null

    /** Last position of the first finger in HID units, for the release sent after it lifts. */
    @JvmField var videoWidth = 0
    @JvmField var videoHeight = 0

    /** A finger went down and its release is still owed to the phone. */
    @JvmField var pendingFlag = false

    /** Touch events logged so far (the first 20 are). */
    @JvmField var pendingSize = 0

    private var root: FrameLayout? = null

    private val sizeListener: (Int, Int) -> Unit = { width, height -> runOnUiThread { fitSurface(width, height) } }

    /** Gives the passenger decoder this page's surface, and takes it back when it goes. */
    private val surfaceCallback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            ScreenManager.passengerScreen.setSurface(holder.surface)
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            val decoder = ScreenManager.passengerScreen
            synchronized(decoder.lock) {
                if (holder.surface == null || decoder.surface === holder.surface) {
                    decoder.surface = null
                    decoder.release()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CarPlayWindowManager.passengerActivityRef = WeakReference(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val layout = FrameLayout(this)
        layout.setBackgroundColor(Color.BLACK)
        val surface = SurfaceView(this)
        surface.holder.addCallback(surfaceCallback)
        surface.setOnTouchListener(DragTouchListener(this, 0.toByte()))
        layout.addView(surface, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER))
        setContentView(layout)
        root = layout
        surfaceView = surface
        ScreenManager.secondaryListeners.add(sizeListener)
        val known = ScreenManager.passengerViewState
        if (known != 0) {
            layout.post { fitSurface(known ushr 16, known and 0xFFFF) }
        }
        AppLogger.log("I", "投屏", "副驾投屏画面已打开", null)
    }

    private fun fitSurface(width: Int, height: Int) {
        val view = surfaceView ?: return
        val layout = root ?: return
        if (width <= 0 || height <= 0 || layout.width <= 0 || layout.height <= 0) return
        val scale = minOf(layout.width / width.toFloat(), layout.height / height.toFloat())
        view.layoutParams = FrameLayout.LayoutParams((width * scale).toInt(), (height * scale).toInt(), Gravity.CENTER)
    }

    override fun onDestroy() {
        ScreenManager.secondaryListeners.remove(sizeListener)
        if (CarPlayWindowManager.passengerActivityRef?.get() === this) {
            CarPlayWindowManager.passengerActivityRef = null
        }
        super.onDestroy()
    }
}

/*
 * The full-screen system screensaver (系统屏保) on one display, as ScreensaverManager.showScreensaver
 * starts it (extras display_id, preview, windowed). It shows CarScreens.CarScreen with the saved
 * screensaver settings (ScreensaverSettingsLoader) and keeps following them. The close button
 * (bottom left) or the back key closes it: the manager drops the display from its active set,
 * restores the host window and counts a wake. While it lives it is listed in
 * ScreensaverManager.activities. On the driver display it asks for the whole panel (splitState 1)
 * whenever its size changes (LayoutChangeListener), warms up the ADB link when it becomes visible
 * (ScreensaverAdbWarmup) and, once focused, lets ScreensaverTapTask make the window full screen
 * with one tap when the setting says so.
 */
package cn.fenvedor.app.ui.screensaver

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import unnamed.AppLogger
import unnamed.ScreensaverAdbWarmup
import unnamed.CarScreens
import unnamed.LayoutChangeListener
import unnamed.ScreensaverManager
import unnamed.ScreensaverSettings
import unnamed.ScreensaverSettingsLoader
import unnamed.ScreensaverTapTask

class ScreensaverActivity : ComponentActivity() {

    /** The display this screensaver covers (0 driver, 1 passenger). */
    @JvmField var displayId = 0

    /** Set once the screensaver is closing, so delayed tasks leave it alone. */
    @JvmField @Volatile var finishing = false

    /** Whether the ADB link was warmed up for the automatic tap (ScreensaverAdbWarmup). */
    @JvmField @Volatile var windowed = false

    /** Set once the ADB warm-up attempt is over. */
    @JvmField @Volatile var wakeRequested = false

    /** Last laid-out window width and height (LayoutChangeListener). */
    @JvmField var pendingCount = 0
    @JvmField var lastState = 0

    /** Opened from the settings page's preview rather than by the idle timer. */
    @JvmField var preview = false

    private var resumedAt = 0L
    private var warmupStarted = false
    private val handler = Handler(Looper.getMainLooper())
    private val layoutListener = LayoutChangeListener(this, 1.toByte())

    companion object {
        @JvmField val NO_DISPLAY_ID = -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        displayId = intent.getIntExtra("display_id", NO_DISPLAY_ID).takeIf { it != NO_DISPLAY_ID } ?: currentDisplayId()
        preview = intent.getBooleanExtra("preview", false)
        ScreensaverManager.activities.add(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        AppLogger.log("I", "屏保", "屏保窗口已创建 display=$displayId" + if (preview) "（预览）" else "", null)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = close("返回键")
        })
        val loader = ScreensaverSettingsLoader.fallbackSpec.getInstance(applicationContext)
        setContent {
            val settings by loader.state.collectAsState()
            val current = settings as ScreensaverSettings
            // The seat picks the crop set: the passenger display (1) has its own crops.
            val seat = if (displayId != 0) 1 else 0
            CarScreens.CarScreen(current, { close("关闭按钮") }, seat, ScreensaverSettingsLoader.normalizeScreenMode(current.screenMode), Modifier, currentComposer, 0)
        }
        window.decorView.addOnLayoutChangeListener(layoutListener)
    }

    override fun onResume() {
        super.onResume()
        resumedAt = SystemClock.elapsedRealtime()
        handler.post(ScreensaverTapTask(this, 1.toByte()))
        // The driver screensaver connects the ADB link for the automatic tap once it is visible.
        if (displayId == 0 && !wakeRequested && !warmupStarted) {
            warmupStarted = true
            Thread(ScreensaverAdbWarmup(applicationContext, this), "screensaver-adb-warmup").apply { isDaemon = true }.start()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The automatic tap waits until the window is focused and laid out.
        if (hasFocus && displayId == 0) handler.postDelayed(ScreensaverTapTask(this, 0.toByte()), 300L)
    }

    /** Milliseconds since the window last resumed. */
    fun elapsedSinceResume(): Long = SystemClock.elapsedRealtime() - resumedAt

    /** Whether the window covers the whole physical panel of its display. */
    fun isFullScreen(): Boolean {
        val decor = window.decorView
        val mode = decor.display?.mode ?: return false
        return decor.width >= mode.physicalWidth && decor.height >= mode.physicalHeight
    }

    /**
     * On the driver display, a window that does not yet cover the panel asks for the whole panel
     * (splitState 1). tag says who asked (layout, post).
     */
    fun applySplitState(tag: String) {
        if (finishing || displayId != 0 || ScreensaverManager.splitStateUnavailable || isFullScreen()) return
        if (ScreensaverManager.setSplitState(window, 1)) {
            AppLogger.log("I", "屏保", "屏保窗口设为整块面板（$tag）", null)
        }
    }

    /** Closes this screensaver: the display leaves the active set and the wake is counted. */
    private fun close(reason: String) {
        if (finishing) return
        finishing = true
        AppLogger.log("I", "屏保", "退出屏保（$reason）display=$displayId", null)
        ScreensaverManager.dismissDisplay(displayId)
        if (!isFinishing) finish()
        ScreensaverManager.onWake(displayId)
    }

    override fun onDestroy() {
        finishing = true
        handler.removeCallbacksAndMessages(null)
        window.decorView.removeOnLayoutChangeListener(layoutListener)
        ScreensaverManager.activities.remove(this)
        // Closed by the system (not through close or the manager): the display is no longer showing.
        if (ScreensaverManager.activities.none { (it as ScreensaverActivity).displayId == displayId }) {
            val active = ScreensaverManager.activeDisplaysState.value as Set<*>
            if (displayId in active) ScreensaverManager.dismissDisplay(displayId)
        }
        super.onDestroy()
    }

    @Suppress("DEPRECATION")
    private fun currentDisplayId(): Int = runCatching { windowManager.defaultDisplay.displayId }.getOrDefault(0)
}

package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import cn.fenvedor.app.ui.screensaver.ScreensaverActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * With a picture chosen and 「自动息屏」 at 1 minute (set on the 系统屏保 page), a minute without
 * a touch opens the screensaver on the main display showing that picture; a tap on its close button
 * closes it again. Under the plain Application, the page opened directly and the idle count started
 * as the main window starts it: from the app's start the page is behind the licence gate, and the
 * screensaver opens only while it is licensed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w1920dp-h720dp-land-mdpi")
class ScreensaverIdleTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun idleMinuteOpensTheChosenPictureAndATapClosesIt() {
        // The chosen material: a picture in the library, put on the playlist.
        val picture = File(app.filesDir, "screensaver/sunset.png").apply { parentFile!!.mkdirs() }
        picture.outputStream().use { Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val loader = ScreensaverSettingsLoader.fallbackSpec.getInstance(app)
        loader.save((loader.state.value as ScreensaverSettings).withPlaylistItem(ImportedMedia(picture.path, false)))

        val activity = Screen.launch(ComponentActivity::class.java)
        activity.setContent { savedAppTheme { ScreensaverScreen.show(rememberUpdatedState(true), null) } }
        ScreensaverIdleTimer.start(activity)
        Screen.idle()
        Screen.click(activity, "1 分钟")
        assertEquals(60000L, (loader.state.value as ScreensaverSettings).idleTimeoutMs)
        // A touch restarts the count; 50 s later nothing has opened yet.
        ScreensaverIdleTimer.onUserActivity()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50))
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
        // The screensaver is started as the head unit would start it (its window comes up at once).
        Screen.waitFor("the screensaver after a minute without a touch", activity) { shadowOf(activity).peekNextStartedActivity() != null }
        val start = shadowOf(activity).nextStartedActivity
        assertEquals(ScreensaverActivity::class.java.name, start.component!!.className)
        assertEquals(0, start.getIntExtra("display_id", -1))

        val saver = Robolectric.buildActivity(ScreensaverActivity::class.java, start).setup().get()
        Screen.idle()
        assertTrue(saver in ScreensaverManager.activities)
        assertTrue(0 in (ScreensaverManager.activeDisplaysState.value as Set<*>))
        assertNotNull("picture not shown: " + Screen.texts(saver), described(saver, "屏保画面"))
        assertNotNull(Screen.node(saver, "点左下角按钮关闭系统屏保"))

        // A tap on the close button (bottom left).
        val wakes = ScreensaverManager.wakeCountState.value as Int
        val close = described(saver, "关闭系统屏保") ?: error("no close button")
        val centre = close.boundsInWindow.center
        val root = saver.window.decorView
        val now = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, centre.x, centre.y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, centre.x, centre.y, 0))
        Screen.idle()
        assertTrue(saver.isFinishing)
        assertFalse(0 in (ScreensaverManager.activeDisplaysState.value as Set<*>))
        assertEquals(wakes + 1, ScreensaverManager.wakeCountState.value)
    }

    private fun described(activity: android.app.Activity, description: String) =
        Screen.composeRoot(activity.window.decorView)!!.also { it.measureAndLayoutForTest() }.semanticsOwner
            .getAllSemanticsNodes(mergingEnabled = true)
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description) }
}

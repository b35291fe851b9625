package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import cn.fenvedor.app.MainActivity
import cn.fenvedor.feature.utility.ScreenshotBridgeActivity
import cn.fenvedor.feature.utility.ScreenshotCaptureService
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSettings

/** The 实用工具 page's screenshot gallery and the capture chain up to the system's screen-capture consent. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w1920dp-h720dp-land-mdpi")
class ScreenshotTest {
    private val app = RuntimeEnvironment.getApplication()
    private val phase get() = DriveStateHolder.stateFlow.value as PhaseState

    @Before
    fun idlePhase() = DriveStateHolder.setState(CaptureState.IDLE, null, 2)

    @Test
    fun refusedConsentIsReportedOnThePage() {
        val activity = Screen.launch(MainActivity::class.java)
        Screen.idle()
        Screen.click(activity, "实用工具")
        assertNotNull(Screen.node(activity, "还没有截图"))
        Screen.click(activity, "截屏")
        assertNotNull(Screen.node(activity, "需要悬浮窗权限"))
        Screen.click(activity, "取消")

        ShadowSettings.setCanDrawOverlays(true)
        Screen.click(activity, "截屏")
        val start = shadowOf(activity).nextStartedActivity
        assertEquals(ScreenshotBridgeActivity::class.java.name, start.component!!.className)
        val bridge = Robolectric.buildActivity(ScreenshotBridgeActivity::class.java, start).setup().get()
        shadowOf(bridge).receiveResult(shadowOf(bridge).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertTrue(bridge.isFinishing)
        Screen.idle()
        assertNotNull(Screen.node(activity, "没有授权屏幕采集，无法截屏"))
    }

    /** Consent that never comes times out; a grant without a projection ends the session; one capture ends once. */
    @Test
    fun captureFailuresEndTheSessionAndOnlyAFinishedFrameIsSaved() {
        val bridge = Robolectric.buildActivity(ScreenshotBridgeActivity::class.java).setup().get()
        assertEquals(CaptureState.PREPARING, phase.phase)
        Screen.idle(151)
        assertEquals("屏幕采集授权超时，请到「权限引擎」检查「屏幕采集」后重试", phase.message)
        assertTrue(bridge.isFinishing)

        val grant = Intent().putExtra(ScreenshotCaptureService.EXTRA_RESULT_CODE, Activity.RESULT_OK).putExtra(ScreenshotCaptureService.EXTRA_RESULT_DATA, Intent())
        val service = Robolectric.buildService(ScreenshotCaptureService::class.java, grant).create().startCommand(0, 1).get()
        assertEquals("没有拿到屏幕采集授权，请重新点「截屏」", phase.message)
        assertTrue(shadowOf(service).isStoppedBySelf)

        val cache = CaptureCache.SORTER.getInstance(app)
        val timedOut = Ref.BooleanRef()
        ScreenshotFrameTimeout(timedOut, service).run()
        ScreenshotCaptureService.finish(timedOut, service, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), null)
        assertEquals(CaptureState.ERROR, phase.phase)
        assertEquals(0, cache.listShots().size)
        ScreenshotCaptureService.finish(Ref.BooleanRef(), service, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), null)
        Screen.waitFor("the screenshot saved") { phase.phase == CaptureState.SAVED }
        assertEquals(phase.savedName, (cache.listShots().single() as ScreenshotItem).name)
    }
}

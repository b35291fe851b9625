package unnamed

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraManager
import android.view.View
import android.view.WindowManager
import cn.fenvedor.feature.drivingassist.DrivingAssistService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * DrivingAssistService, started as the Application starts it 1.5 s after launch (here by the
 * test, under the plain Application: the service checks the licence itself), warms the
 * side-camera overlay; driving in D with the right turn signal on (HAL stand-in) shows the overlay
 * window with the right camera, it stays while the signal stays, and hides after the signal ends
 * (close delay).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w1920dp-h720dp-land-mdpi")
class SideCameraOverlayTest {
    private val app = RuntimeEnvironment.getApplication()
    private var service: DrivingAssistService? = null

    /** Hands the service the intents the app sent it (Robolectric only records them). */
    private fun deliver() {
        while (true) {
            val intent: Intent = shadowOf(app).nextStartedService ?: return
            if (intent.component?.className != DrivingAssistService::class.java.name) continue
            val s = service ?: Robolectric.buildService(DrivingAssistService::class.java, intent).create().get().also { service = it }
            s.onStartCommand(intent, 0, 1)
        }
    }

    @After
    fun dropTheOverlay() {
        AssistOverlay.instances[0] = null // the next case builds its own window for its application
    }

    @Test
    fun aRightTurnSignalAtSpeedShowsTheRightCameraOverlayUntilTheSignalEnds() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The head unit's four cameras under the app's default mapping (front 22, rear 20, left 23, right 21).
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        for (id in listOf("20", "21", "22", "23")) cameras.addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics())
        val hal = HeadUnit.install(app)
        hal.put(HeadUnit.GEAR, 0, intArrayOf(4), null) // D
        hal.put(HeadUnit.SPEED, 0, null, floatArrayOf(60f))
        hal.put(HeadUnit.TURN_SIGNAL, 0, intArrayOf(0), null)
        DrivingAssistService.start(app)
        Screen.waitFor("the driving-assist service to start") { deliver(); service?.laneChangeEngine != null }
        val overlay = AssistOverlay.keyHelper.getOverlay(app, 0)
        Screen.waitFor("the service to warm the overlay window") { overlay.overlayLayout != null }
        assertTrue(overlay.overlayLayout!!.visibility != View.VISIBLE)

        hal.put(HeadUnit.TURN_SIGNAL, 0, intArrayOf(2), null) // right
        Screen.waitFor("the side-camera overlay") { overlay.overlayLayout?.visibility == View.VISIBLE }
        assertEquals(listOf(CameraId.RIGHT), overlay.sides)
        val windows = (Shadow.extract<Any>(app.getSystemService(WindowManager::class.java)) as ShadowWindowManagerImpl).views
        assertTrue("the overlay is a window", windows.contains(overlay.overlayLayout))
        // Robolectric draws without a GPU, so no TextureView gets its SurfaceTexture by itself: hand the
        // shown tile one, as the compositor does on the car; the overlay then opens the right camera (21).
        val tile = (overlay.cameraViews.single() as OverlaySession).activeSurface()
        tile.textureView.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(false), 576, 432)
        Screen.waitFor("the right camera to open") { CameraSessionManager.helper.getInstance(app).openCameraIds.contains("21") }

        // While the signal stays on, the repeated trigger keeps pushing the hide back (close delay 2.5 s).
        repeat(40) { Screen.idle(1); Thread.sleep(50) }
        assertEquals(View.VISIBLE, overlay.overlayLayout!!.visibility)

        hal.put(HeadUnit.TURN_SIGNAL, 0, intArrayOf(0), null)
        Screen.waitFor("the overlay to hide after the close delay") { overlay.overlayLayout?.visibility != View.VISIBLE }
        assertEquals(0, (service!!.laneChangeEngine!!.state.value as LaneAssistState).side)
        service!!.onDestroy()
    }

    /** Showing the same side again after the overlay hid reuses the window instead of rebuilding it. */
    @Test
    fun aRepeatedShowOfTheSameSideReusesTheWindow() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        for (id in listOf("20", "21", "22", "23")) cameras.addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics())
        HeadUnit.install(app).put(HeadUnit.GEAR, 0, intArrayOf(4), null) // D
        val overlay = AssistOverlay.keyHelper.getOverlay(app, 0)

        AssistOverlayController.showLaneChangeAssist(app, 1, false) // left
        Screen.idle(5)
        val window = overlay.overlayLayout!!
        assertEquals(View.VISIBLE, window.visibility)
        overlay.hideOverlay()
        Screen.idle(5)
        AssistOverlayController.showLaneChangeAssist(app, 1, false) // left again, same settings
        Screen.idle(5)
        assertSame("the hidden window is shown again, not rebuilt", window, overlay.overlayLayout)
        assertEquals(View.VISIBLE, window.visibility)
    }
}

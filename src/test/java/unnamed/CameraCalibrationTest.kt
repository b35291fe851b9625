package unnamed

import android.graphics.Rect
import android.hardware.camera2.CameraManager
import android.view.TextureView
import cn.fenvedor.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics

/** 应用设置 → 相机标定 shows the calibration panel; a crop set there is what CropResolver reads. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class CameraCalibrationTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshSettings() {
        ConfigStore2.getInstance(app).prefs.edit().clear().commit()
    }

    @Test
    fun aCropSetOnTheCalibrationPageIsStoredWhereCropResolverReadsIt() {
        // The head unit's four cameras under the app's default mapping (front 22, rear 20, left 23, right 21).
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        for (id in listOf("20", "21", "22", "23")) cameras.addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics())
        val activity = Screen.launch(MainActivity::class.java)
        Screen.click(activity, "应用设置")
        Screen.click(activity, "相机标定")
        assertNotNull(Screen.texts(activity).toString(), Screen.node(activity, "启用画面裁剪"))
        assertNotNull(Screen.node(activity, "前方摄像头"))

        // 裁剪标定 of the first row (前方), the left edge in by two steps of 16 px, then 保存.
        Screen.click(activity, "裁剪标定")
        assertNotNull(Screen.node(activity, "裁剪标定 · 前方摄像头"))
        Screen.click(activity, "+16")
        Screen.click(activity, "+16")
        Screen.click(activity, "保存")

        assertEquals("32,0,1280,960,1280,960", ConfigStore2.getInstance(app).getString("camera_crop", "front", null))
        val crop = CropResolver.getInstance(app).parseCropConfig(CameraId.FRONT, CameraIdResolver.getInstance(app).getCameraId(CameraId.FRONT))
        assertTrue(crop.calibrated)
        assertEquals(Rect(32, 0, 1280, 960), crop.rect)
        // The row now shows the saved crop.
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).any { it.contains("[32,0][1280,960] · 已标定") })
    }

    /** The HUD shows the calibrated crop of the camera frame, scaled to fill its view. */
    @Test
    fun theHudShowsTheCalibratedCropOfTheFrame() {
        // The front camera's crop is the top-left quarter of its 1280x960 frame.
        ConfigStore2.getInstance(app).putString("camera_crop", "front", "0,0,640,480,1280,960")
        val hud = HudPresenter(app)
        hud.side = CameraId.FRONT
        hud.textureView = TextureView(app).apply { layout(0, 0, 640, 480) }
        hud.applyTransform()
        // The quarter's far corner, (320, 240) in the view-stretched frame, lands on the view's far corner.
        val corner = floatArrayOf(320f, 240f)
        hud.textureView!!.getTransform(null).mapPoints(corner)
        assertEquals(640f, corner[0], 0.5f)
        assertEquals(480f, corner[1], 0.5f)
    }
}

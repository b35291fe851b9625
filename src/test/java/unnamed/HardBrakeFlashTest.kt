package unnamed

import android.app.Application
import cn.fenvedor.feature.drivingassist.DrivingAssistService
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

/**
 * The driving-assist service as the Application starts it (1.5 s after start) runs the light
 * engine; a hard brake read from the HAL flashes the rear fog lamp through the HAL and restores it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HardBrakeFlashTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aHardBrakeWhileDrivingFlashesTheRearFogLampThroughTheHal() {
        val hal = HeadUnit.install(app)
        hal.put(HeadUnit.GEAR, 0, intArrayOf(4), null)
        hal.put(HeadUnit.SPEED, 0, null, floatArrayOf(120f))
        hal.put(BRAKE_PEDAL, 0, intArrayOf(1), null)
        hal.put(REAR_FOG, 0, intArrayOf(0), null)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5)) // past the 5 s cooldown that counts from boot
        val service = Robolectric.buildService(DrivingAssistService::class.java).create().startCommand(0, 1)
        val engine = service.get().lightEngine!!

        // The engine polls every 250 ms (real time); the first sample takes 120 km/h.
        waitRealTime("the first speed sample") { engine.lastSpeed == 120f }
        // 120 → 40 km/h in 500 ms: about 44 m/s², far above the 4 m/s² default threshold.
        hal.put(HeadUnit.SPEED, 0, null, floatArrayOf(40f))
        ShadowSystemClock.advanceBy(Duration.ofMillis(500))
        waitRealTime("the flash to start") { LampFlashController.flashActive }

        // The flash paces itself on the (simulated) clock; idling moves it on.
        var fogWentOn = false
        Screen.waitFor("the flash to end") {
            if (hal.get(REAR_FOG, 0)?.int32Values?.firstOrNull() == 1) fogWentOn = true
            !LampFlashController.flashActive
        }
        assertTrue("the rear fog lamp was switched on through the HAL", fogWentOn)
        assertEquals(0, hal.get(REAR_FOG, 0)!!.int32Values[0])
        service.destroy()
    }

    private fun waitRealTime(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    private companion object {
        const val BRAKE_PEDAL = 557846332
        const val REAR_FOG = 557843759
    }
}

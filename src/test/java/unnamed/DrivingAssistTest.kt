package unnamed

import android.app.Application
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrivingAssistTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Lane change: the HAL's right turn signal while driving picks side 2 and tells listeners. */
    @Test
    fun turnSignalFromTheHalPicksTheLaneChangeSide() {
        val hal = HeadUnit.install(app)
        hal.put(HeadUnit.GEAR, 0, intArrayOf(4), null)
        hal.put(HeadUnit.SPEED, 0, null, floatArrayOf(50f))
        hal.put(HeadUnit.TURN_SIGNAL, 0, intArrayOf(2), null)
        val assist = LaneChangeAssist(app)
        val heard = mutableListOf<Any?>()
        assist.listeners.add(Transformer { heard.add(it) })

        assist.sampleTurnSignal()

        assertEquals(2, (assist.state.value as LaneAssistState).side)
        assertEquals(listOf<Any?>(2), heard)
    }

    /** Steering hysteresis and close delay, lamp hold and priority, and the trigger speed. */
    @Test
    fun laneChangeSideFollowsSteeringHysteresisLampHoldAndSpeed() {
        HeadUnit.install(app)
        ConfigStore2.getInstance(app).putInt("drivingassist", 20, "trigger_speed_kmh")
        val cfg = DrivingAssistConfigLoader.load(app) // threshold 30°, hysteresis 10°, close delay 2500 ms
        val a = LaneChangeAssist(app)

        assertEquals(1, a.evaluate(cfg, 1000, 50f, null, null, null, 35f).side)
        assertEquals(1, a.evaluate(cfg, 1100, 50f, null, null, null, 25f).side)
        assertEquals(1, a.evaluate(cfg, 1200, 50f, null, null, null, 15f).side)
        assertEquals(0, a.evaluate(cfg, 3600, 50f, null, null, null, 15f).side)

        // The right lamp beats a left steering angle and is held 700 ms after it goes dark.
        assertEquals(2, a.evaluate(cfg, 5000, 50f, null, false, true, 40f).side)
        assertEquals(2, a.evaluate(cfg, 5600, 50f, null, false, false, 40f).side)
        assertEquals(1, a.evaluate(cfg, 5800, 50f, null, false, false, 40f).side)

        // Below the trigger speed nothing new triggers and the decided side is kept.
        assertEquals(0, a.evaluate(cfg, 6000, 10f, 2, null, null, null).side)
        assertEquals(1, a.side)
    }

    /** Narrow road: low speed in a forward gear triggers; with radar on, the nearer side wins. */
    @Test
    fun narrowAssistTriggersOnLowSpeedAndTheNearerRadarSide() {
        val hal = HeadUnit.install(app)
        hal.put(HeadUnit.GEAR, 0, intArrayOf(4), null)
        hal.put(HeadUnit.SPEED, 0, null, floatArrayOf(10f))
        val narrow = RadarAssistManager(app)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        narrow.poll()
        var s = narrow.stateFlow.value as RadarState
        assertTrue(s.triggered && s.lowSpeed)
        assertEquals(0, s.side)

        ConfigStore2.getInstance(app).putBoolean("narrowassist", "radar_enabled", true)
        hal.put(557844579, 0, intArrayOf(60), null) // left group
        hal.put(557844585, 0, intArrayOf(40), null) // right group
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        narrow.poll()
        s = narrow.stateFlow.value as RadarState
        assertTrue(s.leftNear && s.rightNear)
        assertEquals(2, s.side)

        hal.put(557844585, 0, intArrayOf(120), null)
        hal.put(HeadUnit.SPEED, 0, null, floatArrayOf(40f))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        narrow.poll()
        s = narrow.stateFlow.value as RadarState
        assertFalse(s.lowSpeed || s.rightNear)
        assertEquals(1, s.side)
    }

    /** Blind spot: a car in the right blind spot triggers side 2, but not below the set minimum speed. */
    @Test
    fun blindSpotTriggersOnTheOccupiedSideAboveTheMinimumSpeed() {
        val hal = HeadUnit.install(app)
        hal.put(HeadUnit.GEAR, 0, intArrayOf(4), null)
        hal.put(HeadUnit.SPEED, 0, null, floatArrayOf(15f))
        hal.put(641730598, 1, intArrayOf(0), null)
        hal.put(641730598, 4, intArrayOf(1), null)
        ConfigStore2.getInstance(app).putInt("blindspot", 30, "speed_min_kmh")
        val monitor = BlindSpotMonitor(app)
        monitor.poll()
        assertFalse((monitor.stateFlow.value as BlindSpotAssistState).active)

        hal.put(HeadUnit.SPEED, 0, null, floatArrayOf(60f))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        monitor.poll()
        val s = monitor.stateFlow.value as BlindSpotAssistState
        assertTrue(s.active)
        assertEquals(2, s.side)
    }
}

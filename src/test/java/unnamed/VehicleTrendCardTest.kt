package unnamed

import cn.fenvedor.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The 车辆状况 page draws the first commit's trend card (状态趋势: VehicleTrendChart.TrendChart with
 * StatusTrendContent); picking 温度信息 in its metric tabs stores the choice and draws the cabin and
 * outside temperature series of a recorded trip (legend 车内温度 / 车外温度).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class VehicleTrendCardTest {
    @Test
    fun trendCardShowsThePickedMetricOfARecordedTrip() {
        val app = RuntimeEnvironment.getApplication()
        HeadUnit.install(app, "EP40")
        // A trip of the last hour with ten stored samples, one a minute (cabin 22 ℃ rising, outside 15 ℃), recorded
        // once the tracker has replayed the stored history, before the page first reads the car.
        val tracker = EnergyTracker.lock.getInstance(app)
        Screen.waitFor("the energy tracker's history") { tracker.restored }
        val start = System.currentTimeMillis() - 3_600_000
        val samples = (0 until 10).map { i ->
            SampleRow(i * 60, 30f, 5f, 10f, 400f, -12f, 80f - i, false, null, 22f + i * 0.1f, 15f,
                null, null, null, null, null, null, null, null, null)
        }
        tracker.recordTrip(Trip(start, start + 600_000, start + 600_000, 1000f, 10f, 1f, 0f, 600_000, 600_000, 60f, 80f, 71f, samples))
        val activity = Screen.launch(MainActivity::class.java)
        Screen.click(activity, "车辆状况")
        Screen.waitFor("the trend card with its metric tabs", activity) {
            Screen.node(activity, "状态趋势") != null && Screen.node(activity, "温度信息") != null
        }
        Screen.click(activity, "温度信息")
        Screen.waitFor("the temperature series of the recorded trip", activity) {
            Screen.node(activity, "车内温度") != null && Screen.node(activity, "车外温度") != null
        }
        assertEquals("TEMPERATURE", app.getSharedPreferences("vehicle_trend", 0).getString("metric", null))
    }
}

package unnamed

import cn.fenvedor.app.MainActivity
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J1: the 车辆状况 page draws the temperatures the car's HAL reports, with a dash for a missing one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class VehicleStatusPageTest {
    @Test
    fun showsCabinAndOutsideTemperaturesFromTheHal() {
        val hal = HeadUnit.install(RuntimeEnvironment.getApplication())
        hal.put(557844019, 0, intArrayOf(420), null) // residual range (综合续航), so the only dashes are the temperatures
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.idle()
        Screen.click(activity, "车辆状况")
        Screen.waitFor("the range with dashes for the unread temperatures") {
            Screen.node(activity, "420") != null && Screen.node(activity, "车内") != null && Screen.node(activity, "—") != null
        }

        hal.put(559943563, 0, null, floatArrayOf(23.46f)) // cabin
        hal.put(559945996, 0, null, floatArrayOf(-4f)) // outside
        Screen.waitFor("the HAL temperatures") { Screen.node(activity, "23.5") != null && Screen.node(activity, "-4.0") != null }
        assertNull(Screen.node(activity, "—"))
    }
}

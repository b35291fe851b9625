package unnamed

import cn.fenvedor.app.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemProperties

/**
 * The 车辆状况 page is the first-commit root VehicleDashboardComponents.VehicleScreen; its overview card
 * shows the VIN the head unit reports and the range / cabin temperature that the HAL holds, and
 * follows a changed HAL value.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class VehicleDashboardPageTest {
    @Test
    fun overviewCardShowsTheCarAndTheHalValues() {
        val hal = HeadUnit.install(RuntimeEnvironment.getApplication(), "EP40")
        ShadowSystemProperties.override("ro.hozon.car.vin", "LNBSCCAK1PD123456")
        SystemProps.valueCache.clear()
        hal.put(557844019, 0, intArrayOf(420), null) // residual range (综合续航)
        hal.put(559943563, 0, null, floatArrayOf(23.46f)) // cabin temperature
        val activity = Screen.launch(MainActivity::class.java) // with window focus: the page loads only while in front
        Screen.click(activity, "车辆状况")
        Screen.waitFor("the overview card with the car and the HAL values", activity) {
            Screen.node(activity, "VIN LNBSCCAK1PD123456") != null &&
                Screen.node(activity, "420") != null && Screen.node(activity, "23.5") != null
        }
        assertNotNull(Screen.node(activity, "电池健康度")) // battery grid
        assertNotNull(Screen.node(activity, "胎压胎温")) // tyre card

        hal.put(559943563, 0, null, floatArrayOf(25f))
        Screen.waitFor("the changed cabin temperature") { Screen.node(activity, "25.0") != null }
    }
}

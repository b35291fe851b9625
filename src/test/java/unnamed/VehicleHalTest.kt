package unnamed

import android.app.Application
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VehicleHalTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Vehicle values are read from and written to the HAL through VhalClient's parcels. */
    @Test
    fun readsAndWritesVehiclePropertiesThroughTheHal() {
        val hal = HeadUnit.install(app)
        hal.put(HeadUnit.SPEED, 0, null, floatArrayOf(42.5f))
        assertEquals(42.5f, VehicleConfigReader.getSpeed())

        assertEquals(vehiclehal.VehicleHalStandIn.STATUS_NOT_AVAILABLE, VhalClient.INSTANCE.readProperty(HeadUnit.GEAR, 0).status)
        assertNull(VehicleConfigReader.getGear())

        assertEquals(0, VhalClient.setIntProperty(VhalClient.INSTANCE, HeadUnit.GEAR, 3))
        assertArrayEquals(intArrayOf(3), hal.get(HeadUnit.GEAR, 0).int32Values)
        assertEquals(3, VehicleConfigReader.getGear())
    }

    /** Without the vendor car properties, or on an emulator build, the range reads stay off. */
    @Test
    fun vehicleReadsStayOffUnlessTheBuildIsAHeadUnit() {
        val hal = HeadUnit.install(app, carCode = null)
        hal.put(HeadUnit.GEAR, 0, intArrayOf(4), null)
        assertNull(VehicleConfigReader.getGear())

        HeadUnit.props("EP40")
        org.robolectric.shadows.ShadowSystemProperties.override("ro.hardware", "ranchu")
        assertNull(VehicleConfigReader.getGear())

        HeadUnit.props("EP40")
        assertEquals(4, VehicleConfigReader.getGear())
        // Out of the 1..4 gear range counts as unknown.
        hal.put(HeadUnit.GEAR, 0, intArrayOf(7), null)
        VehicleConfigReader.cachedGear = null
        assertNull(VehicleConfigReader.getGear())
    }
}

package unnamed

import android.content.Context
import org.robolectric.shadows.ShadowSystemProperties
import vehiclehal.VehicleHalStandIn

/**
 * Test setup only: makes the process look like a Hozon head unit (a non-emulator build with the
 * vendor car-code property) and points VhalClient at the in-memory HAL stand-in. The app caches
 * these answers in statics that outlive one Robolectric test, so they are cleared here, as is the
 * settings store, which keeps one instance for the whole process.
 */
object HeadUnit {
    const val GEAR = 557844012
    const val SPEED = 559941197
    const val TURN_SIGNAL = 557844605

    fun props(carCode: String?) {
        ShadowSystemProperties.override("ro.kernel.qemu", "0")
        ShadowSystemProperties.override("ro.hardware", "qcom")
        ShadowSystemProperties.override("ro.product.model", "EP40")
        ShadowSystemProperties.override("ro.build.fingerprint", "hozon/ep40/ep40:9/PQ1A/1:user/release-keys")
        ShadowSystemProperties.override("ro.hozon.car.code", carCode ?: "")
        SystemProps.valueCache.clear()
        VehicleEnvironment.emulatorCache = null
        VehicleEnvironment.realVehicleCache = null
        VehicleConfigReader.cachedGear = null
    }

    fun install(context: Context, carCode: String? = "EP40"): VehicleHalStandIn {
        ConfigStore2.getInstance(context).prefs.edit().clear().commit()
        props(carCode)
        return VehicleHalStandIn.install().also { it.clear() }
    }
}

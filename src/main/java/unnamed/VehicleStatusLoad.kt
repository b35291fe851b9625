/*
 * Loads the vehicle state that the vehicle status page (车辆状况) draws. The app's state sampler
 * (VehicleStateSampler, sampler-vslow) reads the full state every 2 s; while the page is shown
 * this takes its latest snapshot every 2 s, and reads the state from the HAL itself when the
 * sampler has no recent snapshot (not started yet, or its last read is older than 5 s).
 */
@file:JvmName("VehicleStatusLoad")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** The latest full vehicle state; null until the first read. */
@Composable
fun rememberVehicleState(): State<VehicleSnapshot?> {
    val state = remember { mutableStateOf<VehicleSnapshot?>(null) }
    LaunchedEffect(Unit) {
        while (true) {
            val snapshot = withContext(Dispatchers.IO) {
                try {
                    VehicleStateSampler.getCachedSample(5000L) ?: VehicleConfigReader.readVehicleState()
                } catch (t: Throwable) {
                    AppLogger.log("W", "车辆状况", "车辆状态读取失败", t)
                    null
                }
            }
            if (snapshot != null) {
                state.value = snapshot
            }
            delay(2000L)
        }
    }
    return state
}

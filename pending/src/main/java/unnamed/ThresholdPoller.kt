/*
 * Runs endless polling loops that read a value on the IO dispatcher and publish it into a shared
 * state. The loops stop only through cancellation.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ThresholdPoller(
    val isPollingEnabled: Boolean,
    val _isOpen: MutableState<Any?>,
) {
    suspend fun poll() {
        if (!isPollingEnabled) return

        while (true) {
            val sensorValue = withContext(Dispatchers.IO) { readSensor() }

            // Set when the reading is strictly above the threshold.
            _isOpen.value = (sensorValue != null && sensorValue > WARNING_THRESHOLD)

            delay(POLL_INTERVAL_MS)
        }
    }

    suspend fun pollBattery() {
        if (!isPollingEnabled) return

        while (true) {
            val newValue = withContext(Dispatchers.IO) { readBattery() }
            // The state is written only when the value changes, so identical readings do not touch
            // it.
            if (newValue != _isOpen.value) {
                _isOpen.value = newValue
            }
            delay(BATTERY_POLL_INTERVAL_MS)
        }
    }

    private companion object {
        const val POLL_INTERVAL_MS = 5000L
        const val BATTERY_POLL_INTERVAL_MS = 300L
        const val WARNING_THRESHOLD = 3.0f
    }
}

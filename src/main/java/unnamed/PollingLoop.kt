/*
 * Polls the source, republishing the sorted trips, the active current trip, the items and the
 * status on every cycle, and marks the data as loaded. After each refresh it chooses the wait: 2
 * seconds when the effective selected trip is the current one, 30 seconds otherwise. When disabled
 * it returns at once. The loop runs until the effect that runs it is cancelled (during the delay).
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Refreshes the trip lists from the source, polling faster while the selected trip is the current one.
class PollingLoop(
    val enabled: Boolean,
    val source: EnergyTracker,
    val tripsState: MutableState<Any?>,
    val currentTripState: MutableState<Any?>,
    val itemsState: MutableState<Any?>,
    val statusState: MutableState<Any?>,
    val loadedState: MutableState<Any?>,
    val selectedIdState: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!this.enabled) {
            return
        }
        var interval: Long
        while (true) {
            // Trips are republished sorted by start time, newest first (SortComparators kind 22),
            // on every cycle.
            this.tripsState.value = source.recentTrips.sortedWith(compareByDescending<Any?> { (it as Trip).startedAtMs })
            val currentTripState = this.currentTripState
            var current: Trip? = source.tripBuilder.snapshot()
            // Only an active trip is published as current; otherwise observers see null.
            if (current == null || !current.hasStarted()) {
                current = null
            }
            currentTripState.value = current
            val itemsState = this.itemsState
            var items: List<*>? = source.trips
            // A null item list is published as an empty list, so observers never receive null.
            if (items == null) {
                items = emptyList<Any?>()
            }
            itemsState.value = items
            this.statusState.value = source.isRecordingEnabled()
            loadedState.value = true
            val value = this.currentTripState.value as Trip?
            val currentId: Long?
            if (value != null) {
                currentId = value.startedAtMs
            } else {
                currentId = null
            }
            // The effective selection is the stored selection, else the current trip's id, else
            // the first trip's id, else null. It is used only to choose the interval and is never
            // written back.
            var selectedId = selectedIdState.value as Long?
            if (selectedId == null) {
                if (currentId == null) {
                    val first = (this.tripsState.value as List<*>).firstOrNull() as Trip?
                    if (first != null) {
                        selectedId = first.startedAtMs
                    } else {
                        selectedId = null
                    }
                } else {
                    selectedId = currentId
                }
            }
            // For example, a current id of 7 with a selection of 7 gives 2000 ms, while a
            // selection of 3 or no current trip gives 30000 ms.
            if (currentId != null) {
                val currentValue: Long = currentId
                if (selectedId != null && selectedId == currentValue) {
                    interval = 2000L
                } else {
                    interval = 30000L
                }
            } else {
                interval = 30000L
            }
            delay(interval)
        }
    }
}

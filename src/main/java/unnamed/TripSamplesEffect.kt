/*
 * The trip page's sample loader, run as a LaunchedEffect keyed by the selected group: reads the
 * selected trip's (or merge group's) samples on the IO dispatcher and publishes them together
 * with the start time of the trip they belong to. With no selection it publishes no samples.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TripSamplesEffect(
    val selected: TripGroup?,
    val samplesState: MutableState<Any?>,
    val samplesTripIdState: MutableState<Any?>,
    val tracker: EnergyTracker,
    val recentTripsState: MutableState<Any?>,
    val mergeRecordsState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val group = selected
        if (group == null) {
            samplesState.value = emptyList<Any?>()
            samplesTripIdState.value = -1L
            return
        }
        val rows = withContext(Dispatchers.IO) {
            TripSampleLoader.loadSamples(tracker, group, mergeRecordsState, recentTripsState)
        }
        samplesState.value = rows
        samplesTripIdState.value = group.trip.startedAtMs
    }
}

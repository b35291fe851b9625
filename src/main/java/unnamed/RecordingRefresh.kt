@file:JvmName("RecordingRefresh")
/*
 * The recording page's follow-up after the user stops recording (RecordingToggleAction's stop
 * path): once the service has finished the segment it was writing (neither recording nor stopping),
 * the page's refresh counter is bumped, so the recordings list is read again and shows that segment.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import cn.fenvedor.recorder.RecordingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

fun launchRefreshAfterStop(scope: CoroutineScope, refreshCounter: MutableIntState) {
    scope.launch {
        RecordingService.recordState.first { !it.recording && !it.stopping }
        refreshCounter.intValue = refreshCounter.intValue + 1
    }
}

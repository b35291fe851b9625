/*
 * The vehicle status page's loading frame (VehicleDashboardComponents.VehicleScreenContent draws
 * the page body through it): the body is drawn all the time, from the blank vehicle state until
 * the first reading arrives, and while loading is true a thin progress bar runs across its top.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object LoadingContainer {
    /** Draws content, with a progress bar over its top edge while loading. */
    @JvmStatic
    @Composable
    fun content(loading: Boolean, content: @Composable () -> Unit) {
        Box(Modifier.fillMaxWidth()) {
            content()
            if (loading) {
                LinearProgressIndicator(Modifier.fillMaxWidth().align(Alignment.TopCenter))
            }
        }
    }
}

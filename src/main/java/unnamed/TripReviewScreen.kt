/*
 * The 驾驶行程 page as the page router (PageRouter) calls it: the trip review page (trip selector, summary and charts).
 * The page's root composable is TripChartsKt.tripDetailScreen (first commit).
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** 「驾驶行程」页面入口。 */
object TripReviewScreen {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier?) {
        TripChartsKt.tripDetailScreen(modifier, currentComposer, 0)
    }
}

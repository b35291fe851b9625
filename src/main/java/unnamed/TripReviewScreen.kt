/*
 * The 驾驶行程 page as the page router (PageRouter) calls it: the trip review page (trip selector,
 * summary and charts), whose root is TripChartsKt.tripDetailScreen.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** 「驾驶行程」页面入口。 */
object TripReviewScreen {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier?) {
        TripChartsKt.tripDetailScreen(modifier ?: Modifier, currentComposer, 0)
    }
}

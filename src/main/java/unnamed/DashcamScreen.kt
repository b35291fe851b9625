/*
 * The 行车记录 page as the page router (PageRouter) calls it: the dashcam page (recording settings, recordings list, storage).
 * Until the page's root composable from its first-commit files lands, the page shows its title.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** 「行车记录」页面入口。 */
object DashcamScreen {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier?) {
        // TODO(page): RecordingPanelsKt.StorageScreen(modifier ?: Modifier, currentComposer, 0) (H37)
        Text("行车记录", modifier ?: Modifier, style = MaterialTheme.typography.headlineMedium)
    }
}

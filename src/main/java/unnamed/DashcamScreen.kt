/*
 * The 行车记录 page as the page router (PageRouter) calls it: the dashcam page (recording toggle and
 * settings, recordings list, write monitor, storage status), whose root is RecordingPanelsKt.StorageScreen.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** 「行车记录」页面入口。 */
object DashcamScreen {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier?) {
        RecordingPanelsKt.StorageScreen(modifier ?: Modifier, currentComposer, 0)
    }
}

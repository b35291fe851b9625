/*
 * The Car Play page as the page router (PageRouter) calls it: the Car Play page (phone projection: connect steps, hotspot, QR pairing).
 * It shows the page's first-commit root, CarPlayScreensKt.CarPlayConnectScreen.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** 「Car Play」页面入口。 */
object CarPlayScreen {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier?) {
        CarPlayScreensKt.CarPlayConnectScreen(modifier ?: Modifier, currentComposer, 0)
    }
}

/*
 * The Car Play page as the page router (PageRouter) calls it: the Car Play page (phone projection: connect steps, hotspot, QR pairing).
 * Until the page's root composable from its first-commit files lands, the page shows its title.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** 「Car Play」页面入口。 */
object CarPlayScreen {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier?) {
        // TODO(page): CarPlayScreensKt.CarPlayConnectScreen(modifier ?: Modifier, currentComposer, 0) (needs CarPlayManager.kt, CarPlayUiState and their session/hotspot types)
        Text("Car Play", modifier ?: Modifier, style = MaterialTheme.typography.headlineMedium)
    }
}

/*
 * The 驾驶辅助 page as the page router (PageRouter) calls it: the driving assist page (lane change, narrow road, blind spot, light assist, HUD).
 * Until the page's root composable from its first-commit files lands, the page shows its title.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** 「驾驶辅助」页面入口。 */
object DrivingAssistScreen {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier?) {
        // TODO(page): AssistSettingsScreens.assistSettingsPage(...)
        Text("驾驶辅助", modifier ?: Modifier, style = MaterialTheme.typography.headlineMedium)
    }
}

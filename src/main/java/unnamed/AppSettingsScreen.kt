/*
 * The app settings page (应用设置) as the page router (PageRouter) calls it, with the open
 * settings sub-page and the handler that opens another one (SettingsPageNavigator). The decompiled router names it AppScreens.AppSettings; the
 * settings sub-navigation (AppScreens.SettingsNavHost over SettingsPage) is still pending. Until it
 * lands, the page shows its title.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** 「应用设置」页面入口。 */
object AppSettingsScreen {
    @JvmStatic
    @Composable
    fun show(page: SettingsPage, onNavigate: Transformer, modifier: Modifier = Modifier) {
        // TODO(page): AppScreens.SettingsNavHost(page, onNavigate, modifier, ...)
        Text("应用设置", modifier, style = MaterialTheme.typography.headlineMedium)
    }
}

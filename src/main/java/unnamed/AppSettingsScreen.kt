/*
 * The app settings page (应用设置) as the page router (PageRouter) calls it, with the open
 * settings sub-page and the handler that opens another one (SettingsActionHandler kind 2). The decompiled router names it AppScreens.AppSettings; the
 * settings sub-navigation is SettingsScreens.SettingsNavHost over SettingsPage (moved out of
 * AppScreens); on the root list the page also shows the theme mode choice (LocalThemeModeControl).
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** 「应用设置」页面入口。 */
object AppSettingsScreen {
    @JvmStatic
    @Composable
    fun show(page: SettingsPage, onNavigate: Transformer, modifier: Modifier = Modifier) {
        // The root list shows the theme mode choice above its entry cards.
        val themeControl = LocalThemeModeControl.current
        val navigate = remember(onNavigate) { { target: SettingsPage -> onNavigate.transform(target); Unit } }
        Column(modifier) {
            if (page == SettingsPage.ROOT && themeControl != null) {
                themeModeSection(themeControl.mode, themeControl.onModeChange, Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))
            }
            SettingsScreens.SettingsNavHost(page, navigate, Modifier.weight(1f), currentComposer, 0, 0)
        }
    }
}

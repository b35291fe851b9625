/*
 * The main screen shell: a side navigation over the configured pages and a content area for the
 * selected page. The selection is the page label, starts at the first page and survives
 * recreation. Theme mode, primary colour and window focus are handed in for the pages that use
 * them (the settings page and the screensaver); the content area shows the selected page's title
 * until the page router is plugged in.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** 主界面外壳：左侧导航 + 当前页面。 */
@Composable
fun MainScreen(
    windowSizeClass: WindowSizeClass,
    themeMode: ThemeMode,
    onThemeModeChange: (ThemeMode) -> Unit,
    primaryColor: Color,
    onPrimaryColorChange: (Color) -> Unit,
    windowFocused: Boolean,
    config: MainScreenConfig,
) {
    val pages = config.pages
    var selectedPage by rememberSaveable { mutableStateOf(pages.firstOrNull()?.label ?: "") }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Row(Modifier.fillMaxSize()) {
            NavigationRail {
                for (page in pages) {
                    NavigationRailItem(
                        selected = page.label == selectedPage,
                        onClick = { selectedPage = page.label },
                        icon = { Icon(page.icon, contentDescription = page.label) },
                        label = { Text(page.label) },
                    )
                }
            }
            Box(Modifier.weight(1f).fillMaxHeight().padding(24.dp)) {
                Text(selectedPage, style = MaterialTheme.typography.headlineMedium)
            }
        }
    }
}

/*
 * The main screen shell: a side navigation over the configured pages and a content area where the
 * page router (PageRouter) shows the selected page. The selection is the page label, starts at the
 * first page and survives recreation: a saved label is restored through PageKeyRestore, which
 * falls back to the first page when the catalog no longer has it. The open sub-page of 应用设置
 * survives recreation the same way (SettingsPageRestore); a SettingsActionHandler of kind 2 opens a
 * sub-page for the pages, and notices open pages through the one of kind 1 installed in NoticeStore. Window
 * focus and size class reach the pages through the router's ScreenState. The theme mode and its
 * switch reach the settings page through LocalThemeModeControl; the primary colour is handed in
 * for a colour control that no page has yet. The side navigation scrolls
 * when its items do not fit the height.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Saves the selected page label as it is; a restored label goes through PageKeyRestore. */
private val pageKeySaver = Saver<String, String>(
    save = { it },
    restore = { PageKeyRestore().transform(it) as String },
)

/** Saves the settings sub-page by name; a restored name goes through SettingsPageRestore. */
private val settingsPageSaver = Saver<SettingsPage, String>(
    save = { it.name },
    restore = { SettingsPageRestore().transform(it) as SettingsPage },
)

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
    val selectedPage = rememberSaveable(stateSaver = pageKeySaver) { mutableStateOf(pages.firstOrNull()?.label ?: "") }
    val settingsPage = rememberSaveable(stateSaver = settingsPageSaver) { mutableStateOf(SettingsPage.ROOT) }
    val focused = rememberUpdatedState(windowFocused)
    val settingsHandler = remember { SettingsActionHandler(settingsPage, selectedPage, 2) }
    val screenState = remember(windowSizeClass) {
        ScreenState(selectedPage, focused, windowSizeClass, settingsPage, settingsHandler)
    }
    // Notices open pages through NoticeStore.pendingDialog: point it at this screen's state.
    LaunchedEffect(settingsPage, selectedPage) {
        PageLinkInstaller(settingsPage, selectedPage).invoke()
    }
    val router = remember { PageRouter() }
    // The settings page switches the theme mode through this control.
    CompositionLocalProvider(LocalThemeModeControl provides ThemeModeControl(themeMode, onThemeModeChange)) {
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Row(Modifier.fillMaxSize()) {
            NavigationRail {
                Column(
                    Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    for (page in pages) {
                        NavigationRailItem(
                            selected = page.label == selectedPage.value,
                            onClick = { selectedPage.value = page.label },
                            icon = { Icon(page.icon, contentDescription = page.label) },
                            label = { Text(page.label) },
                        )
                    }
                }
            }
            Box(Modifier.weight(1f).fillMaxHeight().padding(24.dp)) {
                // The router is a compiled composable lambda (title, state, composer, change bits);
                // it works out the change bits itself when given 0.
                router.invoke(selectedPage.value, screenState, currentComposer, 0)
            }
        }
    }
    }
}

/*
 * What the main screen hands the page router (PageRouter) and through it the pages: the main
 * navigation (the selected page label), the window focus and size class of the shell, and the
 * settings page's UI state with the handler its changes go through. MainScreen builds it from the
 * state it holds; the router's page actions switch pages through mainModel.
 */
package unnamed

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/** 页面路由的输入：当前页面、窗口状态、设置页状态。 */
class ScreenState(
    /** The selected page label (the saved navigation state); setting it switches the page. */
    @JvmField val mainModel: MutableState<String>,
    /** Whether the activity window has focus (the screensaver page uses it). */
    @JvmField val displayModel: State<Boolean>,
    /** The window size class, for pages that lay out by width. */
    @JvmField val secondaryModel: WindowSizeClass,
    /** The settings page's state: theme choice, primary colour and the open sub-page. */
    @JvmField val settingsState: State<SettingsUiState>,
    /** Where the settings page sends theme changes and sub-page navigation. */
    @JvmField val settingsHandler: SettingsHandler,
)

/** 应用设置页的界面状态。 */
class SettingsUiState(
    @JvmField val themeMode: ThemeMode,
    val primaryColor: Color,
    /** The open settings sub-page (ROOT is the overview). */
    @JvmField val page: SettingsPage,
)

/** 应用设置页的操作：主题、主色、子页面跳转。 */
class SettingsHandler(
    @JvmField val onThemeModeChange: (ThemeMode) -> Unit,
    @JvmField val onPrimaryColorChange: (Color) -> Unit,
    @JvmField val onNavigate: (SettingsPage) -> Unit,
)

/*
 * What the main screen hands the page router (PageRouter) and through it the pages: the main
 * navigation (the selected page label), the window focus and size class of the shell, and the open
 * sub-page of 应用设置 with the handler that opens one (SettingsActionHandler kind 2, which also selects
 * the 应用设置 page). MainScreen builds it from the state it holds.
 */
package unnamed

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** 页面路由的输入：当前页面、窗口状态、设置子页面。 */
class ScreenState(
    /** The selected page label (the saved navigation state); setting it switches the page. */
    @JvmField val mainModel: MutableState<String>,
    /** Whether the activity window has focus (the screensaver page uses it). */
    @JvmField val displayModel: State<Boolean>,
    /** The window size class, for pages that lay out by width. */
    @JvmField val secondaryModel: WindowSizeClass,
    /** The open sub-page of 应用设置 (ROOT is the overview). */
    @JvmField val settingsState: MutableState<SettingsPage>,
    /** Opens a settings sub-page: transform(SettingsPage) also selects the 应用设置 page. */
    @JvmField val settingsHandler: Transformer,
)

/*
 * The screensaver page (系统屏保) as the page router (PageRouter) calls it, with the window focus
 * state of the shell. Until the page's root composable from its first-commit files lands, the page
 * shows its title.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/** 「系统屏保」页面入口。 */
object ScreensaverScreen {
    @JvmStatic
    @Composable
    fun show(displayModel: State<Boolean>, modifier: Modifier?) {
        // TODO(page): screensaver page root (CarScreens / ScreensaverUi settings page)
        Text("系统屏保", modifier ?: Modifier, style = MaterialTheme.typography.headlineMedium)
    }
}

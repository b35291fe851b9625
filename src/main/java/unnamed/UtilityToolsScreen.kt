/*
 * The utility tools page (实用工具, screenshots) as the page router (PageRouter) calls it: the main
 * navigation state and the page's action. The decompiled router names it
 * Arrangements.showUtilityTools. Until the page's root composable from its first-commit files
 * lands, the page shows its title.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** 「实用工具」页面入口。 */
object UtilityToolsScreen {
    @JvmStatic
    @Composable
    fun show(mainModel: MutableState<String>, onAction: () -> Unit, modifier: Modifier?) {
        // TODO(page): utility page root (ScreenshotButton / RecentScreenshotPanel)
        Text("实用工具", modifier ?: Modifier, style = MaterialTheme.typography.headlineMedium)
    }
}

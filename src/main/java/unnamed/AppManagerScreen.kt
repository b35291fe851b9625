/*
 * The 应用管理 page as the page router (PageRouter) calls it: the app management page (installed apps, desktop icons, filters).
 * Until the page's root composable from its first-commit files lands, the page shows its title.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** 「应用管理」页面入口。 */
object AppManagerScreen {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier?) {
        AppManagerPage(modifier)
    }
}

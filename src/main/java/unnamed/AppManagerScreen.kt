/*
 * The 应用管理 page as the page router (PageRouter) calls it: it shows the page's root composable,
 * AppManagerPage (system status, the car's apps with filter, search and actions, bulk optimisation).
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

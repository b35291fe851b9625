/*
 * What the page router shows for a page without content of its own (哨兵守护 and unknown titles):
 * the page title. The decompiled router names it Arrangements.showPlaceholder.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** 占位页面：只显示标题。 */
object PagePlaceholder {
    @JvmStatic
    @Composable
    fun show(title: String, modifier: Modifier?) {
        Text(title, modifier ?: Modifier, style = MaterialTheme.typography.headlineMedium)
    }
}

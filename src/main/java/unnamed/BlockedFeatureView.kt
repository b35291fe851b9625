/*
 * What the page router shows instead of a page whose feature keys are all refused by the licence
 * (LicenseManager2): the feature's name and description from its licence metadata, that it is not
 * activated, and a button that runs the router's action (it opens the licence page of 应用设置).
 * The decompiled router names it SortedArrays.showBlockedFeature.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** 功能未授权时的页面。 */
object BlockedFeatureView {
    @JvmStatic
    @Composable
    fun show(featureKey: String, onAction: () -> Unit, modifier: Modifier?) {
        val meta = LicenseManager2.describeFeature(featureKey)
        Column((modifier ?: Modifier).widthIn(max = 1080.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(meta.name, style = MaterialTheme.typography.headlineMedium)
            Text("当前状态：未开通", style = MaterialTheme.typography.bodyLarge)
            if (meta.descMd.isNotBlank()) {
                Text(meta.descMd, style = MaterialTheme.typography.bodyMedium)
            }
            Button(onClick = onAction) { Text("查看许可证") }
        }
    }
}

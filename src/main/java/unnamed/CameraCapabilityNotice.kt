/*
 * What the page router shows for 行车记录 / 哨兵守护 when the head unit's cameras cannot serve the
 * page: the page title and the capability message CameraCapability.checkCameraCapability gave.
 * Each title and message shown is logged once (PageNoticeAction kind 0, tag 相机能力). The
 * decompiled router names it SecureRandomUtil.showScreen.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** 摄像头不满足页面要求时的提示。 */
object CameraCapabilityNotice {
    @JvmStatic
    @Composable
    fun show(title: String, message: String, modifier: Modifier?) {
        LaunchedEffect(title, message) {
            PageNoticeAction(title, message, null, 0.toByte()).invoke(this, null)
        }
        Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(title, style = MaterialTheme.typography.headlineMedium)
            Text(message, style = MaterialTheme.typography.bodyLarge)
        }
    }
}

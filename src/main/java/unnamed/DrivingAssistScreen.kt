/*
 * The 驾驶辅助 page as the page router (PageRouter) calls it: the driving assist page (lane change, narrow road, blind spot, light assist, HUD).
 * Its root is AssistSettingsScreens.cameraAssistSection: the 画面辅助 / 灯光辅助 tabs.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** 「驾驶辅助」页面入口。 */
object DrivingAssistScreen {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier?) {
        AssistSettingsScreens.cameraAssistSection(modifier ?: Modifier, currentComposer, 0)
    }
}

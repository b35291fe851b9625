/*
 * The utility tools page (实用工具, screenshots) as the page router (PageRouter) calls it: the main
 * navigation state and the page's action. The decompiled router names it
 * Arrangements.showUtilityTools. The page is the screenshot page, ScreenshotScreens.SettingsContent.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** 「实用工具」页面入口。 */
object UtilityToolsScreen {
    @JvmStatic
    @Composable
    fun show(mainModel: MutableState<String>, onAction: () -> Unit, modifier: Modifier?) {
        // The screenshot page (gallery, capture card, LAN export): back through the page action;
        // the overlay-permission dialog and the cloud-sync link open 应用设置.
        ScreenshotScreens.SettingsContent(onAction, { mainModel.value = "应用设置" }, { mainModel.value = "应用设置" }, modifier ?: Modifier, currentComposer, 0)
    }
}

/*
 * Layer composed after MainScreen for content that sits above every page (remote notices,
 * dialogs). It draws the tyre alarm notice (tireAlarmNotice), the forced-update overlay and the
 * remote-notice dialog (remoteNoticeDialog).
 */
package unnamed

import androidx.compose.runtime.Composable

/** 全局浮层：胎压告警等顶栏通知、远程通知。 */
@Composable
fun AppOverlays() {
    tireAlarmNotice()
    UpdateScreensKt.showUpdateEntry(androidx.compose.runtime.currentComposer, 0)
    remoteNoticeDialog()
}

/*
 * Layer composed after MainScreen for content that sits above every page (remote notices,
 * dialogs). It draws the tyre alarm notice (tireAlarmNotice) and the forced-update overlay; the remote notices are not drawn yet.
 */
package unnamed

import androidx.compose.runtime.Composable

/** 全局浮层：胎压告警等顶栏通知（远程通知暂不绘制）。 */
@Composable
fun AppOverlays() {
    tireAlarmNotice()
    UpdateScreensKt.showUpdateEntry(androidx.compose.runtime.currentComposer, 0)
}

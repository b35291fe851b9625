/*
 * Layer composed after MainScreen for content that sits above every page (remote notices,
 * dialogs). In this first form it draws nothing: the notice store it will read has not landed.
 */
package unnamed

import androidx.compose.runtime.Composable

/** 全局浮层：远程通知等（首版暂不绘制内容）。 */
@Composable
fun AppOverlays() {
}

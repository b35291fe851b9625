/*
 * The remote-notice dialog over every page (AppOverlays draws it): the notice in
 * NoticeStore.notices whose id NoticeStore.pendingState holds, in the first commit's dialog body
 * (NoticeDialogContent); a dismiss and every button press (NoticeActionHandler) clear the id. The
 * first commit has neither this host nor the notification centre that opens a notice
 * (OpenRemoteNotice): this is the plainest host their callers imply, and it opens the newest
 * waiting notice whenever that changes (one arrives, or the newest one is done with).
 */
@file:JvmName("RemoteNoticeDialog")

package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** 远程通知弹窗。 */
@Composable
fun remoteNoticeDialog() {
    val notices = NoticeStore.notices.value as List<*>
    val newest = notices.lastOrNull() as RemoteNotice?
    LaunchedEffect(newest?.noticeId) {
        if (newest != null) NoticeStore.pendingState.value = newest.noticeId
    }
    val openedId = NoticeStore.pendingState.value
    val notice = notices.firstOrNull { (it as RemoteNotice).noticeId == openedId } as RemoteNotice? ?: return
    val palette = LocalAppColors.current
    val context = LocalContext.current
    Dialog(onDismissRequest = { NoticeStore.pendingState.value = null }) {
        Surface(shape = RoundedCornerShape(24.dp), color = Color(palette.surface.toULong())) {
            NoticeDialogContent(notice, palette, context).invoke(currentComposer, 0)
        }
    }
}

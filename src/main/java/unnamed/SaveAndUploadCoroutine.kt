/*
 * Saves a draft record on the IO dispatcher, toggling savingState around the save, then starts an
 * outbox upload only if the save returned true. Status text for the user goes into messageState.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SaveAndUploadCoroutine(
  private val draft: FeedbackDetail,
  private val context: Context,
  private val savingState: MutableState<Boolean>,
  private val title: String,
  private val messageState: MutableState<String>,
  private val inputState: MutableState<String>,
  private val scope: CoroutineScope,
  private val uploadingState: MutableState<Boolean>,
) {
  suspend operator fun invoke() {
    savingState.value = true
    val path = draft.info.feedbackNo
    // Any result other than true, including null, is treated as a failed save.
    // RecordSyncCoroutine kind 5: the reply is queued in the outbox (FeedbackOutbox.saveReply).
    val saved = withContext(Dispatchers.IO) { FeedbackOutbox.saveReply(context, path, title) }
    savingState.value = false
    if (saved != true) {
      messageState.value = "保存失败，请重试"
      return
    }
    messageState.value = "已提交，正在上传…"
    // The input is cleared only after a successful save, so a failed save keeps the user's text.
    inputState.value = ""
    // UploadCompletion (kind 8, not in the first commit): the pass's result comes back on a
    // background thread and is shown from the page's scope; uploadingState tells the page whether
    // the reply went up (it then reloads the replies of this feedback). A reply that did not go up
    // stays in the outbox for the uploader's minute loop.
    FeedbackUploader.drainOutboxAsync(context) { result ->
      val sent = (result as DrainResult).fail == 0 && result.ok > 0
      scope.launch {
        messageState.value = if (sent) "追问已发送" else "网络不可用，追问已保存，稍后自动补传"
        uploadingState.value = sent
      }
    }
  }
}

/*
 * Saves a draft record on the IO dispatcher, toggling savingState around the save, then starts an
 * outbox upload only if the save returned true. Status text for the user goes into messageState.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveAndUploadCoroutine(
  private val draft: ItemDetail,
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
    val path = draft.entry.path
    // Any result other than true, including null, is treated as a failed save.
    val saved = withContext(Dispatchers.IO, RecordSyncCoroutine(context, path, title, null, 5))
    savingState.value = false
    if (saved != true) {
      messageState.value = "保存失败，请重试"
      return
    }
    messageState.value = "已提交，正在上传…"
    // The input is cleared only after a successful save, so a failed save keeps the user's text.
    inputState.value = ""
    FeedbackUploader.drainOutboxAsync(
      context,
      UploadCompletion(scope, messageState, context, path, uploadingState, 8),
    )
  }
}

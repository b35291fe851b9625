/*
 * The feedback form of 帮助与反馈's 反馈 tab (HelpScreen.helpScreen; the first commit's tab page,
 * PageKit.feedbackPage, is not in the tree; this is its call site in small): category (FeedbackCategory), description (checked by
 * MediaFileUtils.validateDescription), contact, and the first commit's 共享日志 section (ShareLogSection,
 * CameraPreview case 8; shareLog: FeedbackTask kind 0
 * packs the logs into the item's att folder as the diagnostics attachment). 提交反馈 writes the item
 * into the outbox through FeedbackOutbox.saveDraft (SuspendTask case 6) on the IO dispatcher, then
 * starts an upload pass (FeedbackUploader.drainOutboxAsync), as SaveAndUploadCoroutine does for a
 * reply. A failed upload stays in the outbox for the uploader's minute loop.
 */
@file:JvmName("FeedbackForm")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 意见反馈表单：类型、问题描述、联系方式、附带诊断日志，提交后进入待发送队列并立即补传。 */
@Composable
fun feedbackForm() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The outbox folder's name; a new one after each submitted feedback.
    val clientId = remember { mutableStateOf(UUID.randomUUID().toString()) }
    val category = remember { mutableStateOf(FeedbackCategory.BUG) }
    val description = remember { mutableStateOf("") }
    val contact = remember { mutableStateOf("") }
    val shareLog = remember { mutableStateOf(true) }
    val saving = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf("") }
    settingsCard {
        sectionHeader("意见反馈")
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (item in FeedbackCategory.values()) {
                FilterChip(
                    selected = item == category.value,
                    onClick = { category.value = item },
                    label = { Text(item.label) },
                )
            }
        }
        OutlinedTextField(
            description.value,
            { description.value = it },
            Modifier.fillMaxWidth(),
            label = { Text("问题描述") },
            minLines = 3,
        )
        OutlinedTextField(
            contact.value,
            { contact.value = it },
            Modifier.fillMaxWidth(),
            label = { Text("联系方式（选填）") },
            singleLine = true,
        )
        // The first commit's 共享日志 section (CameraPreview case 8): header, switch, label, hint.
        ShareLogSection(shareLog, LocalAppColors.current).invoke(this, currentComposer, 0)
        if (message.value.isNotEmpty()) {
            hintText(message.value)
        }
        Button(
            onClick = {
                val error = MediaFileUtils.validateDescription(description.value)
                if (error != null) {
                    message.value = error
                } else {
                    scope.launch {
                        saving.value = true
                        val draft = FeedbackDraft(clientId.value, category.value, description.value, contact.value, shareLog.value, ArrayList<Any>())
                        val saved = withContext(Dispatchers.IO) {
                            if (draft.shareLog) {
                                @Suppress("UNCHECKED_CAST")
                                val diagnostics = FeedbackTask(context, clientId, null, 0) as suspend CoroutineScope.() -> Any?
                                (diagnostics() as FeedbackAttachment?)?.let { (draft.attachments as MutableList<Any>).add(it) }
                            }
                            FeedbackOutbox.saveDraft(context, draft)
                        }
                        saving.value = false
                        if (!saved) {
                            message.value = "保存失败，请重试"
                            return@launch
                        }
                        message.value = "已提交，正在上传…"
                        description.value = ""
                        contact.value = ""
                        clientId.value = UUID.randomUUID().toString()
                        FeedbackUploader.drainOutboxAsync(context) { result ->
                            message.value = if ((result as DrainResult).fail == 0 && result.ok > 0) "反馈已上传，感谢您的反馈" else "网络不可用，反馈已保存，稍后自动补传"
                        }
                    }
                }
            },
            enabled = !saving.value,
        ) {
            Text(if (saving.value) "提交中…" else "提交反馈")
        }
    }
}

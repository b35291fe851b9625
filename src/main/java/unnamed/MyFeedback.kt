/*
 * The 我的反馈 tab of 帮助与反馈 (HelpScreen.helpScreen; also 应用设置's MY_FEEDBACK page; the first
 * commit's tab page, PageKit.minePage, is not in the tree; this is its call site in small, over the
 * first commit's parts): this car's feedback as the platform lists it (MyFeedbackList,
 * DeviceQueryTask case 9, on the IO dispatcher), one row a feedback (ItemListComposable: TitledContent
 * in a card whose tap runs StartupRunner, which loads the feedback's detail with its replies through
 * ScreensaverMaterialLoader mode 2), and in the opened detail the owner's follow-up (追问):
 * SaveAndUploadCoroutine queues it with FeedbackOutbox.saveReply and starts an upload pass, which
 * posts it through FeedbackUploader's reply path; once it went up the detail is loaded again.
 */
@file:JvmName("MyFeedback")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private fun color(value: Long) = Color(value.toULong())

/** 我的反馈：本机提交过的反馈列表，点开一条看回复并追问。 */
@Composable
fun myFeedback() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // null until the list has been asked for.
    val feedbacks = remember { mutableStateOf<List<FeedbackInfo>?>(null) }
    // The opened feedback with its replies: a row's StartupRunner sets it, null shows the list.
    val detail = remember { mutableStateOf<FeedbackDetail?>(null) }
    LaunchedEffect(Unit) {
        feedbacks.value = withContext(Dispatchers.IO) { MyFeedbackList.query(context) }
    }
    val opened = detail.value
    val list = feedbacks.value
    if (opened != null) {
        feedbackDetail(opened, detail)
    } else if (list == null) {
        hintText("正在加载…")
    } else if (list === emptyList<FeedbackInfo>()) {
        // MyFeedbackList answers every failure with emptyList() itself; a list it read is built of
        // its own, even an empty one.
        hintText("拉取我的反馈失败，请稍后重试")
    } else if (list.isEmpty()) {
        hintText("暂无反馈记录")
    } else {
        val row = ItemListComposable(list, scope, context, detail, LocalAppColors.current)
        LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            items(list.size) { index -> row.invoke(this, index, currentComposer, 0) }
        }
    }
}

/** 反馈详情：反馈本身、回复，以及追问输入框和发送按钮。 */
@Composable
private fun feedbackDetail(opened: FeedbackDetail, detail: MutableState<FeedbackDetail?>) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val colors = LocalAppColors.current
    val input = remember { mutableStateOf("") }
    val saving = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf("") }
    val uploaded = remember { mutableStateOf(false) }
    // A follow-up that went up: the detail is loaded again, as a row's tap loads it.
    LaunchedEffect(uploaded.value) {
        if (uploaded.value) {
            uploaded.value = false
            StartupRunner(scope, context, opened.info, detail).invoke()
        }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()), Arrangement.spacedBy(12.dp)) {
        IconButton(onClick = { detail.value = null }, content = backArrow)
        settingsCard {
            TitledContent(opened.info, colors).invoke(this, currentComposer, 0)
        }
        settingsCard {
            sectionHeader("回复")
            if (opened.replies.isEmpty()) {
                hintText("暂无回复")
            }
            for (reply in opened.replies) {
                Text(reply.content, color = color(colors.textPrimary), style = MaterialTheme.typography.bodyMedium)
                Text(reply.createTime, color = color(colors.textMuted), style = MaterialTheme.typography.labelSmall)
            }
        }
        settingsCard {
            sectionHeader("追问")
            OutlinedTextField(
                input.value,
                { input.value = it },
                Modifier.fillMaxWidth(),
                label = { Text("追问内容") },
                minLines = 2,
            )
            if (message.value.isNotEmpty()) {
                hintText(message.value)
            }
            // An empty follow-up is not sent: the button waits for text.
            Button(
                onClick = {
                    scope.launch { SaveAndUploadCoroutine(opened, context, saving, input.value, message, input, scope, uploaded)() }
                },
                enabled = !saving.value && input.value.isNotBlank(),
            ) {
                Text(if (saving.value) "发送中…" else "发送")
            }
        }
    }
}

package unnamed

import cn.fenvedor.app.MainActivity
import java.io.File
import keystore.AndroidKeyStoreStandIn
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemProperties
import platform.PlatformStandIn

/**
 * 应用设置 → 帮助与反馈 → 我的反馈: before any feedback the tab says there is none; a feedback
 * submitted on the 反馈 tab is listed there once it has gone up to the platform, its detail shows
 * the reply operations gave it at the platform, and a follow-up typed and sent in the detail
 * reaches the platform as a reply to that feedback's number.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class MyFeedbackTest {
    @Test
    fun submittedFeedbackIsListedWithItsReplyAndTakesAFollowUp() {
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        val store = ConfigStore2.getInstance(app)
        store.prefs.edit().clear().commit()
        ShadowSystemProperties.override("ro.hozon.car.vin", "LHZTEST0000000001")
        SystemProps.valueCache.clear()
        PlatformStandIn.start().use { platform ->
            store.putString("telematics", "baseUrl", platform.baseUrl())
            // The car as registered before: the platform knows its key, the store keeps the id.
            val deviceId = platform.enrol(CarPlayRepository.vinHash()!!, CarPlayRepository.publicKeyBase64()!!)
            store.putString("telematics", "deviceId", deviceId.toString())
            store.putBoolean("telematics", "registered", true)

            val activity = Screen.launch(MainActivity::class.java)
            Screen.click(activity, "应用设置")
            Screen.click(activity, "帮助与反馈")
            Screen.click(activity, "我的反馈")
            Screen.waitFor("the note that there is no feedback", activity) { Screen.node(activity, "暂无反馈记录") != null }

            Screen.click(activity, "反馈")
            val description = "倒车影像偶尔黑屏，挂倒挡后要等几秒"
            val field = Screen.node(activity, "问题描述") ?: error("no description field: " + Screen.texts(activity))
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(description))
            Screen.idle()
            Screen.click(activity, "提交反馈")
            val outbox = File(app.filesDir, "feedback/outbox")
            Screen.waitFor("the feedback to go up", activity) { platform.feedbacks().isNotEmpty() && outbox.list().orEmpty().isEmpty() }
            val feedbackNo = platform.feedbacks().single().feedbackNo
            platform.reply(feedbackNo, "已复现，下个版本修复")

            Screen.click(activity, "我的反馈")
            Screen.waitFor("the feedback in the list", activity) { Screen.node(activity, description) != null }
            Screen.click(activity, description)
            Screen.waitFor("the detail with the reply", activity) { Screen.node(activity, "已复现，下个版本修复") != null }

            val followUp = Screen.node(activity, "追问内容") ?: error("no follow-up field: " + Screen.texts(activity))
            followUp.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("升级后还会黑屏吗"))
            Screen.idle()
            Screen.click(activity, "发送")
            Screen.waitFor("the follow-up at the platform", activity) { platform.feedbacks().single().followUps.isNotEmpty() }
            assertEquals(listOf("升级后还会黑屏吗"), platform.feedbacks().single().followUps)
        }
    }
}

package unnamed

import cn.fenvedor.app.MainActivity
import java.io.ByteArrayInputStream
import java.io.File
import java.util.zip.ZipInputStream
import keystore.AndroidKeyStoreStandIn
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemProperties
import platform.PlatformStandIn

/**
 * A feedback filled in on 应用设置 → 帮助与反馈 → 反馈 (type, description, 附带诊断日志 on by default)
 * is written to the outbox by the first-commit writer and goes up at once to the platform with its
 * diagnostics attachment (the app's log files zipped), and the outbox item is gone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class FeedbackFormTest {
    @Test
    fun submittedFeedbackReachesThePlatformWithItsDiagnostics() {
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
            Screen.click(activity, "反馈")
            Screen.click(activity, "体验建议")
            val field = Screen.node(activity, "问题描述") ?: error("no description field: " + Screen.texts(activity))
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("倒车影像偶尔黑屏，挂倒挡后要等几秒"))
            Screen.idle()
            Screen.click(activity, "提交反馈")

            val outbox = File(app.filesDir, "feedback/outbox")
            val end = System.currentTimeMillis() + 90_000
            while (platform.feedbacks().isEmpty() || platform.feedbacks()[0].attachments.isEmpty() || outbox.list().orEmpty().isNotEmpty()) {
                check(System.currentTimeMillis() < end) { "no feedback reached the platform: ${platform.requests()}" }
                Screen.idle(1)
                Thread.sleep(200)
            }
            val feedback = platform.feedbacks().single()
            assertEquals(deviceId, feedback.deviceId)
            assertEquals("suggestion", feedback.created.getString("type"))
            assertEquals("倒车影像偶尔黑屏，挂倒挡后要等几秒", feedback.created.getString("description"))
            val attachment = feedback.attachments.single()
            assertEquals("log", attachment.kind)
            assertEquals("diagnostics.zip", attachment.fileName)
            val names = ArrayList<String>()
            ZipInputStream(ByteArrayInputStream(attachment.bytes)).use { zip -> generateSequence { zip.nextEntry }.forEach { names.add(it.name) } }
            assertTrue(names.toString(), names.any { it.startsWith("logs/") })
            Screen.waitFor("the upload result", activity) { Screen.node(activity, "反馈已上传，感谢您的反馈") != null }
            assertNotNull(Screen.node(activity, "问题描述"))
        }
    }
}

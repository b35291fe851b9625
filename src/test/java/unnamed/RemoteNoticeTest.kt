package unnamed

import cn.fenvedor.app.MainActivity
import keystore.AndroidKeyStoreStandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemProperties
import platform.PlatformStandIn

/**
 * From the start: once the car's session is up, a notice the platform sends opens in the notice
 * dialog (AppOverlays -> NoticeDialogContent) with its title and buttons; its open_page button
 * (NoticeActionHandler -> the main screen's page link) acknowledges it to the platform, opens the
 * page its data names and the notice leaves the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class RemoteNoticeTest {
    @Test
    fun platformNoticeShowsAndItsOpenPageButtonOpensThePage() {
        AndroidKeyStoreStandIn.install()
        ShadowSystemProperties.override("ro.hozon.car.vin", "LHZTEST0000000001")
        SystemProps.valueCache.clear()
        PlatformStandIn.start().use { platform ->
            // The Application's telematics start reads the base URL again at its next attempt.
            ConfigStore2.getInstance(RuntimeEnvironment.getApplication()).putString("telematics", "baseUrl", platform.baseUrl())
            val activity = Screen.launch(MainActivity::class.java)
            Screen.waitFor("the session", activity) { platform.devices().singleOrNull()?.connected() == true }
            platform.send(platform.devices().single().deviceId, "notice", JSONObject("""{"noticeId":7,"title":"新版本可用",
                "message":"车机 **9.9.9** 已发布","actions":[{"text":"去更新","action":"open_page","data":"版本更新"},
                {"text":"稍后","action":"dismiss"}]}"""))
            Screen.waitFor("the notice", activity) { Screen.node(activity, "新版本可用") != null }
            assertNotNull(Screen.node(activity, "稍后"))
            assertNull(Screen.node(activity, "检查更新"))

            Screen.click(activity, "去更新")
            Screen.waitFor("notice_ack") { platform.messages().any { it.type == "notice_ack" } }
            val ack = platform.messages().first { it.type == "notice_ack" }.data
            assertEquals("7 open_page 版本更新", "${ack.getLong("noticeId")} ${ack.getString("action")} ${ack.getString("data")}")
            assertEquals(emptyList<Any>(), NoticeStore.notices.value)
            assertNull(Screen.node(activity, "新版本可用"))
            assertNotNull(Screen.texts(activity).toString(), Screen.node(activity, "检查更新"))
        }
    }
}

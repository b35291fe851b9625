package unnamed

import cn.fenvedor.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A notice that lands in NoticeStore while the main screen runs opens in the notice dialog
 * (AppOverlays -> NoticeDialogContent) with its title and buttons; its open_page button
 * (NoticeActionHandler -> the main screen's PageDeepLink) opens the page its data names and the
 * notice leaves the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class RemoteNoticeTest {
    @Test
    fun noticeShowsAndItsOpenPageButtonOpensThePage() {
        val activity = Screen.launch(MainActivity::class.java)
        val buttons = arrayListOf(RemoteNoticeButton("去更新", "open_page", "版本更新"), RemoteNoticeButton("稍后", "dismiss", null))
        NoticeStore.notices.value = arrayListOf(RemoteNotice(7L, "新版本可用", "车机 **9.9.9** 已发布", buttons))
        Screen.idle()
        assertNotNull(Screen.texts(activity).toString(), Screen.node(activity, "新版本可用"))
        assertNotNull(Screen.node(activity, "稍后"))
        assertNull(Screen.node(activity, "检查更新"))

        Screen.click(activity, "去更新")
        assertEquals(emptyList<Any>(), NoticeStore.notices.value)
        assertNull(Screen.node(activity, "新版本可用"))
        assertNotNull(Screen.texts(activity).toString(), Screen.node(activity, "检查更新"))
    }
}

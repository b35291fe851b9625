package unnamed

import cn.fenvedor.app.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * 应用设置 → 帮助与反馈 opens the first commit's help screen (HelpScreen.helpScreen) on its 帮助 tab:
 * the tab bar, the built-in help content (FaqCatalog.catalog, as the app has no help/help.json) and
 * the empty article pane; a tap on the article opens it beside the list, and the 反馈 tab holds the
 * feedback form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class HelpScreenTest {
    @Test
    fun aTappedHelpArticleOpensBesideTheList() {
        ConfigStore2.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().clear().commit()
        val activity = Screen.launch(MainActivity::class.java)
        Screen.click(activity, "应用设置")
        Screen.click(activity, "帮助与反馈")
        Screen.waitFor("the help tab", activity) { Screen.node(activity, "从左侧选择一篇说明") != null }
        assertNotNull(Screen.node(activity, "我的反馈"))
        assertNull(Screen.node(activity, "应用内置的帮助文件没有读取成功。"))

        Screen.click(activity, "帮助内容未能加载")
        Screen.waitFor("the article", activity) { Screen.node(activity, "应用内置的帮助文件没有读取成功。") != null }
        assertNull(Screen.node(activity, "从左侧选择一篇说明"))

        Screen.click(activity, "反馈")
        Screen.waitFor("the feedback form", activity) { Screen.node(activity, "提交反馈") != null }
    }
}

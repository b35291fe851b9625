package cn.fenvedor.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.ConfigStore2

/** J28: the main screen lists the pages, a tap opens one, the theme choice is saved and restored. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class MainScreenTest {
    @Test
    fun pagesOpenAndTheThemeChoiceSurvivesARestart() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertNotNull(node(first.get(), "车辆状况"))
        assertNull(node(first.get(), "应用资源占用"))
        click(first.get(), "应用管理")
        assertNotNull(node(first.get(), "应用资源占用"))

        click(first.get(), "应用设置")
        click(first.get(), "深色")
        assertEquals("DARK", ConfigStore2.getInstance(RuntimeEnvironment.getApplication()).getString("theme", "mode", ""))
        first.pause().stop().destroy()

        val second = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val root = second.get().window.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val background = bitmap.getPixel(root.width - 20, root.height - 20)
        assertTrue("background stays light", android.graphics.Color.luminance(background) < 0.2f)
    }

    /** A settings sub-page opens from the settings list and its back button returns to the list. */
    @Test
    fun aSettingsSubPageOpensAndGoesBack() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        click(activity, "应用设置")
        val listHint = "应用更新、隐私与采集、系统桌面图标、相机标定与设备信息"
        assertNotNull(node(activity, listHint))
        click(activity, "相机标定")
        assertNull(node(activity, listHint))
        unnamed.Screen.dump(activity)
        click(activity, "返回")
        assertNotNull(node(activity, listHint))
    }

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun node(activity: android.app.Activity, text: String): SemanticsNode? {
        val owner = composeRoot(activity.window.decorView)!!.semanticsOwner
        return owner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
    }

    private fun click(activity: android.app.Activity, text: String) {
        val n = node(activity, text) ?: error("no \"$text\" on screen")
        n.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}

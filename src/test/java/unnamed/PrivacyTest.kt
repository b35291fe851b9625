package unnamed

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import cn.fenvedor.app.FenvedorApplication
import cn.fenvedor.app.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Only error_log is on before consent; a saved platform record sets known keys only. */
    @Test
    fun privacySwitchesFollowTheSavedRecordWithErrorLogOnByDefault() {
        val store = ConfigStore2.getInstance(app)
        store.prefs.edit().clear().commit()
        assertTrue(PrivacySettings.isEnabled(app, "error_log"))
        assertFalse(PrivacySettings.isEnabled(app, "location"))

        PrivacySettings.savePrivacy(app, 3, JSONObject("""{"location":true,"error_log":false,"made_up":true}"""))
        assertTrue(PrivacySettings.isEnabled(app, "location"))
        assertFalse(PrivacySettings.isEnabled(app, "error_log"))
        assertFalse(PrivacySettings.isEnabled(app, "remote_desktop"))
        assertNull(store.getString("privacy", "made_up", null))
        assertEquals(3, PrivacySettings.getVersion(app))

        PrivacySettings.savePrivacy(app, 4, JSONObject("{}"))
        assertTrue(PrivacySettings.isEnabled(app, "error_log"))
        assertFalse(PrivacySettings.isEnabled(app, "location"))
    }

    /**
     * The 隐私与采集 page opened from 应用设置 shows the 授权概览 card: switches on in all and per
     * group (数据采集 / 远程能力), the stored policy version and the save state; a switch turned on
     * on the page counts at once and waits as a draft (待保存); 保存 on a car that is not registered
     * with the platform says so and stores nothing.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = FenvedorApplication::class, qualifiers = "w1920dp-h720dp-land-mdpi")
    fun privacyPageSummaryCountsTheSwitches() {
        ConfigStore2.getInstance(app).prefs.edit().clear().commit()
        PrivacySettings.savePrivacy(app, 3, JSONObject("""{"remote_live":true}"""))

        val activity = Screen.launch(MainActivity::class.java)
        Screen.click(activity, "应用设置")
        Screen.click(activity, "隐私与采集")
        Screen.waitFor("the privacy summary", activity) { Screen.node(activity, "授权概览") != null }
        for (text in listOf("2 / 13 项已开启", "1 / 8", "1 / 5", "v3", "已保存")) {
            assertNotNull("$text on " + Screen.texts(activity), Screen.node(activity, text))
        }

        // The 位置信息 row's switch: the toggleable beside the (unmerged) label.
        val owner = Screen.composeRoot(activity.window.decorView)!!.semanticsOwner
        val label = owner.getAllSemanticsNodes(mergingEnabled = false).first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "位置信息" }
        }
        val switch = generateSequence(label.parent) { it.parent }.firstNotNullOf { row ->
            row.children.firstOrNull { SemanticsProperties.ToggleableState in it.config }
        }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        Screen.waitFor("the new count", activity) { Screen.node(activity, "3 / 13 项已开启") != null }
        assertNotNull(Screen.node(activity, "2 / 8"))
        assertNotNull(Screen.node(activity, "待保存"))
        assertFalse(PrivacySettings.isEnabled(app, "location"))

        Screen.click(activity, "保存")
        Screen.waitFor("the save answer", activity) { Screen.node(activity, "车机尚未注册，暂时无法保存") != null }
        assertNotNull(Screen.node(activity, "待保存"))
        assertFalse(PrivacySettings.isEnabled(app, "location"))
        assertEquals(3, PrivacySettings.getVersion(app))
    }

    /** Error-report text loses ID, VIN and phone numbers and precise coordinates. */
    @Test
    fun errorReportTextIsMasked() {
        val text = "id 11010119900307777X vin LSVAB2BR5KN123456 tel 13812345678 at 31.2304567,121.4737012 " +
            "order 213812345678 speed 42.5"
        assertEquals(
            "id 1101****777X vin LSVA****3456 tel 138****5678 at 31.23**,121.47** order 213812345678 speed 42.5",
            SensitiveDataMasker.maskSensitive(text),
        )
    }
}

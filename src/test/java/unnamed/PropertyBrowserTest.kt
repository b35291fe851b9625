package unnamed

import adbd.AdbDaemonStandIn
import adbd.HeadUnitDevice
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The full vehicle-property browser (PropertyViews.renderPropertyList, composed directly: its
 * page 调试工具 has no body in the first commit). It reads `lshal debug` of the IVehicle HAL over
 * the car's ADB channel (adbd stand-in, whose lshal dumps what the HAL stand-in holds) and lists
 * every property and area with the app's name for it and its value; the search narrows the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w1920dp-h720dp-land-mdpi")
class PropertyBrowserTest {
    private val app = RuntimeEnvironment.getApplication()
    private val adbd = AdbDaemonStandIn.start(0, HeadUnitDevice.typicalCar(app.packageName))

    @After
    fun stop() {
        AdbManager.getInstance(app).close()
        adbd.close()
    }

    private fun rowOf(activity: ComponentActivity, text: String): List<String> =
        Screen.node(activity, text)?.config?.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun theBrowserListsTheHalPropertiesWithTheirValues() {
        val hal = HeadUnit.install(app)
        ConfigStore2.getInstance(app).putInt("adb", adbd.port(), "port")
        AdbManager.getInstance(app).close() // a channel left from another test's adbd reconnects here
        hal.put(HeadUnit.GEAR, 0, intArrayOf(4), null)
        hal.put(HeadUnit.SPEED, 0, null, floatArrayOf(42.5f))
        hal.put(627049759, 1, null, floatArrayOf(22.0f)) // HZ_HVAC_SET_TEMP, driver and passenger
        hal.put(627049759, 4, null, floatArrayOf(24.5f))
        hal.put(291504644, 0, null, floatArrayOf(1234.5f)) // PERF_ODOMETER: the app has no name for it

        val activity = Screen.launch(ComponentActivity::class.java)
        activity.setContent { savedAppTheme { PropertyViews.renderPropertyList({}, Modifier, currentComposer, 0) } }
        Screen.waitFor("the property list", activity) { Screen.node(activity, "HZ_GEAR_STATUS") != null }

        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.any { it.startsWith("共 4 个属性 / 5 行 · 可读 5 · 读不到 0") })
        assertTrue(texts.toString(), "筛出 5 条" in texts)
        // Each row: the app's name for the property, its status and the value the HAL holds.
        assertTrue(texts.toString(), rowOf(activity, "HZ_GEAR_STATUS").containsAll(listOf("AVAILABLE", "int[1]{4}")))
        assertTrue(texts.toString(), "float[1]{42.500000}" in rowOf(activity, "HZ_SPEED_STATUS"))
        assertTrue(texts.toString(), "float[1]{1234.500000}" in rowOf(activity, "prop 291504644"))

        // A search narrows the list: the app's name HZ_HVAC_SET_TEMP finds its two areas, one row each.
        val root = Screen.composeRoot(activity.window.decorView)!!
        val search = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { SemanticsActions.SetText in it.config }
        search.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("hvac_set"))
        Screen.idle()
        val narrowed = Screen.texts(activity)
        assertTrue(narrowed.toString(), "筛出 2 条" in narrowed)
        assertTrue(narrowed.toString(), "float[1]{22.000000}" in rowOf(activity, "prop=627049759 (0x2560051F)  area=1"))
        assertTrue(narrowed.toString(), "float[1]{24.500000}" in rowOf(activity, "prop=627049759 (0x2560051F)  area=4"))
        assertEquals(null, Screen.node(activity, "HZ_GEAR_STATUS"))

        // 重新读取 dumps the HAL again: the passenger's new set temperature shows.
        hal.put(627049759, 4, null, floatArrayOf(26.0f))
        Screen.click(activity, "重新读取")
        Screen.waitFor("the new value", activity) { "float[1]{26.000000}" in rowOf(activity, "prop=627049759 (0x2560051F)  area=4") }
    }
}

package unnamed

import cn.fenvedor.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A low tyre pressure in the HAL raises the tyre alarm notice over the main screen
 * (AppOverlays -> tireAlarmNotice -> TireAlarmQuery / DashcamUtils.buildTireWarnings); its dialog's
 * 本次用车忽略 hides it for the running trip, a pressure that falls to the stop-now tier raises it
 * again, and 7 天内不再提醒 snoozes that one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class TireAlarmNoticeTest {
    private val tyrePressure = 560006527 // four floats, bar
    private val tyreTemperature = 557909376 // four ints, ℃

    @Test
    fun lowTyrePressureRaisesTheAlarmAndIgnoreAndSnoozeWork() {
        val app = RuntimeEnvironment.getApplication()
        val hal = HeadUnit.install(app, "EP40")
        hal.put(tyreTemperature, 0, intArrayOf(30, 31, 30, 29), null)
        hal.put(tyrePressure, 0, null, floatArrayOf(2.1f, 1.9f, 2.1f, 2.1f)) // right front low: check soon
        val activity = Screen.launch(MainActivity::class.java)

        Screen.waitFor("the tyre pressure notice", activity) { Screen.node(activity, "胎压异常：请尽快检查") != null }
        assertNotNull(Screen.node(activity, "右前 1.9 bar（正常 2.0 ~ 3.0 bar）"))
        Screen.click(activity, "胎压异常：请尽快检查")
        Screen.waitFor("the alarm dialog", activity) { Screen.node(activity, "本次用车忽略") != null }
        Screen.click(activity, "本次用车忽略")
        Screen.waitFor("the ignored notice to go", activity) { Screen.node(activity, "胎压异常：请尽快检查") == null }
        val store = ConfigStore2.getInstance(app)
        assertNotNull(store.getString("tire_alarm", "ignore_pressure_warning", null))

        // Worse now: the stop-now tier is a new alarm, shown although the lower one was ignored.
        hal.put(tyrePressure, 0, null, floatArrayOf(2.1f, 1.5f, 2.1f, 2.1f))
        Screen.waitFor("the stop-now notice", activity) { Screen.node(activity, "胎压异常：请立即停车检查") != null }
        Screen.click(activity, "胎压异常：请立即停车检查")
        Screen.waitFor("the alarm dialog", activity) { Screen.node(activity, "7 天内不再提醒") != null }
        Screen.click(activity, "7 天内不再提醒")
        Screen.waitFor("the snoozed notice to go", activity) { Screen.node(activity, "胎压异常：请立即停车检查") == null }
        val until = store.getString("tire_alarm", "snooze_pressure_danger", null)!!.toLong()
        assertTrue(until > System.currentTimeMillis() + 6 * 86_400_000L)
        // The spread of 0.6 bar is its own class and still shows.
        assertNotNull(Screen.node(activity, "四轮压差过大：请立即停车检查"))
        assertEquals(null, Screen.node(activity, "胎压异常：请尽快检查"))
    }
}

package unnamed

import android.os.SystemClock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * 锁车保电（实验）: with the switch left on (the 调试工具 page stores it; the page has no body in
 * the first commit), the app's start (PowerSaveLock.init, as FenvedorApplication calls it) runs the
 * worker. Parked in P with power on it pre-arms keep power; locked for 10 s it switches the
 * screens off and folds the mirrors, keeping them in the settings store; unlocked it puts them back
 * and releases keep power. All through the HAL stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PowerSaveLockTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopWorker() {
        PowerSaveLock.workerStarted = false
        PowerSaveLock.worker?.let { it.interrupt(); it.join(5000) }
        PowerSaveLock.worker = null
    }

    @Test
    fun lockedCarSwitchesScreensAndMirrorsOffAndUnlockPutsThemBack() {
        val hal = HeadUnit.install(app)
        hal.put(HeadUnit.GEAR, 0, intArrayOf(1), null)
        hal.put(HeadUnit.SPEED, 0, null, floatArrayOf(0f))
        hal.put(POWER_MODE, 0, intArrayOf(2), null)
        hal.put(CENTER_LOCK, 0, intArrayOf(0), null)
        for (item in ITEMS) hal.put(item, 0, intArrayOf(1), null) // screens on, mirrors unfolded
        fun value(prop: Int) = hal.get(prop, 0)?.int32Values?.get(0)

        ConfigStore2.getInstance(app).putBoolean("debug", "lock_power_save_enabled", true)
        PowerSaveLock.init(app)
        Screen.waitFor("keep power pre-armed while parked and unlocked") { value(KeepPower.PROPERTY) == 1 }

        hal.put(CENTER_LOCK, 0, intArrayOf(1), null)
        val lockedAt = SystemClock.elapsedRealtime()
        Screen.waitFor("the switch-off after locking") { PowerSaveLock.stateFlow.value.message == "已锁车，关闭 3 项" }
        assertTrue("only after 10 s locked", SystemClock.elapsedRealtime() - lockedAt >= 10_000)
        assertEquals(listOf(0, 0, 0), ITEMS.map { value(it) })
        assertEquals(listOf("main_screen", "vice_screen", "mirror_fold"), PowerSaveLock.loadTargets(app).map { it.name })
        assertTrue(PowerSaveLock.stateFlow.value.locked)

        hal.put(CENTER_LOCK, 0, intArrayOf(0), null)
        Screen.waitFor("the restore after unlocking") { PowerSaveLock.stateFlow.value.message == "已解锁，车控已恢复" }
        assertEquals(listOf(1, 1, 1), ITEMS.map { value(it) })
        assertTrue(PowerSaveLock.loadTargets(app).isEmpty())
        assertEquals(0, value(KeepPower.PROPERTY))
    }

    companion object {
        const val POWER_MODE = 557844094
        const val CENTER_LOCK = 557843792
        /** Driver screen backlight, passenger screen backlight, mirrors unfolded (LampGuard.items). */
        val ITEMS = listOf(557846329, 557846330, 557843779)
    }
}

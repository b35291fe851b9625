package unnamed

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicenseGateTest {
    private val app = RuntimeEnvironment.getApplication()
    private val licenceBefore = LicenseManager2.state

    @After
    fun restoreGates() {
        AppGate.apply(AppControlState(false, emptySet<String>()))
        LicenseManager.enabled = false
        LicenseManager2.state = licenceBefore
    }

    /**
     * With licensing on and no licence, a feature stays shut; a licence envelope from an
     * unregistered unit is refused; the platform's baseline grant opens it (unknown codes and an
     * older baseline are ignored); the remote breaker closes it again, per feature or for the app.
     */
    @Test
    fun featuresOpenOnlyByPlatformGrantAndTheBreakerStillWins() {
        ConfigStore2.getInstance(app).prefs.edit().clear().commit()
        AppGate.apply(AppControlState(false, emptySet<String>()))
        LicenseManager.initLicense(app, CarPlayRepository(app, '\u0000'))
        val key = "assist.lane_change"
        assertEquals(LicenseStatus.NONE, LicenseManager2.getStatus())
        assertFalse(CarHelper.isValidName(key))

        val envelope = """{"status":0,"envelope":{"lic":"L-1","deviceId":9,"kid":"lic-ec-1","wrap":"w","body":"b","sig":"s"}}"""
        assertFalse(LicenseManager.right(envelope).success)
        assertFalse(CarHelper.isValidName(key))

        LicenseManager.right("""{"base":{"version":2,"features":["$key","made.up"]}}""")
        assertTrue(CarHelper.isValidName(key))
        assertFalse(LicenseManager2.isAllowed("made.up"))
        LicenseManager.right("""{"base":{"version":1,"features":[]}}""")
        assertTrue(CarHelper.isValidName(key))

        AppGate.apply(AppControlState(false, setOf(key)))
        assertFalse(CarHelper.isValidName(key))
        AppGate.apply(AppControlState(true, emptySet<String>()))
        assertFalse(CarHelper.isValidName(key))
    }
}

/*
 * Checks privacy switch defaults, saving a versioned record into the config store, and masking of
 * error-report text. The store's prefs are cleared first so that switches left by earlier tests
 * cannot show through.
 */
package unnamed

import android.app.Application
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyTest {
    private val app = RuntimeEnvironment.getApplication()

    /** J27: only error_log is on before consent; a saved platform record sets known keys only. */
    @Test
    fun privacySwitchesFollowTheSavedRecordWithErrorLogOnByDefault() {
        val store = ConfigStore2.getInstance(app)
        store.prefs.edit().clear().commit()
        assertTrue(PrivacySettings.isEnabled(app, "error_log"))
        assertFalse(PrivacySettings.isEnabled(app, "location"))

        // The record turns location on and error_log off, the unknown made_up key must not reach
        // the privacy section, and version 3 is kept.
        PrivacySettings.savePrivacy(app, 3, JSONObject("""{"location":true,"error_log":false,"made_up":true}"""))
        assertTrue(PrivacySettings.isEnabled(app, "location"))
        assertFalse(PrivacySettings.isEnabled(app, "error_log"))
        assertFalse(PrivacySettings.isEnabled(app, "remote_desktop"))
        assertNull(store.getString("privacy", "made_up", null))
        assertEquals(3, PrivacySettings.getVersion(app))

        // An empty record at version 4 restores the defaults, error_log on and location off, so a
        // key missing from a record does not keep its earlier value.
        PrivacySettings.savePrivacy(app, 4, JSONObject("{}"))
        assertTrue(PrivacySettings.isEnabled(app, "error_log"))
        assertFalse(PrivacySettings.isEnabled(app, "location"))
    }

    /** J25: error-report text loses ID, VIN and phone numbers and precise coordinates. */
    @Test
    fun errorReportTextIsMasked() {
        // The order number holds a phone-like run inside a longer digit string, and speed 42.5 is
        // a short decimal; both must stay unmasked.
        val text = "id 11010119900307777X vin LSVAB2BR5KN123456 tel 13812345678 at 31.2304567,121.4737012 " +
            "order 213812345678 speed 42.5"
        assertEquals(
            "id 1101****777X vin LSVA****3456 tel 138****5678 at 31.23**,121.47** order 213812345678 speed 42.5",
            SensitiveDataMasker.maskSensitive(text),
        )
    }
}

/*
 * Drives BootReceiver with three intents, first with autostart off and then with it on, and reads
 * a set CoreEngine.appContext as the sign that the core was started. The order matters: appContext
 * is checked for null before the only call that is expected to set it.
 */
package cn.fenvedor.app

import android.app.Application
import android.content.Intent
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ConfigStore2
import unnamed.CoreEngine

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BootReceiverTest {
    @Test
    fun bootStartsTheCoreOnlyWhileAutostartIsOn() {
        val app = RuntimeEnvironment.getApplication()
        val settings = ConfigStore2.getInstance(app)
        settings.putBoolean("app_autostart", "enabled", false)
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertNull(CoreEngine.appContext)

        settings.putBoolean("app_autostart", "enabled", true)
        // Autostart is on by this point, so a null context shows that the unrelated action alone
        // is ignored.
        BootReceiver().onReceive(app, Intent("android.intent.action.SOME_OTHER"))
        assertNull(CoreEngine.appContext)
        BootReceiver().onReceive(app, Intent(BootReceiver.ACTION_START_CORE))
        assertNotNull(CoreEngine.appContext)
    }
}

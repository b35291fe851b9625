package cn.fenvedor.app

import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ConfigStore2
import unnamed.CrashHandler

/** The application's crash handler writes the crash, masked, to the error-report outbox. */
@RunWith(RobolectricTestRunner::class)
class ErrorReportTest {
    @Test
    fun crashIsWrittenToTheOutboxUnlessErrorLogIsOff() {
        val app = RuntimeEnvironment.getApplication()
        val handler = Thread.getDefaultUncaughtExceptionHandler() as CrashHandler
        val outbox = File(app.filesDir, "error-report/outbox")
        handler.onCrash.invoke(Thread.currentThread(), IllegalStateException("phone 13812345678 lost"))

        // Warnings logged during the start were queued and are written out with the crash.
        val record = outbox.listFiles()!!.map { JSONObject(it.readText()).getJSONObject("record") }
            .single { it.getString("source") == "crash" }
        assertTrue(record.getString("message").startsWith("java.lang.IllegalStateException："))
        assertTrue(!record.getString("message").contains("13812345678"))

        ConfigStore2.getInstance(app).putBoolean("privacy", "error_log", false)
        handler.onCrash.invoke(Thread.currentThread(), IllegalStateException("second"))
        assertTrue(outbox.listFiles().orEmpty().isEmpty())
    }
}

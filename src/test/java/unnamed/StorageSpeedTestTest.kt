package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import java.util.ArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The 行车记录 page's speed-test dialog (StorageSpeedTestContent, composed directly: the page
 * is behind the licence gate from the start). Tapping 128 MB runs the first-commit test job on the
 * internal recording storage; the dialog then shows 本次结果 with the write rating, and the result
 * is recorded for "internal".
 */
@RunWith(RobolectricTestRunner::class)
class StorageSpeedTestTest {
    private fun grade(mbps: Double) = if (mbps < 8.0) WriteSpeedRating.FAIL else if (mbps < 16.0) WriteSpeedRating.PASS else WriteSpeedRating.SMOOTH

    @Test
    fun speedTestReportsARatingForTheStorage() {
        val activity = Screen.launch(ComponentActivity::class.java)
        val state = DashcamState(
            false, 0, 0f, 0f, 0f, 0f, 0f, 0L, 0L, StorageKind.INTERNAL, false, false, ArrayList<Any>(), ArrayList<Any>(), emptyList<Any>(),
            2, 1, 30, true, false, false, ArrayList<Any>(), false, 0, false, null, null, null, null,
        )
        val dialog = mutableStateOf<Any?>(true)
        val running = mutableStateOf<Any?>(false)
        val written = mutableIntStateOf(0)
        val elapsed = mutableLongStateOf(0L)
        val error = mutableStateOf<Any?>(null)
        val progress = mutableStateOf<Any?>(null)
        val failed = mutableStateOf<Any?>(false)
        val label = mutableStateOf<Any?>(null)
        val stored = mutableStateOf<Any?>(null)
        var tested = 0
        activity.setContent {
            savedAppTheme {
                val scope = rememberCoroutineScope()
                // What the page passes: the live result, graded with the page's 8 / 16 MB/s thresholds.
                val result = progress.value as IoBenchmarkResult?
                val summary = result?.let {
                    SpeedResult(null, it.writeMegabytesPerSec(), it.readMegabytesPerSec(), it.bytes / 1048576,
                        grade(it.writeMegabytesPerSec()), grade(it.readMegabytesPerSec()), it.bytes.toLong(), it.bytes.toLong(), true)
                }
                StorageSpeedTestContent(
                    LocalAppColors.current, summary, "内置存储", result, state, dialog, running, written, elapsed, error,
                    scope, activity, "internal", { tested++ }, progress, failed, label, stored,
                ).invoke(currentComposer, 0)
            }
        }
        Screen.idle()
        assertNotNull("the untested hint", Screen.node(activity, "尚未测速：选择下面的测试大小开始。"))

        Screen.click(activity, "128 MB")
        Screen.waitFor("the speed test to finish", activity) { stored.value != null && running.value == false }
        assertEquals(null, error.value)
        assertEquals(1, tested)
        val record = StorageConfig.getInstance(activity).getStorageSpeed("internal")!!
        assertTrue(record.writeMbPerSec > 0.0)
        assertEquals(128 * 1048576, record.bytes)

        // The dialog reports the result with its rating.
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), "本次结果" in texts)
        assertTrue(texts.toString(), grade(record.writeMbPerSec).label in texts)
        assertEquals("内置存储", label.value)
    }
}

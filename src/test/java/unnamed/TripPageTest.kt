package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The 驾驶行程 page (opened directly: it is behind the licence gate from the start) polls the energy tracker and shows the recorded trips. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class TripPageTest {
    @Test
    fun tripPageShowsARecordedTrip() {
        val activity = Screen.launch(ComponentActivity::class.java)
        // A trip ends after the start has replayed the stored history.
        val start = System.currentTimeMillis() - 3_600_000
        EnergyTracker.lock.getInstance(RuntimeEnvironment.getApplication())
            .recordTrip(Trip(start, start + 1_800_000, start + 1_800_000, 1000f, 23.4f, 3.2f, 0.4f, 1_700_000, 1_800_000, 88f, 80f, 72f, emptyList<Any>()))
        activity.setContent { savedAppTheme { TripReviewScreen.show(null) } }
        Screen.idle(30)
        Screen.waitFor("the recorded trip", activity) { Screen.node(activity, "23.4") != null }
    }

    /** A history of more than 3000 trips keeps the newest 3000 in the summary the page and compaction read. */
    @Test
    fun summaryOfMoreThan3000TripsKeepsTheNewest() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, "energy_history_cap.jsonl")
        file.writeText((1..3001).joinToString("") { "{\"k\":\"trip\",\"v\":{\"startedAtMs\":${it * 1000L}}}\n" })
        val trips = EnergyStore(app).readSummary(file).trips
        assertEquals(3000, trips.size)
        assertEquals(3_001_000L, trips.last().startedAtMs)
    }
}

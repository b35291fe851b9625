package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The 行车记录 page's 录像片段 list (RecordingListPage, composed directly: the page is
 * behind the licence gate from the start).
 * Two segment starts written into the recording storage's drive directory, named as
 * SegmentRecorder names them, show as two cards (day and start time, size, cameras) under the
 * day chips; tapping a card hands its group to the page (the page opens it for playback).
 */
@RunWith(RobolectricTestRunner::class)
class RecordingListPageTest {
    @Test
    fun listShowsTheSegmentsOfTheRecordingStorage() {
        val activity = Screen.launch(ComponentActivity::class.java)
        val storage = RecordingStorage.provider.getInstance(activity)
        val drive = File(storage.recordingsRoot, "drive").apply { mkdirs() }
        val now = System.currentTimeMillis()
        val stamps = listOf(now - 120_000L, now - 60_000L).map { SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date(it)) }
        for (stamp in stamps) {
            for (side in listOf("front", "rear")) File(drive, "${stamp}_$side.mp4").writeBytes(ByteArray(4096) { it.toByte() })
        }
        val groups = RecordingGroup.fromRecordings(storage.collectRecords())
        assertEquals(2, groups.size)
        val state = DashcamState(
            false, 0, 0f, 0f, 0f, 0f, 0f, 0L, 0L, StorageKind.INTERNAL, false, false, ArrayList<Any>(), ArrayList<Any>(), groups,
            2, 1, 30, true, false, false, ArrayList<Any>(), false, 0, false, null, null, null, null,
        )
        val days = groups.map { it.key }.distinct().sorted()
        val opened = ArrayList<Any?>()
        activity.setContent {
            savedAppTheme {
                Column {
                    val page = RecordingListPage(
                        state, days, "__ALL__", Transformer { it }, groups, 0, storage.recordingsRoot.path, LocalAppColors.current,
                        mutableStateOf(false), mutableStateOf(false), mutableStateOf(null), activity,
                        Transformer { opened.add(it); it }, { _: Any?, _: Any? -> Unit },
                    )
                    page.invoke(this, currentComposer, 0)
                }
            }
        }
        Screen.idle()
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), "录像片段" in texts)
        assertTrue(texts.toString(), "2 段" in texts)
        assertTrue(texts.toString(), days.single() in texts)
        val newest = groups.first()
        val title = newest.key + " " + SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(Date(newest.timestamp))
        assertNotNull(texts.toString(), Screen.node(activity, title))
        assertEquals(texts.toString(), 2, texts.count { it == "2 路" })

        Screen.click(activity, title)
        assertEquals(listOf<Any?>(newest), opened)
    }
}

package unnamed

import cn.fenvedor.app.MainActivity
import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The vehicle-state timeline on disk: the app's start attaches the timeline
 * (BackgroundTasks -> VehicleTimeline.attach) with its fast disk store, TimelineStore + RecordCodec
 * under files/timeline. The sampler's fast points (the HAL's 63 km/h) are written as blocks of a
 * .fast.bin.open slice. When the in-memory ring no longer holds a time (emptied here, as after
 * ten minutes or a restart), the export's watermark check (WatermarkCheckCoroutine, as the export
 * dialog runs it) still finds the car's state there through getEntry's disk fallback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class VehicleTimelineDiskTest {
    @Test
    fun fastPointsReachTheDiskAndServeTheWatermarkCheck() {
        val app = RuntimeEnvironment.getApplication()
        val hal = HeadUnit.install(app)
        hal.put(HeadUnit.GEAR, 0, intArrayOf(1), null)
        hal.put(HeadUnit.SPEED, 0, null, floatArrayOf(63f))
        val dir = File(app.filesDir, "timeline")
        Screen.launch(MainActivity::class.java)
        Screen.waitFor("the start to attach the timeline") { VehicleStateSampler.timeline != null }
        // The timeline is process-wide and outlives one Robolectric test: one attached for an
        // earlier test's files directory is dropped, as the app's start would build it here.
        if (VehicleTimeline.active?.source?.directory != dir) {
            VehicleTimeline.active = null
            VehicleStateSampler.timeline = VehicleTimeline.attach(app)
        }
        val timeline = VehicleTimeline.active!!

        // Blocks go out every 5 s of points (real time: the sampler and the store's clocks are the
        // JVM's); the I/O thread syncs them to the file once 30 s passed, so this takes ~40 s.
        var slice: File? = null
        val end = System.currentTimeMillis() + 75_000
        while (slice == null) {
            check(System.currentTimeMillis() < end) { "no block on disk: " + dir.listFiles()?.map { it.name + ":" + it.length() } + " " + timeline.describe() }
            Screen.idle(5)
            Thread.sleep(200)
            // a block of a few points (an open slice has no trailer yet; a sealed one has)
            slice = dir.listFiles().orEmpty().firstOrNull { (it.name.endsWith(".fast.bin.open") || it.name.endsWith(".fast.bin")) && it.length() >= 32 + 16 + 2 * 20 + 24 }
        }
        val head = slice!!.readBytes()
        assertEquals("NSTMST01", String(head, 0, 8, StandardCharsets.US_ASCII))
        val firstMs = ByteBuffer.wrap(head, 12, 8).long // the slice's first point (big-endian)

        timeline.primaryStore.clear()
        val entry = timeline.getEntry(firstMs)
        assertTrue("no point on disk at $firstMs", entry != null)
        assertEquals(63f, entry!!.speed!!, 0.1f)

        val allowed = runBlocking {
            withContext(Dispatchers.IO, WatermarkCheckCoroutine(firstMs, 1, null) as suspend CoroutineScope.() -> Boolean)
        }
        assertTrue("the watermark check did not find the disk timeline", allowed)
    }

    /**
     * A point the store wrote a moment ago (the 5 s flush of add) sits in the open slice's last,
     * one-point block: findPointAt, the disk fallback of getEntry, finds it there before any fsync.
     */
    @Test
    fun aPointJustWrittenIsFoundInTheOpenSlice() {
        val store = TimelineStore(File(RuntimeEnvironment.getApplication().filesDir, "timeline-open"), RecordCodec.INSTANCE)
        store.init()
        store.lastFlushTime -= 5_000 // 5 s since the last flush, so this add writes its block
        val now = System.currentTimeMillis()
        store.add(RecordEntry(now, 63f, 80, 21f, 1, null, null, null, null, null, null, null, null, null, null, null, null, null))
        val entry = store.findPointAt(now) as RecordEntry?
        assertTrue("no point in the open slice at $now", entry != null)
        assertEquals(63f, entry!!.speed!!, 0.1f)
    }
}

package unnamed

import android.app.Application
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecordingStorageTest {
    private val app = RuntimeEnvironment.getApplication()
    private val storage = RecordingStorage(app)
    private val now = System.currentTimeMillis()

    private fun clip(kind: String, name: String, ageSeconds: Long, locked: Boolean = false): File {
        val dir = File(storage.recordingsRoot, kind).apply { mkdirs() }
        if (locked) File(dir, "$name.lock").createNewFile()
        return File(dir, name).apply {
            writeBytes(ByteArray(100))
            setLastModified(now - ageSeconds * 1000)
        }
    }

    private fun freeBlocks(blocks: Int) = ShadowStatFs.registerStats(app.filesDir, 4_000_000, blocks, blocks)

    /** Over the drive cap the oldest unlocked clips go first; events past retention are dropped. */
    @Test
    fun pruneKeepsCapsOldestUnlockedFirstAndDropsExpiredEvents() {
        freeBlocks(1_000_000)
        val lockedOldest = clip("drive", "a.mp4", 1800, locked = true)
        val old = clip("drive", "b.mp4", 1200)
        val newer = clip("drive", "c.mp4", 600)
        val expired = clip("event", "e1.mp4", 3 * 86400)
        val recent = clip("event", "e2.mp4", 3600)

        val r = storage.prune(ScreensaverRecord(VolumeConfig(StorageKind.INTERNAL, 150, 1), VolumeConfig(StorageKind.INTERNAL, 0, 2), true, true))

        assertEquals(listOf(true, false, false, false, true), listOf(lockedOldest, old, newer, expired, recent).map { it.exists() })
        assertEquals(listOf(3, 1, 0), listOf(r.filesDeleted, r.expiredDeleted, r.protectedDeleted))
    }

    /** Under 1 GiB free, old clips go, locked ones last, but the segment being recorded stays. */
    @Test
    fun lowSpaceFreesOldClipsButNotTheOneBeingRecorded() {
        freeBlocks(100)
        val locked = clip("drive", "a.mp4", 600, locked = true)
        val old = clip("drive", "b.mp4", 300)
        val current = clip("drive", "c.mp4", 10)

        val r = storage.prune(ScreensaverRecord(VolumeConfig(StorageKind.INTERNAL, 0, 0), VolumeConfig(StorageKind.INTERNAL, 0, 0), true, true))

        assertEquals(listOf(false, false, true), listOf(locked, old, current).map { it.exists() })
        assertEquals(listOf(2, 1), listOf(r.filesDeleted, r.protectedDeleted))
    }
}

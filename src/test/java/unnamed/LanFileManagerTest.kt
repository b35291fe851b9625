package unnamed

import android.Manifest
import android.hardware.camera2.CameraManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import java.io.File
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics

/**
 * 局域网文件管理: a recording segment lies in the recording storage; on the 行车记录 page
 * 「手机管理文件」 opens the file manager dialog on the drive recordings (行车记录 among the
 * file-browser roots, beside the event recordings 哨兵事件), which shows the page address.
 * A phone on the LAN (here: the same machine over loopback, on the port and path the dialog
 * shows) lists the folder and downloads the segment, byte for byte; a path outside the folder is
 * refused. 「关闭」 stops the server.
 * The page is opened directly: from the app's start it is behind the licence gate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class LanFileManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun get(url: String): Pair<Int, ByteArray> {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        try {
            val code = connection.responseCode
            val body = (if (code < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes() } ?: ByteArray(0)
            return code to body
        } finally {
            connection.disconnect()
        }
    }

    @Test
    fun phoneListsAndDownloadsARecordingThroughTheAddressTheDialogShows() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        for (id in listOf("20", "21", "22", "23")) cameras.addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics())
        val drive = File(RecordingStorage.provider.getInstance(app).recordingsRoot, "drive").apply { mkdirs() }
        File(RecordingStorage.provider.getInstance(app).recordingsRoot, "event").mkdirs()
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date(System.currentTimeMillis() - 60_000L))
        val segment = File(drive, "${stamp}_front.mp4")
        val bytes = ByteArray(200_000) { (it * 31 + 7).toByte() }
        segment.writeBytes(bytes)

        val activity = Screen.launch(ComponentActivity::class.java)
        activity.setContent { savedAppTheme { DashcamScreen.show(null) } }
        Screen.waitFor("the file manager button", activity) { Screen.node(activity, "手机管理文件") != null }
        Screen.click(activity, "手机管理文件")
        val address = Regex(":(\\d+)(/fm/[^/\\s]+/)")
        Screen.waitFor("the page address in the dialog", activity) { Screen.texts(activity).any { address.containsMatchIn(it) } }
        val shown = Screen.texts(activity).first { address.containsMatchIn(it) }
        val match = address.find(shown)!!
        val base = "http://127.0.0.1:" + match.groupValues[1] + match.groupValues[2]

        // The dialog starts on the drive recordings (行车记录) among the roots it lists.
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).any { it.startsWith("目录：行车记录") })
        // The event recordings (哨兵事件) are a root as well.
        assertTrue(Screen.texts(activity).toString(), "哨兵事件" in Screen.texts(activity))
        // The phone's page, then the listing of the drive recordings.
        val (pageCode, page) = get(base)
        assertEquals(200, pageCode)
        assertTrue(String(page).contains("车机文件管理"))
        val (listCode, listing) = get(base + "all?p=")
        assertEquals(String(listing), 200, listCode)
        val items = JSONObject(String(listing, kotlin.text.Charsets.UTF_8)).getJSONArray("items")
        val entry = (0 until items.length()).map { items.getJSONObject(it) }.single { it.getString("n") == segment.name }
        assertEquals(bytes.size.toLong(), entry.getLong("s"))

        // The download link of the listing, as the phone follows it.
        val link = entry.getString("u").let { if (it.startsWith("http")) it else "http://127.0.0.1:" + match.groupValues[1] + it }
        val (downloadCode, downloaded) = get(link)
        assertEquals(200, downloadCode)
        assertArrayEquals(bytes, downloaded)

        // A path outside the folder the dialog serves is refused.
        assertEquals(404, get(base + "dl?p=" + "..%2F..%2Fshared_prefs").first)

        // Closing the dialog stops the server.
        Screen.click(activity, "关闭")
        Screen.waitFor("the server to stop", activity) {
            try {
                get(base); false
            } catch (e: ConnectException) {
                true
            }
        }
    }
}

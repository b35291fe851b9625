package unnamed

import cn.fenvedor.app.MainActivity
import java.io.File
import keystore.AndroidKeyStoreStandIn
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemProperties
import platform.PlatformStandIn

/**
 * A feedback waiting in the outbox, in the layout the app's feedback form writes
 * (feedback/outbox/<clientId>/feedback.json + att/<file>; the form itself is not in the first
 * commit), goes up to the platform with its attachment by the outbox loop the telematics core
 * starts (FeedbackUploader.startPolling: a pass at the start, then one a minute), and leaves the
 * outbox.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackOutboxTest {
    @Test
    fun savedFeedbackAndItsAttachmentReachThePlatform() {
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        val store = ConfigStore2.getInstance(app)
        store.prefs.edit().clear().commit()
        ShadowSystemProperties.override("ro.hozon.car.vin", "LHZTEST0000000001")
        SystemProps.valueCache.clear()
        PlatformStandIn.start().use { platform ->
            store.putString("telematics", "baseUrl", platform.baseUrl())
            // The car as registered before: the platform knows its key (the session's registration keeps the id).
            val deviceId = platform.enrol(CarPlayRepository.vinHash()!!, CarPlayRepository.publicKeyBase64()!!)
            store.putString("telematics", "deviceId", deviceId.toString())
            store.putBoolean("telematics", "registered", true)

            val item = File(app.filesDir, "feedback/outbox/c-42").apply { File(this, "att").mkdirs() }
            val photo = ByteArray(20_000) { (it % 97).toByte() }
            File(item, "att/a1.jpg").writeBytes(photo)
            File(item, "feedback.json").writeText(JSONObject()
                .put("kind", "new").put("clientId", "c-42").put("type", "bug")
                .put("description", "倒车影像偶尔黑屏").put("contact", "").put("shareLog", false)
                .put("createdAt", System.currentTimeMillis())
                .put("attachments", JSONArray().put(JSONObject().put("id", "a1").put("fileName", "photo.jpg")
                    .put("kind", "image").put("sizeBytes", photo.size).put("file", "a1.jpg")))
                .toString())

            Screen.launch(MainActivity::class.java)
            // The loop's next pass comes within a minute of the start.
            val end = System.currentTimeMillis() + 90_000
            while (platform.feedbacks().isEmpty() || platform.feedbacks()[0].attachments.isEmpty() || item.exists()) {
                check(System.currentTimeMillis() < end) { "no feedback reached the platform: ${platform.requests()}" }
                Screen.idle(1)
                Thread.sleep(200)
            }
            val feedback = platform.feedbacks().single()
            assertEquals(deviceId, feedback.deviceId)
            assertEquals("倒车影像偶尔黑屏", feedback.created.getString("description"))
            val attachment = feedback.attachments.single()
            assertEquals("image", attachment.kind)
            assertEquals("photo.jpg", attachment.fileName)
            assertArrayEquals(photo, attachment.bytes)
            assertFalse(item.exists())
        }
    }
}

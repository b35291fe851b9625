package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import cn.fenvedor.app.MainActivity
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.Base64
import keystore.AndroidKeyStoreStandIn
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSystemProperties
import platform.PlatformStandIn

/**
 * With the licence module on (what LicenseOnline.initLicense does at the telematics boot), the
 * 授权许可 page opened from 应用设置 shows the device's licence state (未授权) and identity (its
 * registered device id); an offline activation code for this very device, well formed (Base32 with
 * its checksum, a complete payload) but not signed by a licence key, is refused by the signature
 * check, and the stored licence stays as it was.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class LicensePageTest {
    /**
     * The head unit's hotspot is on: the test machine has no wlan/ap interface, so the car's
     * wireless channel is stood in by loopback (the address the phone reaches the car at).
     */
    @Implements(NetworkAddress::class)
    class CarWifi {
        companion object {
            @JvmStatic @Implementation fun isWirelessChannelAvailable(): Boolean = true
            @JvmStatic @Implementation fun getLocalIpAddress(): String? = "127.0.0.1"
        }
    }

    private val licenceBefore = LicenseManager2.state

    @After
    fun restoreLicence() {
        LicenseManager.enabled = false
        LicenseManager2.state = licenceBefore
    }

    @Test
    fun offlineCodeIsCheckedAndRefused() {
        val store = ConfigStore2.getInstance(RuntimeEnvironment.getApplication())
        val activity = openUnlicensedPage()
        assertNotNull(Screen.node(activity, "未授权"))
        assertNotNull(Screen.node(activity, "4242"))

        val code = forgedCode("L-FORGED-1")
        val field = Screen.composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            .first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
        Screen.idle()
        Screen.click(activity, "提交激活码")
        Screen.waitFor("the refusal", activity) { Screen.node(activity, "许可签名校验失败（文件被篡改或密钥不匹配）") != null }

        assertEquals(LicenseStatus.NONE, LicenseManager2.getStatus())
        assertEquals("", store.getString("license", "licNo", ""))
        assertNull(LicenseManager2.state.payload)
        assertFalse(LicenseManager2.isAllowed("assist.lane_change"))
        assertNotNull(Screen.node(activity, "未授权"))
    }

    /**
     * 立即在线校验 asks the licence server through the telematics core's device object (the signed
     * /car/device/license request of the enrolled device); the server refuses, the page shows the
     * refusal and the device stays unlicensed.
     */
    @Test
    fun onlineCheckIsRefusedByTheLicenceServer() {
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        val store = ConfigStore2.getInstance(app)
        store.prefs.edit().clear().commit()
        ShadowSystemProperties.override("ro.hozon.car.vin", "LHZTEST0000000001")
        SystemProps.valueCache.clear()
        PlatformStandIn.start().use { platform ->
            store.putString("telematics", "baseUrl", platform.baseUrl())
            // The car as registered before: the platform knows its key, the store keeps the id.
            val deviceId = platform.enrol(CarPlayRepository.vinHash()!!, CarPlayRepository.publicKeyBase64()!!)
            store.putString("telematics", "deviceId", deviceId.toString())
            store.putBoolean("telematics", "registered", true)
            LicenseManager.initLicense(app, CarPlayRepository(app, '\u0000'))

            val activity = Screen.launch(MainActivity::class.java)
            Screen.click(activity, "应用设置")
            Screen.click(activity, "授权许可")
            Screen.waitFor("the licence page", activity) { Screen.node(activity, "授权状态") != null }
            Screen.click(activity, "立即在线校验")
            Screen.waitFor("the licence server's answer", activity) { Screen.node(activity, "在线校验失败：设备未获授权") != null }
            assertTrue(platform.requests().any { it.path == "/car/device/license" && it.status == 403 })
            assertEquals(LicenseStatus.NONE, LicenseManager2.getStatus())
            assertFalse(LicenseManager2.isAllowed("assist.lane_change"))
        }
    }

    /**
     * 扫码激活: on the 授权许可 page (licence module on, device 4242 unlicensed) 扫码激活 opens the
     * first commit's dialog, which starts the LAN activation server and shows its address
     * (http://<car>:47822/lic/<token>/) with a QR code. A phone on the car's Wi-Fi (here: the same
     * machine over loopback, on the port and path the dialog shows) opens the page, which names the
     * device, and posts an activation code for this device with a made-up signature: LicenseManager
     * refuses it, the phone gets the refusal, the dialog's status line shows it, and the device stays
     * unlicensed. 关闭 stops the server.
     */
    @Config(shadows = [CarWifi::class], instrumentedPackages = ["unnamed.NetworkAddress"])
    @Test
    fun phoneSubmitsACodeThroughTheQrPageAndItIsRefused() {
        val store = ConfigStore2.getInstance(RuntimeEnvironment.getApplication())
        val activity = openUnlicensedPage()
        Screen.click(activity, "扫码激活")
        val address = Regex(":47822(/lic/[a-z2-9]{10}/)")
        Screen.waitFor("the activation address in the dialog", activity) { Screen.texts(activity).any { address.containsMatchIn(it) } }
        Screen.waitFor("the QR code", activity) { Screen.node(activity, "二维码生成中…") == null }
        assertNotNull(Screen.node(activity, "等待手机打开页面…"))
        val base = "http://127.0.0.1:47822" + address.find(Screen.texts(activity).first { address.containsMatchIn(it) })!!.groupValues[1]

        // The phone's page names this device.
        val (pageCode, page) = request(base, null)
        assertEquals(200, pageCode)
        assertTrue(page, page.contains("授权激活") && page.contains("4242"))

        val code = forgedCode("L-FORGED-2")

        val (applyCode, answer) = request(base + "apply", code)
        assertEquals(200, applyCode)
        assertEquals("许可签名校验失败（文件被篡改或密钥不匹配）", answer)
        Screen.waitFor("the refusal in the dialog", activity) {
            Screen.node(activity, "手机端激活失败：许可签名校验失败（文件被篡改或密钥不匹配）") != null
        }
        assertEquals(LicenseStatus.NONE, LicenseManager2.getStatus())
        assertEquals("", store.getString("license", "licNo", ""))
        assertFalse(LicenseManager2.isAllowed("assist.lane_change"))

        // Closing the dialog stops the server.
        Screen.click(activity, "关闭")
        Screen.waitFor("the server to stop", activity) {
            try {
                request(base, null); false
            } catch (e: ConnectException) {
                true
            }
        }
    }

    /** GET (body null) or POST of a UTF-8 text body, as the page's script sends it. */
    private fun request(url: String, body: String?): Pair<Int, String> {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        try {
            if (body != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8")
                connection.outputStream.use { it.write(body.toByteArray(kotlin.text.Charsets.UTF_8)) }
            }
            val status = connection.responseCode
            val text = (if (status < 400) connection.inputStream else connection.errorStream)?.use { String(it.readBytes(), kotlin.text.Charsets.UTF_8) } ?: ""
            return status to text
        } finally {
            connection.disconnect()
        }
    }

    /** Licence module on, device 4242 registered and unlicensed: the 授权许可 page opened from 应用设置. */
    private fun openUnlicensedPage(): MainActivity {
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        ConfigStore2.getInstance(app).prefs.edit().clear().commit()
        ShadowSystemProperties.override("ro.hozon.car.vin", "LHZTEST0000000001")
        SystemProps.valueCache.clear()
        ConfigStore2.getInstance(app).putString("telematics", "deviceId", "4242")
        LicenseManager.initLicense(app, CarPlayRepository(app, '\u0000'))
        assertEquals(LicenseStatus.NONE, LicenseManager2.getStatus())
        val activity = Screen.launch(MainActivity::class.java)
        Screen.click(activity, "应用设置")
        Screen.click(activity, "授权许可")
        Screen.waitFor("the licence page", activity) { Screen.node(activity, "授权状态") != null }
        return activity
    }

    /** A code for this device (id, VIN hash, key fingerprint) with a made-up signature. */
    private fun forgedCode(licNo: String): String {
        val now = System.currentTimeMillis() / 1000
        val payload = JSONObject()
            .put("lic", licNo).put("ver", 1).put("aud", "com.example.carapp").put("kid", "lic-ec-1")
            .put("dev", JSONObject().put("deviceId", 4242).put("vinHash", CarPlayRepository.vinHash())
                .put("pubFp", CarPlayRepository.publicKeyFingerprint()))
            .put("iat", now).put("nbf", now).put("exp", now + 30 * 86400).put("graceDays", 3)
            .put("features", JSONObject().put("assist.lane_change", JSONObject().put("enabled", true).put("exp", 0)))
        val token = JSONObject().put("p", payload).put("kid", "lic-ec-1")
            .put("sig", Base64.getEncoder().encodeToString(ByteArray(64) { 1 })).toString().toByteArray()
        return "NSL1-" + base32(token + MessageDigest.getInstance("SHA-256").digest(token).copyOf(2))
    }

    /** Base32 in the activation code's alphabet (no I, L, O, U), most significant bits first. */
    private fun base32(bytes: ByteArray): String {
        val alphabet = "0123456789ABCDEFGHJKMNPQRSTVWXYZ"
        val out = StringBuilder()
        var buffer = 0
        var bits = 0
        for (b in bytes) {
            buffer = (buffer shl 8) or (b.toInt() and 0xff)
            bits += 8
            while (bits >= 5) {
                bits -= 5
                out.append(alphabet[(buffer shr bits) and 31])
            }
        }
        if (bits > 0) out.append(alphabet[(buffer shl (5 - bits)) and 31])
        return out.toString()
    }
}

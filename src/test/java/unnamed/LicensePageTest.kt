package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import cn.fenvedor.app.MainActivity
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
import org.robolectric.shadows.ShadowSystemProperties
import platform.PlatformStandIn

/**
 * J21: with the licence module on (what LicenseOnline.initLicense does at the telematics boot), the
 * 授权许可 page opened from 应用设置 shows the device's licence state (未授权) and identity (its
 * registered device id); an offline activation code for this very device, well formed (Base32 with
 * its checksum, a complete payload) but not signed by a licence key, is refused by the signature
 * check, and the stored licence stays as it was.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class LicensePageTest {
    private val licenceBefore = LicenseManager2.state

    @After
    fun restoreLicence() {
        LicenseManager.enabled = false
        LicenseManager2.state = licenceBefore
    }

    @Test
    fun offlineCodeIsCheckedAndRefused() {
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        val store = ConfigStore2.getInstance(app)
        store.prefs.edit().clear().commit()
        ShadowSystemProperties.override("ro.hozon.car.vin", "LHZTEST0000000001")
        SystemProps.valueCache.clear()
        store.putString("telematics", "deviceId", "4242")
        LicenseManager.initLicense(app, CarPlayRepository(app, '\u0000'))
        assertEquals(LicenseStatus.NONE, LicenseManager2.getStatus())

        val activity = Screen.launch(MainActivity::class.java)
        Screen.click(activity, "应用设置")
        Screen.click(activity, "授权许可")
        Screen.waitFor("the licence page", activity) { Screen.node(activity, "授权状态") != null }
        assertNotNull(Screen.node(activity, "未授权"))
        assertNotNull(Screen.node(activity, "4242"))

        // A code for this device (id, VIN hash, key fingerprint) with a made-up signature.
        val now = System.currentTimeMillis() / 1000
        val payload = JSONObject()
            .put("lic", "L-FORGED-1").put("ver", 1).put("aud", "com.example.carapp").put("kid", "lic-ec-1")
            .put("dev", JSONObject().put("deviceId", 4242).put("vinHash", CarPlayRepository.vinHash())
                .put("pubFp", CarPlayRepository.publicKeyFingerprint()))
            .put("iat", now).put("nbf", now).put("exp", now + 30 * 86400).put("graceDays", 3)
            .put("features", JSONObject().put("assist.lane_change", JSONObject().put("enabled", true).put("exp", 0)))
        val token = JSONObject().put("p", payload).put("kid", "lic-ec-1")
            .put("sig", Base64.getEncoder().encodeToString(ByteArray(64) { 1 })).toString().toByteArray()
        val code = "NSL1-" + base32(token + MessageDigest.getInstance("SHA-256").digest(token).copyOf(2))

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
     * J21: 立即在线校验 asks the licence server through the telematics core's device object (the signed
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
            // The app's registration request is not in the code: the platform enrols the device key.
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

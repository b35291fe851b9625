/*
 * Verifies the installed package's signing hash, accepts licenses from offline activation codes,
 * server pushes and encrypted license envelopes, checks them against the device identity and a
 * built-in public key, stores them and republishes a license state snapshot. initLicense must run
 * first: it fills appContext, deviceIdentity, versionCode and the integrity fields that later
 * calls and the published snapshot read. The offline-code and envelope paths both pass through
 * verifyLicenseSignature. After it they write the payload and the config keys in the "license"
 * section, then call saveLicenseState, which rebuilds the snapshot from disk and config. The same
 * object also holds separate helpers for cached vector icons, layout geometry, packed duration
 * values, byte formatting and forwarding channel elements to a flow collector.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.Signature
import android.os.Build
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.roundToInt
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 许可模块：安装包签名核验、离线激活码与在线下发许可的解析、验签与落盘，以及许可状态刷新。
 * 同一对象中还放有若干界面、焦点、坐标与时长换算的工具函数。
 */
object LicenseManager {

    var cachedNoneIcon: ImageVector? = null

    var infoIconCache: ImageVector? = null

    var arrowDownIconCache: ImageVector? = null

    /**
     * Application context captured by initLicense; while it is null the license methods return
     * early or fall back to default values.
     */
    @Volatile
    var appContext: Context? = null

    // --- 设备身份（仅内存）---
    @Volatile
    var deviceIdentity: CarPlayRepository? = null

    /**
     * Set true by initLicense and copied into each LicenseState snapshot by saveLicenseState.
     */
    @Volatile
    var enabled: Boolean = false

    /**
     * Compared against a payload's minApp in verifyLicenseSignature; a value of 0 disables that
     * check.
     */
    @Volatile
    var versionCode: Short = 0

    // --- 安装包完整性核验（仅内存）---
    // expectedSigningSha：内置的正式签名 SHA-256；为空时改用本机首次记录的签名。
    // integrityOk/integrityMessage/signingSha：本次进程的核验结果，仅作展示与上报。
    @Volatile
    var expectedSigningSha: String = ""

    /**
     * Defaults to true, so an uninitialised process or an unreadable signature does not count as a
     * mismatch; only the SigningMismatch branch of initLicense sets it false.
     */
    @Volatile
    var integrityOk: Boolean = true

    @Volatile
    var integrityMessage: String = "未检测"

    /**
     * Lowercase hex SHA-256 of the first signer, left empty when it could not be read;
     * exportStatusJson publishes only its first 16 characters.
     */
    @Volatile
    var signingSha: String = ""

    var lockIconCache: ImageVector? = null

    /**
     * Built on first read from a 24-unit viewport path (outer circle, then a vertical bar and a
     * small square cut inside it) and stored in infoIconCache; later reads return the cached
     * instance. The check and the assignment are not synchronised, so two threads reading it for
     * the first time may each build one, and the last assignment wins.
     */
    val infoIcon: ImageVector
        get() {
            val cached = infoIconCache
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder("Filled.Info", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
            val fill = SolidColor(Color.Black)
            val path = PathBuilder().moveTo(12.0f, 2.0f)
            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
            path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
            path.close()
            path.moveTo(13.0f, 17.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(-6.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(6.0f)
            path.close()
            path.moveTo(13.0f, 9.0f)
            path.horizontalLineToRelative(-2.0f)
            path.lineTo(11.0f, 7.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            builder.addPath(path.nodes, fill = fill)
            return builder.build().also { infoIconCache = it }
        }

    /**
     * Maps a primitive Java class to its wrapper by matching the primitive's name, for example int
     * to java.lang.Integer and void to java.lang.Void; non-primitive classes are returned
     * unchanged.
     */
    fun boxedType(ref: KClass<*>): Class<*> {
        val type = ref.java
        if (type.isPrimitive) {
            when (type.name) {
                "double" -> return Double::class.javaObjectType
                "int" -> return Int::class.javaObjectType
                "byte" -> return Byte::class.javaObjectType
                "char" -> return Char::class.javaObjectType
                "long" -> return Long::class.javaObjectType
                "void" -> return Void::class.java
                "boolean" -> return Boolean::class.javaObjectType
                "float" -> return Float::class.javaObjectType
                "short" -> return Short::class.javaObjectType
            }
        }
        return type
    }

    /**
     * Lazily built and cached like infoIcon; the nodes trace a downward chevron whose tip is at
     * (12, 16) in the 24-unit viewport.
     */
    val arrowDownIcon: ImageVector
        get() {
            val cached = arrowDownIconCache
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder("Filled.KeyboardArrowDown", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
            val fill = SolidColor(Color.Black)
            val nodes = ArrayList<PathNode>(32)
            nodes.add(PathNode.MoveTo(7.41f, 8.59f))
            nodes.add(PathNode.LineTo(12.0f, 13.17f))
            nodes.add(PathNode.RelativeLineTo(4.59f, -4.58f))
            nodes.add(PathNode.LineTo(18.0f, 10.0f))
            nodes.add(PathNode.RelativeLineTo(-6.0f, 6.0f))
            nodes.add(PathNode.RelativeLineTo(-6.0f, -6.0f))
            nodes.add(PathNode.RelativeLineTo(1.41f, -1.41f))
            nodes.add(PathNode.Close)
            builder.addPath(nodes, fill = fill)
            return builder.build().also { arrowDownIconCache = it }
        }

    /**
     * Lazily built and cached like infoIcon: a body with a shackle, a round keyhole of radius 2
     * centred at (12, 15), and a cut for the space inside the shackle.
     */
    val lockIcon: ImageVector
        get() {
            val cached = lockIconCache
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder("Filled.Lock", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
            val fill = SolidColor(Color.Black)
            val path = PathBuilder()
            path.moveTo(18.0f, 8.0f)
            path.horizontalLineToRelative(-1.0f)
            path.lineTo(17.0f, 6.0f)
            path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
            path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f)
            path.verticalLineToRelative(2.0f)
            path.lineTo(6.0f, 8.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(10.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(12.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.lineTo(20.0f, 10.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            path.moveTo(12.0f, 17.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
            path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
            path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
            path.close()
            path.moveTo(15.1f, 8.0f)
            path.lineTo(8.9f, 8.0f)
            path.lineTo(8.9f, 6.0f)
            path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
            path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
            path.verticalLineToRelative(2.0f)
            path.close()
            builder.addPath(path.nodes, fill = fill)
            return builder.build().also { lockIconCache = it }
        }

    /**
     * Must run before any other license call. It fills appContext, deviceIdentity, enabled,
     * versionCode and expectedSigningSha, and then derives integrityOk from the package signature.
     * Only after that does it call saveLicenseState, so the first published snapshot already
     * carries the integrity result.
     */
    fun initLicense(context: Context, e: CarPlayRepository) {
        appContext = context.applicationContext
        deviceIdentity = e
        enabled = true
        versionCode = 834
        expectedSigningSha = "B39ED2B3FAEEC0AB97AACB2D830A31E08CD1EA1AD1E4561B8502144CDCB0D0A2"
        // Logs each built-in key's fingerprint for diagnostics. A key id with no algorithm entry
        // is skipped, and a key that fails to decode is logged as a parse failure instead of
        // stopping startup.
        for ((key, value) in LicenseKeys.publicKeys) {
            val alg = LicenseKeys.signatureAlgorithms[key]
            if (alg == null) {
                AppLogger.log("W", "许可", "内置许可公钥缺少算法映射 kid=$key", null)
                continue
            }
            val publicKey = LicenseKeys.decodePublicKey(value as String, alg as String)
            var fingerprint = LicenseKeys.fingerprintOf(publicKey?.encoded)
            if (fingerprint == null) {
                fingerprint = "解析失败"
            }
            AppLogger.log("I", "许可", "内置许可公钥 kid=$key alg=$alg 指纹=$fingerprint", null)
        }
        val applicationContext = context.applicationContext
        val factory = ConfigStore2.Companion
        val store = factory.getInstance(applicationContext)
        val empty = ""
        // A blank stored hash is turned into null, so the fallback below treats "never recorded"
        // and "recorded as blank" the same way.
        var storedSha: String? = store.getString("license", "sign_sha", "")
        if (storedSha == null) {
            storedSha = ""
        }
        if (storedSha.isBlank()) {
            storedSha = null
        }
        val expected = expectedSigningSha
        var actualSha: String?
        try {
            val packageManager = applicationContext.packageManager
            val apkContentsSigners: Array<Signature>?
            if (Build.VERSION.SDK_INT >= 28) {
                val signingInfo = packageManager.getPackageInfo(applicationContext.packageName, 134217728).signingInfo
                apkContentsSigners = signingInfo?.apkContentsSigners
            } else {
                apkContentsSigners = packageManager.getPackageInfo(applicationContext.packageName, 64).signatures
            }
            actualSha = null
            if (apkContentsSigners != null) {
                // Only the first signer is hashed; any further signers are not compared.
                val signature = apkContentsSigners.firstOrNull()
                if (signature != null) {
                    val bs = signature.toByteArray()
                    if (bs != null) {
                        val digest = MessageDigest.getInstance("SHA-256").digest(bs)
                        val builder = StringBuilder(digest.size * 2)
                        // Each byte becomes two lowercase hex digits. Masking with 0xf after the
                        // shift handles negative bytes: byte 0xA3 (int -93) gives index 10 and
                        // then 3, producing "a3".
                        for (b in digest) {
                            val cs = "0123456789abcdef"
                            builder.append(cs[(b.toInt() shr 4) and 0xf])
                            builder.append(cs[b.toInt() and 0xf])
                        }
                        actualSha = builder.toString()
                    }
                }
            }
        } catch (e1: Throwable) {
            AppLogger.log("W", "许可", "读取安装包签名失败：${e1.message}", null)
            actualSha = null
        }
        val result: Any
        if (actualSha == null) {
            result = SigningUnreadable()
        } else {
            // Choice of reference: a non-blank built-in hash wins; if it is blank, the previously
            // stored hash is used; if both are blank, the current hash is accepted and flagged as
            // a first record. The comparison ignores case because actualSha is lowercase hex while
            // the reference may not be.
            var reference = expected.trim().toString()
            if (reference.isBlank()) {
                reference = (storedSha ?: empty).trim().toString()
            }
            result = if (reference.isBlank()) {
                SigningMatch(actualSha, true)
            } else if (reference.equals(actualSha, ignoreCase = true)) {
                SigningMatch(actualSha, false)
            } else {
                SigningMismatch(actualSha, reference)
            }
        }
        // Only the first-record case writes sign_sha. While the built-in hash is non-blank, the
        // stored value is neither consulted nor updated.
        if (result is SigningMatch) {
            integrityOk = true
            signingSha = result.sha
            val firstRecord = result.firstRecord
            val sha = result.sha
            if (firstRecord) {
                factory.getInstance(applicationContext).putString("license", "sign_sha", sha)
                integrityMessage = "首次记录包签名 ${result.sha.take(16)}…"
            } else {
                integrityMessage = "包签名一致 ${sha.take(16)}…"
            }
        } else if (result is SigningMismatch) {
            // A mismatch only clears integrityOk and logs; initialisation carries on, and the flag
            // reaches the snapshot through saveLicenseState.
            integrityOk = false
            signingSha = result.actual
            integrityMessage = "包签名不一致：期望 ${result.expected.take(16)}…，实际 ${result.actual.take(16)}…"
            AppLogger.log("W", "许可", "安装包完整性校验未通过：${integrityMessage}（许可功能不予采信，基础功能仍放行）", null)
        } else if (result is SigningUnreadable) {
            // An unreadable signature keeps integrityOk true, so that case is treated as a pass
            // and only the message records it.
            integrityOk = true
            integrityMessage = "无法读取包签名（读不到安装包签名）"
            AppLogger.log("I", "许可", integrityMessage, null)
        }
        // Runs after the integrity fields are set because the snapshot copies integrityOk and
        // versionCode at this moment.
        saveLicenseState()
        val tier = LicenseManager2.getStatus()
        val visible = LicenseManager2.isActive()
        AppLogger.log("I", "许可", "许可已启用，当前状态=$tier，界面可见=$visible", null)
    }

    /**
     * True only for an array of at least 16 floats whose first 16 entries are exactly the 4x4
     * identity: ones at indices 0, 5, 10 and 15, zeros elsewhere. Exact comparison means 0.9999f
     * fails, and entries past index 15 are ignored.
     */
    fun isIdentityMatrix(fs: FloatArray): Boolean {
        if (fs.size < 16) return false
        return fs[0] == 1f && fs[1] == 0f && fs[2] == 0f && fs[3] == 0f &&
            fs[4] == 0f && fs[5] == 1f && fs[6] == 0f && fs[7] == 0f &&
            fs[8] == 0f && fs[9] == 0f && fs[10] == 1f && fs[11] == 0f &&
            fs[12] == 0f && fs[13] == 0f && fs[14] == 0f && fs[15] == 1f
    }

    /**
     * NaN counts as negligible; otherwise the magnitude must be below 0.5, so 0.49f and -0.3f give
     * true and 0.5f gives false.
     */
    fun isNegligible(f: Float): Boolean {
        return f.isNaN() || Math.abs(f) < 0.5f
    }

    // 记一次在线对时基准（lastOnlineAt / lastCheckAt），本机时钟低于历史最大值 5 分钟以上时标记异常。
    fun recordOnlineCheck(l1In: Long) {
        val factory = ConfigStore2.Companion
        val ctx = appContext ?: return
        var l1 = l1In
        // A non-positive server time falls back to local epoch seconds, so both stored timestamps
        // are always in seconds.
        if (l1 <= 0L) l1 = System.currentTimeMillis() / 1000L
        factory.getInstance(ctx).putString("license", "lastOnlineAt", l1.toString())
        factory.getInstance(ctx).putString("license", "lastCheckAt", l1.toString())
        // maxSeenClock is the highest local clock recorded so far. A missing or unparsable value
        // reads as 0, which disables the rollback check on the first call.
        val prevMax = factory.getInstance(ctx).getString("license", "maxSeenClock", "")?.toLongOrNull() ?: 0L
        val now = System.currentTimeMillis() / 1000L
        // The rollback test uses the local clock, not the server time. With prevMax 10_000, a now
        // of 9_600 gives 9_900 < 10_000 and sets tamper, while 9_800 gives 10_100 and passes. This
        // method only sets tamper; it returns to false when a server push clears the license.
        if (prevMax > 0L && 300L + now < prevMax) {
            AppLogger.log("W", "许可", "检测到时钟回拨（本地 $now < 历史 $prevMax），标记异常", null)
            factory.getInstance(ctx).putString("license", "tamper", true.toString())
        }
        // maxSeenClock only moves forward, so a clock that was set back keeps being compared with
        // the earlier high point.
        if (now > prevMax) factory.getInstance(ctx).putString("license", "maxSeenClock", now.toString())
    }

    @Throws(JSONException::class)
    fun licenseToJson(un: LicensePayload): String {
        val features = JSONObject()
        for (entry in (un.features as Map<String, LicenseGrant>).entries.sortedWith(compareBy { it.key })) {
            val key = entry.key
            val value = entry.value
            val item = JSONObject()
            item.put("enabled", value.enabled)
            item.put("exp", value.expiry)
            features.put(key, item)
        }
        val obj = JSONObject()
        obj.put("lic", un.license)
        obj.put("ver", un.version)
        obj.put("aud", un.audience)
        val dev = JSONObject()
        dev.put("deviceId", un.deviceId)
        dev.put("vinHash", un.vinHash)
        dev.put("pubFp", un.pubFingerprint)
        obj.put("dev", dev)
        obj.put("iat", un.issuedAt)
        obj.put("nbf", un.notBefore)
        obj.put("exp", un.expiresAt)
        obj.put("graceDays", un.graceDays)
        obj.put("minApp", un.minApp)
        obj.put("kid", un.kid)
        obj.put("nonce", un.nonce)
        obj.put("features", features)
        return obj.toString()
    }

    /**
     * Writes i1 into four bytes starting at index i, most significant first: 0x01020304 becomes 01
     * 02 03 04. The array needs room up to index i+3, or an ArrayIndexOutOfBoundsException is
     * thrown.
     */
    fun writeIntBigEndian(bs: ByteArray, i: Int, i1: Int) {
        bs[i] = ((i1 ushr 24) and 0xff).toByte()
        bs[i + 1] = ((i1 ushr 16) and 0xff).toByte()
        bs[i + 2] = ((i1 ushr 8) and 0xff).toByte()
        bs[i + 3] = (i1 and 0xff).toByte()
    }

    // 从落盘载荷与本地配置重建许可状态快照并发布。
    fun saveLicenseState() {
        val factory = ConfigStore2.Companion
        // With no context, initLicense has not run, and nothing is published.
        val ctx = appContext ?: return
        var s: String?
        try {
            // The payload is stored encrypted. A missing file, a decrypt that returns null or any
            // exception all leave s null, which yields a snapshot with no payload instead of an
            // error.
            val file = File(File(ctx.filesDir, "license"), "payload.json")
            if (file.exists()) {
                val bs = LicenseCrypto.decrypt(file.readBytes())
                s = if (bs != null) String(bs, kotlin.text.Charsets.UTF_8) else null
            } else {
                s = null
            }
        } catch (e: Throwable) {
            AppLogger.log("W", "许可", "许可载荷读取失败：${e.message}", null)
            s = null
        }
        var un: LicensePayload? = null
        try {
            // Parse errors are swallowed as well, so a corrupt payload file behaves like having no
            // license.
            un = if (s != null) LicenseParser.parseLicense(JSONObject(s)) else null
        } catch (_: Throwable) {
        }
        val store = factory.getInstance(ctx)
        val exemptDefault = false
        val ver = store.getInt("license", 0, "ver")
        val licNo = factory.getInstance(ctx).getString("license", "licNo", "") ?: ""
        val source = factory.getInstance(ctx).getString("license", "source", "") ?: ""
        val status = factory.getInstance(ctx).getInt("license", 0, "status")
        val baseVersion = factory.getInstance(ctx).getInt("license", 0, "baseVersion")
        val baseFeaturesRaw = factory.getInstance(ctx).getString("license", "baseFeatures", "")
        // baseFeatures is the comma-joined list written by right(); entries are trimmed and blanks
        // dropped, so "a, ,b" becomes {a, b}.
        val baseFeatures = (baseFeaturesRaw ?: "").split(",")
            .map { it.trim().toString() }
            .filter { it.length > 0 }
            .toSet()
        val lastOnline = factory.getInstance(ctx).getString("license", "lastOnlineAt", "")?.toLongOrNull() ?: 0L
        val tamper = factory.getInstance(ctx).getBoolean("license", "tamper", false)
        var metaJson = factory.getInstance(ctx).getString("license", "metaJson", "")
        // Blank or missing metadata is treated as absent, which gives an empty code-to-meta map.
        if (metaJson == null || metaJson.isBlank()) {
            metaJson = null
        }
        val bundle = if (metaJson != null) FeatureMetaParser.parse(metaJson) else null
        val meta = if (bundle != null) {
            // Metadata entries are keyed by code; if two entries share a code, the later one wins.
            bundle.second.associateBy { it.code }
        } else {
            emptyMap()
        }
        val enabledNow = enabled
        val current = appContext
        val exempt = if (current != null) factory.getInstance(current).getBoolean("license", "exempt", false) else exemptDefault
        val integrity = integrityOk
        val code = versionCode
        // The snapshot combines the in-memory flags (enabled, integrityOk, versionCode) with the
        // stored payload and config values. It replaces LicenseManager2.state, and the derived
        // info is then pushed into stateHolder so collectors of that flow see the change.
        LicenseManager2.state = LicenseState(
            enabledNow, exempt, un, ver, licNo, source, status, baseFeatures, baseVersion,
            lastOnline, tamper, integrity, meta, code.toInt()
        )
        (LicenseManager2.stateHolder as MutableStateFlow<Any?>).value = LicenseManager2.getInfo()
    }

    /**
     * Each edge is rounded on its own with Math.round, where halves round up: left 1.5 gives 2 and
     * left -1.5 gives -1. The rounded width can therefore differ by one from the rounded float
     * width.
     */
    fun roundToIntRect(tk: Rect): IntRect {
        return IntRect(Math.round(tk.left), Math.round(tk.top), Math.round(tk.right), Math.round(tk.bottom))
    }

    /**
     * Picks the largest binary unit the value reaches and formats it with the China locale:
     * 1_572_864 gives "1.5 MB", 2_048 gives "2 KB", and anything below 1024, including negative
     * values, prints as raw bytes.
     */
    fun formatBytes(l1: Long): String {
        if (l1 >= 1073741824L) {
            return String.format(Locale.CHINA, "%.2f GB", l1 / 1024.0 / 1024.0 / 1024.0)
        }
        if (l1 >= 1048576L) {
            return String.format(Locale.CHINA, "%.1f MB", l1 / 1024.0 / 1024.0)
        }
        if (l1 >= 1024L) {
            return String.format(Locale.CHINA, "%.0f KB", l1 / 1024.0)
        }
        return "$l1 B"
    }

    /**
     * Packs a value given in unit bu into one Long. Values inside the nanosecond range become
     * nanoseconds shifted left with the low bit 0, so 5 seconds gives 5_000_000_000 shl 1 =
     * 10_000_000_000. Larger values are converted to milliseconds, saturated at the millisecond
     * bound and tagged with low bit 1 by encodeMillis.
     */
    fun toDuration(l1: Long, bu: DurationUnit): Long {
        val nanos = DurationUnit.NANOSECONDS
        // The fixed nanosecond bound is converted into bu, so the range test runs in the caller's
        // unit without overflowing.
        val convert = bu.toTimeUnit().convert(4611686018426999999L, nanos.toTimeUnit())
        if (-convert <= l1 && l1 <= convert) {
            val convert1 = nanos.toTimeUnit().convert(l1, bu.toTimeUnit())
            return convert1 shl 1
        }
        val millis = DurationUnit.MILLISECONDS
        // For units of a millisecond or longer, the magnitude is multiplied by the unit's
        // millisecond factor with manual saturation, and the sign is applied again afterwards.
        if (bu.compareTo(millis) >= 0) {
            val sign = java.lang.Long.signum(l1).toLong()
            // Long.MIN_VALUE is raised by one before abs because its absolute value does not fit
            // in a Long.
            var abs = Math.abs(if (l1 < -9223372036854775807L) -9223372036854775807L else l1)
            val multiplier: Long = when (bu) {
                DurationUnit.DAYS -> 86400000L
                DurationUnit.HOURS -> 3600000L
                DurationUnit.MINUTES -> 60000L
                DurationUnit.SECONDS -> 1000L
                DurationUnit.MILLISECONDS -> 1L
                else -> {
                    throw IllegalArgumentException("Wrong unit for millisMultiplier: $bu")
                }
            }
            if (abs == 0L) {
                abs = 0L
            } else if (abs == 1L) {
                abs = if (multiplier <= 4611686018427387903L) multiplier else 4611686018427387903L
            } else if (multiplier == 1L) {
                if (abs > 4611686018427387903L) {
                    abs = 4611686018427387903L
                }
            } else {
                // bits estimates the bit length of abs*multiplier from the leading zeros. Below 63
                // the product cannot overflow; at exactly 63 it is computed and then capped; above
                // 63 it saturates directly. Example: abs = 2^40 (41 bits) with the day factor
                // 86_400_000 (27 bits) gives 68, so the cap applies.
                val bits = 128 - java.lang.Long.numberOfLeadingZeros(abs) - java.lang.Long.numberOfLeadingZeros(multiplier)
                if (bits < 63) {
                    abs *= multiplier
                } else if (bits <= 63) {
                    abs *= multiplier
                    if (abs > 4611686018427387903L) {
                        abs = 4611686018427387903L
                    }
                } else {
                    abs = 4611686018427387903L
                }
            }
            return encodeMillis(sign * abs)
        }
        // Remaining case: sub-millisecond units outside the nanosecond range are converted down to
        // milliseconds, truncating toward zero, and then clamped before encoding.
        return encodeMillis(
            millis.toTimeUnit().convert(l1, bu.toTimeUnit()).coerceIn(-4611686018427387903L, 4611686018427387903L)
        )
    }

    /**
     * Non-positive limits are rejected first, then a minimum above the maximum: (1, 1) passes, (0,
     * 3) fails the first check and (3, 2) fails the second.
     */
    fun validateLines(i: Int, i1: Int) {
        if (!(i > 0 && i1 > 0)) {
            throw IllegalArgumentException("both minLines $i and maxLines $i1 must be greater than zero")
        }
        if (!(i <= i1)) {
            throw IllegalArgumentException("minLines $i must be less than or equal to maxLines $i1")
        }
    }

    /**
     * Unpacks two packed int pairs. The first long holds left in its high 32 bits and top in its
     * low 32 bits, and the second holds width and height the same way. Right and bottom are
     * offsets from left and top: l1 = (10 shl 32) or 20 with l2 = (100 shl 32) or 50 gives
     * IntRect(10, 20, 110, 70).
     */
    fun toIntRectFromLongs(l1: Long, l2: Long): IntRect {
        val left = (l1 shr 32).toInt()
        val top = (l1 and 0xFFFFFFFFL).toInt()
        val right = (l2 shr 32).toInt()
        val bottom = (l2 and 0xFFFFFFFFL).toInt()

        return IntRect(left, top, right + left, bottom + top)
    }

    /**
     * Adds two values where the positive and negative bounds behave as infinities. Two finite
     * values are summed and clamped into the bounds. A bound on one side is returned unchanged
     * when the other side is finite, so bound + 7 gives the bound, and two bounds of the same sign
     * give that bound.
     */
    fun saturatingAdd(l1: Long, l2: Long): Long {
        if (l1 != 4611686018427387903L && l1 != -4611686018427387903L) {
            if (l2 != 4611686018427387903L && l2 != -4611686018427387903L) {
                return (l1 + l2).coerceIn(-4611686018427387903L, 4611686018427387903L)
            }
            return l2
        }
        if (-4611686018427387903L < l2 && l2 < 4611686018427387903L) {
            return l1
        }
        if ((l2 xor l1) >= 0L) {
            return l1
        }
        return 9223372036854759646L
    }

    /**
     * Attaching an exception to itself is skipped because Throwable.addSuppressed rejects
     * self-suppression. From API 19 the method is called directly; below that it is looked up by
     * reflection.
     */
    fun addSuppressedCompat(e: Throwable, e1: Throwable) {
        if (e !== e1) {
            val sdkInt: Int? = Build.VERSION.SDK_INT
            if (sdkInt == null || sdkInt >= 19) {
                e.addSuppressed(e1)
                return
            }
            Throwable::class.java.getMethod("addSuppressed", Throwable::class.java).invoke(e, e1)
        }
    }

    /**
     * 离线激活码：去掉可选的 "NSL1" 前缀与非字母数字字符，把形近字符 I/L 归一为 1、O 归一为 0，
     * 再按 Base32 字母表解码；末 2 字节须等于正文 SHA-256 的前 2 字节。
     * 解出的 JSON 含载荷 p、kid 与签名 sig，验签通过后落盘并刷新状态。
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class, JSONException::class)
    fun activateOfflineCode(s: String): LicenseResult {
        // Both the context and the identity are needed later: the context for storage, and the
        // identity for the device-ID check inside verifyLicenseSignature.
        val ctx = appContext ?: return fail("许可模块未初始化")
        if (deviceIdentity == null) return fail("设备身份未就绪")
        // Trimming and upper-casing happen before the prefix test, so a lowercase prefix is
        // stripped too: " nsl1-abcd " becomes "-ABCD" and then "ABCD" after filtering.
        var normalized = s.trim().toString().uppercase(Locale.ROOT)
        if (normalized.startsWith("NSL1", false)) {
            normalized = normalized.substring(4)
        }
        val builder = StringBuilder()
        for (idx in 0 until normalized.length) {
            val ch = normalized[idx]
            // isLetterOrDigit also keeps non-ASCII letters; these are not in the alphabet and make
            // decoding fail below.
            if (Character.isLetterOrDigit(ch)) {
                builder.append(ch)
            }
        }
        val cleaned = builder.toString()
        val chars = ArrayList<Char>(cleaned.length)
        for (idx in 0 until cleaned.length) {
            var ch = cleaned[idx]
            if (ch != 'I' && ch != 'L') {
                if (ch == 'O') {
                    ch = '0'
                }
            } else {
                ch = '1'
            }
            chars.add(ch)
        }
        val code = chars.joinToString("")
        var token: String? = null
        // Codes shorter than four characters are rejected without decoding; longer ones still need
        // at least three decoded bytes further down.
        if (code.length >= 4) {
            val stream = ByteArrayOutputStream()
            var pos = 0
            var bits = 0
            var buffer = 0
            // The loop repacks 5-bit values into bytes. Each character's index in the 32-character
            // alphabet is appended to buffer, and once 8 or more bits are pending the top 8 are
            // written. After one character bits is 5; the second brings it to 10, so bits becomes
            // 2 and one byte is emitted. Eight characters produce exactly five bytes.
            while (true) {
                val bs: ByteArray?
                if (pos < code.length) {
                    val value = "0123456789ABCDEFGHJKMNPQRSTVWXYZ".indexOf(code[pos])
                    // A character outside the alphabet, such as U after normalisation, aborts
                    // decoding with no bytes.
                    if (value >= 0) {
                        buffer = (buffer shl 5) or value
                        val next = bits + 5
                        if (next >= 8) {
                            bits -= 3
                            stream.write((buffer shr bits) and 0xff)
                        } else {
                            bits = next
                        }
                        pos++
                        continue
                    }
                    bs = null
                } else if (bits <= 0 || (((1 shl bits) - 1) and buffer) == 0) {
                    bs = stream.toByteArray()
                } else {
                    bs = null
                }
                // At least three bytes are required: one or more body bytes plus the two check
                // bytes.
                if (bs == null || bs.size < 3) {
                    break
                }
                val body = bs.copyOfRange(0, bs.size - 2)
                val digest = MessageDigest.getInstance("SHA-256").digest(body)
                if (digest[0] == bs[bs.size - 2] && digest[1] == bs[bs.size - 1]) {
                    token = String(body, kotlin.text.Charsets.UTF_8)
                }
                break
            }
        }
        if (token == null) return fail("激活码格式不正确，请检查是否抄漏或抄错")
        val envJson: JSONObject
        try {
            envJson = JSONObject(token)
        } catch (_: Throwable) {
            return fail("激活码内容不完整")
        }
        // The decoded JSON must carry the payload object p. kid falls back to the payload's own
        // kid when absent, and an empty sig is rejected before any verification.
        val p = envJson.optJSONObject("p") ?: return fail("激活码内容不完整")
        val payload = LicenseParser.parseLicense(p) ?: return fail("激活码内容格式不正确")
        val kid = envJson.optString("kid", payload.kid)
        val sig = envJson.optString("sig")
        if (sig.isEmpty()) return fail("激活码缺少签名")
        // The source label is trial only when the code says so; otherwise it is recorded as scan.
        var src = "trial"
        if (!envJson.optBoolean("trial", false)) {
            src = "scan"
        }
        val verdict = verifyLicenseSignature(payload, kid, sig)
        if (!verdict.success) return verdict
        // Order after a successful verification: write the payload, record ver, licNo and source,
        // reset status to 0, then rebuild the snapshot. The stored ver becomes the floor that the
        // next license must exceed.
        LicenseStore.writePayload(ctx, licenseToJson(payload))
        val version = payload.version
        val factory = ConfigStore2.Companion
        factory.getInstance(ctx).putInt("license", version, "ver")
        factory.getInstance(ctx).putString("license", "licNo", payload.license)
        factory.getInstance(ctx).putString("license", "source", src)
        factory.getInstance(ctx).putInt("license", 0, "status")
        saveLicenseState()
        AppLogger.log(
            "I", "许可",
            "离线激活成功：lic=${payload.license} ver=${payload.version} 来源=$src 状态=${LicenseManager2.getStatus()}",
            null
        )
        return LicenseResult(true, LicenseManager2.getStatus(), "授权已生效（离线激活，许可编号 ${payload.license}）")
    }

    /**
     * 应用服务端下发的许可状态：记录对时、免检标记、基础功能白名单（按版本水位），
     * 处理平台清除；status=0 且带有 envelope 时顺带应用下发的许可。
     */
    @Throws(JSONException::class)
    fun right(json: String): LicenseResult {
        val factory = ConfigStore2.Companion
        val ctx = appContext ?: return fail("许可模块未初始化")

        // Malformed JSON fails before anything is stored. From here on each section writes config
        // at once, so a later failed envelope does not undo the earlier writes.
        val obj = try {
            JSONObject(json)
        } catch (_: Throwable) {
            return fail("许可下发报文格式不正确")
        }
        val serverTime = obj.optLong("serverTime", 0L)
        val reason = obj.optString("reason")

        // A serverTime of 0 or a missing one makes recordOnlineCheck use the local clock.
        recordOnlineCheck(serverTime)

        val exempt = obj.optBoolean("exempt", false)
        // A missing exempt flag is stored as false, so each parsed push resets the exemption
        // unless the server sends it again.
        factory.getInstance(ctx).putString("license", "exempt", exempt.toString())
        // 基础功能白名单：仅当下发版本不低于本地水位时更新
        val base = obj.optJSONObject("base")
        if (base != null) {
            val revision = base.optInt("version", 0)
            // Version watermark: an equal version also replaces the list, so with a stored 3 an
            // incoming 3 is applied and an incoming 2 is ignored. A base block without a features
            // array stores an empty list and still moves the watermark.
            if (revision >= factory.getInstance(ctx).getInt("license", 0, "baseVersion")) {
                val features = base.optJSONArray("features") ?: JSONArray()
                val allow = LinkedHashSet<String>()
                for (idx in 0 until features.length()) {
                    // allow is a LinkedHashSet, so the pushed order is kept and duplicate codes
                    // collapse to one.
                    val f = features.optString(idx)
                    // 校验基础功能码存在于目录，过滤未知/拼错的码，避免把非法项写入本地配置
                    if (FeatureCatalog.nameByKey.containsKey(f)) allow.add(f) else AppLogger.log("I", "许可", "忽略未知基础功能码：$f", null)
                }
                val store = factory.getInstance(ctx)
                store.putInt("license", revision, "baseVersion")
                store.putString("license", "baseFeatures", allow.joinToString(","))
            }
        }

        // 平台清除本机授权：删除许可载荷文件并清空本地许可信息，回到未开通；同时记录版本水位。
        if (obj.optBoolean("cleared", false)) {
            // Clearing also raises ver to the pushed version when that is higher. Because
            // verifyLicenseSignature requires a version above ver, licenses at or below that
            // version are refused afterwards.
            val revision = obj.optInt("version", 0)
            try {
                // A failed delete is ignored, and the remaining clearing steps still run.
                LicenseStore.payloadFile(ctx).delete()
            } catch (_: Throwable) {}
            val store = factory.getInstance(ctx)
            store.putString("license", "licNo", "")
            store.putString("license", "source", "")
            store.putInt("license", 0, "status")
            store.putString("license", "tamper", false.toString())
            if (revision > store.getInt("license", 0, "ver")) {
                store.putInt("license", revision, "ver")
            }
            saveLicenseState()

            AppLogger.log("I", "许可", "平台已清除本机许可（水位=$revision）：回到未开通状态", null)
            return LicenseResult(true, LicenseManager2.getStatus(), "许可已被平台清除")
        }

        // 平台吊销状态：0=正常、1=被吊销。仅在 status=0 时应用随附的许可。
        val status = obj.optInt("status", 0)
        // status is stored before the envelope is examined, so a revocation (1) takes effect even
        // when an envelope is present. Any other non-zero value is stored as well and also skips
        // the envelope.
        factory.getInstance(ctx).putInt("license", status, "status")
        val envJson = obj.optJSONObject("envelope")
        val applied: LicenseResult?
        if (envJson != null && status == 0) {
            val asTrial = obj.optBoolean("trial", false)
            val token = envJson.toString()
            // The envelope object is passed on as JSON text. The source is trial when the push
            // says so and online otherwise, but if the envelope itself has trial=true,
            // applyLicenseEnvelope uses trial regardless.
            applied = applyLicenseEnvelope(token, if (!asTrial) "online" else "trial")
            if (!applied.success) AppLogger.log("W", "许可", "下发许可未采用（reason=$reason）：${applied.message}", null)
        } else {
            applied = null
            if (status == 1) {
                AppLogger.log("I", "许可", "服务端已吊销本机许可：$reason", null)
            }
        }

        // A final rebuild publishes the stored status, exemption and base list even when no
        // envelope was applied. The envelope's result, success or failure, is returned in place of
        // the generic message.
        saveLicenseState()
        return applied ?: LicenseResult(true, LicenseManager2.getStatus(), "已应用服务端许可状态")
    }

    /**
     * 应用许可文件：解开设备密钥信封，按 AES-GCM 解密正文（AAD 为 "licv1|deviceId|lic"），
     * 验签通过后加密落盘为 current.lic（旧文件备份为 current.lic.bak）并刷新状态。
     */
    @Throws(JSONException::class)
    fun applyLicenseEnvelope(s: String, s1: String): LicenseResult {
        // A registered device (positive ID) is required before parsing. The parse block yields
        // either an EnvelopeError or a SignedPayload, and each EnvelopeError becomes a fail()
        // below.
        val ctx = appContext ?: return fail("许可模块未初始化")
        val e = deviceIdentity ?: return fail("设备身份未就绪")
        if (e.deviceId() <= 0L) return fail("车机尚未注册，无法激活授权")
        val parsed: Any = run parse@{
            val obj: JSONObject
            try {
                obj = JSONObject(s)
            } catch (e1: Throwable) {
                return@parse EnvelopeError("许可文件不是合法的 JSON")
            }
            val lic = obj.optString("lic")
            val deviceId = obj.optLong("deviceId", 0L)
            val kid = obj.optString("kid")
            val alg = obj.optString("alg")
            val wrap = obj.optString("wrap")
            val body = obj.optString("body")
            val sig = obj.optString("sig")
            // lic, a positive deviceId, kid, wrap, body and sig must all be present; alg is read
            // but not required. Any gap falls through to the incomplete-fields error.
            if (lic.length != 0 && deviceId > 0L) {
                if (kid.length != 0) {
                    if (wrap.length != 0) {
                        if (body.length != 0) {
                            if (sig.length != 0) {
                                val own = e.deviceId()
                                if (own <= 0L) {
                                    return@parse EnvelopeError("车机尚未注册，无法校验许可")
                                }
                                // The envelope's own deviceId is compared before any decryption,
                                // so a file for another device is refused before the key is
                                // unwrapped.
                                if (deviceId != own) {
                                    AppLogger.log("W", "许可", "许可属于设备 $deviceId，本机是 $own", null)
                                    return@parse EnvelopeError("这份许可不是本机的（设备 ID 不匹配）")
                                }
                                // unwrap turns wrap into the AES key bytes; a null result ends
                                // with the key-envelope error.
                                val key = CarPlayRepository.unwrap(wrap)
                                    ?: return@parse EnvelopeError("无法解开许可的密钥信封（设备密钥不匹配或文件损坏）")
                                // The AAD ties the ciphertext to this device ID and license
                                // number. If either outer field is changed, GCM authentication
                                // fails in doFinal and the body is rejected.
                                val aad = "licv1|$deviceId|$lic"
                                var plain: String?
                                try {
                                    // body is Base64 of a 12-byte IV followed by the ciphertext
                                    // and the 128-bit tag. Twelve bytes or fewer are rejected up
                                    // front, and anything shorter than IV plus tag fails in
                                    // doFinal. Mode 2 is Cipher.DECRYPT_MODE.
                                    val bs1 = Base64.getDecoder().decode(body)
                                    if (bs1.size > 12) {
                                        val instance = Cipher.getInstance("AES/GCM/NoPadding")
                                        instance.init(2, SecretKeySpec(key, "AES"), GCMParameterSpec(128, bs1, 0, 12))
                                        val charset = kotlin.text.Charsets.UTF_8
                                        val bytes = aad.toByteArray(charset)
                                        instance.updateAAD(bytes)
                                        val bs3 = instance.doFinal(bs1, 12, bs1.size - 12)
                                        plain = String(bs3, charset)
                                    } else {
                                        plain = null
                                    }
                                } catch (e1: Throwable) {
                                    AppLogger.log("W", "许可", "许可正文解密失败：${e1.message}", null)
                                    plain = null
                                }
                                if (plain == null) {
                                    return@parse EnvelopeError("许可内容解密失败（文件损坏或被篡改）")
                                }
                                // The decrypted text must parse as a payload; a parse exception
                                // and a null result produce the same error.
                                var un: LicensePayload? = null
                                try {
                                    un = LicenseParser.parseLicense(JSONObject(plain))
                                } catch (_: Throwable) {
                                }
                                if (un == null) {
                                    return@parse EnvelopeError("许可内容格式不正确")
                                }
                                return@parse SignedPayload(un, kid, sig, alg)
                            }
                        }
                    }
                }
            }
            EnvelopeError("许可文件字段不完整")
        }
        if (parsed is EnvelopeError) {
            return fail(parsed.message)
        }
        val content = parsed as SignedPayload
        // The outer JSON is parsed again only for its trial flag: trial=true forces the trial
        // source, otherwise the caller's label s1 is used.
        var src = "trial"
        var trial: Boolean
        try {
            val obj = JSONObject(s)
            src = "trial"
            trial = obj.optBoolean("trial", false)
        } catch (_: Throwable) {
            trial = false
        }
        if (!trial) {
            src = s1
        }
        // Signature, device binding, version floor and time window are all checked on the
        // decrypted payload, not on the outer envelope fields.
        val verdict = verifyLicenseSignature(content.payload, content.kid, content.sig)
        if (!verdict.success) return verdict
        // The decoded payload is written first; the config keys are updated only after the
        // encrypted envelope copy below has been stored.
        LicenseStore.writePayload(ctx, licenseToJson(content.payload))
        run save@{
            try {
                val dir = File(ctx.filesDir, "license")
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                // An existing current.lic is copied to current.lic.bak, overwriting any earlier
                // backup, before it is replaced; a failed backup does not stop the save.
                val current = File(File(ctx.filesDir, "license"), "current.lic")
                if (current.exists()) {
                    try {
                        current.copyTo(File(File(ctx.filesDir, "license"), "current.lic.bak"), true)
                    } catch (_: Throwable) {}
                }
                val bytes = s.toByteArray(kotlin.text.Charsets.UTF_8)
                // The raw envelope text, not the decrypted payload, is encrypted into current.lic;
                // a null from encrypt leaves the old file as it is.
                val encrypted = LicenseCrypto.encrypt(bytes)
                if (encrypted == null) {
                    AppLogger.log("W", "许可", "许可加密失败，放弃本次落盘（保留旧许可）", null)
                    return@save
                }
                // The new content first goes to current.lic.tmp and is renamed over current.lic.
                // If the rename fails, the bytes are written in place and the temp file is
                // removed.
                val tmp = File(dir, "current.lic.tmp")
                tmp.writeBytes(encrypted)
                if (!tmp.renameTo(current)) {
                    current.writeBytes(encrypted)
                    tmp.delete()
                }
            } catch (e1: Throwable) {
                AppLogger.log("W", "许可", "许可落盘失败：${e1.message}", null)
                return@save
            }
            // Reached only when the encrypted copy was stored; any exit from the save block above
            // skips these updates and ends in the save-failure result.
            val version = content.payload.version
            val factory = ConfigStore2.Companion
            factory.getInstance(ctx).putInt("license", version, "ver")
            factory.getInstance(ctx).putString("license", "licNo", content.payload.license)
            factory.getInstance(ctx).putString("license", "source", src)
            factory.getInstance(ctx).putInt("license", 0, "status")
            saveLicenseState()
            val payload = content.payload
            AppLogger.log(
                "I", "许可",
                "许可已生效：lic=${payload.license} ver=${payload.version} 来源=$src 状态=${LicenseManager2.getStatus()}",
                null
            )
            return LicenseResult(true, LicenseManager2.getStatus(), "授权已生效（许可编号 ${content.payload.license}）")
        }
        return fail("许可保存失败，请重试")
    }

    fun boundsInParent(th: LayoutCoordinates): Rect {
        return th.boundsInParent()
    }

    /**
     * With z true this uses the library's boundsInRoot, which is clipped by ancestors. With z
     * false it asks the root for the local bounding box without clipping, so a partly hidden node
     * reports its full extent.
     */
    fun boundsInRoot(th: LayoutCoordinates, z: Boolean): Rect {
        return if (z) th.boundsInRoot() else th.findRootCoordinates().localBoundingBoxOf(th, false)
    }

    @Throws(JSONException::class)
    fun exportStatusJson(): String {
        val factory = ConfigStore2.Companion
        val ctx = appContext
        val obj = JSONObject()
        obj.put("licNo", if (ctx != null) factory.getInstance(ctx).getString("license", "licNo", "") ?: "" else "")
        obj.put("ver", if (ctx != null) factory.getInstance(ctx).getInt("license", 0, "ver") else 0)
        obj.put("source", if (ctx != null) factory.getInstance(ctx).getString("license", "source", "") ?: "" else "")
        // 是否已应用（仅布尔，不输出授权内容/密钥材料）
        obj.put("applied", LicenseManager2.getStatus() != LicenseStatus.NONE)
        obj.put("appliedAt", System.currentTimeMillis() / 1000L)
        obj.put("baseVersion", if (ctx != null) factory.getInstance(ctx).getInt("license", 0, "baseVersion") else 0)
        obj.put("versionCode", versionCode.toInt())
        obj.put("tamper", if (ctx != null) factory.getInstance(ctx).getBoolean("license", "tamper", false) else false)

        obj.put("integrityOk", integrityOk)
        obj.put("signingSha", signingSha.take(16))
        return obj.toString()
    }

    /**
     * Checks run in a fixed order and the first failure is returned: device ID, VIN hash, device
     * key fingerprint, audience, signature, version floor, not-before, expiry with grace, minimum
     * app version. s is the key id and s1 the Base64 signature. A clock rollback found here only
     * sets tamper and does not reject the license.
     */
    fun verifyLicenseSignature(un: LicensePayload, s: String, s1: String): LicenseResult {
        val factory = ConfigStore2.Companion
        val ctx = appContext ?: return fail("许可模块未初始化")
        val e = deviceIdentity ?: return fail("设备身份未就绪")
        val now = System.currentTimeMillis() / 1000L
        if (un.deviceId != e.deviceId()) {
            return fail("这份许可不是本机的（设备 ID 不匹配）")
        }
        // A missing or blank VIN hash or key fingerprint fails at the end of the nested blocks
        // instead of skipping that check; both comparisons ignore case.
        val vinHash = CarPlayRepository.vinHash()
        if (vinHash != null && !vinHash.isBlank()) {
            if (!un.vinHash.equals(vinHash, ignoreCase = true)) {
                return fail("这份许可不是本机的（车架号不匹配）")
            }
            val keyFingerprint = CarPlayRepository.publicKeyFingerprint()
            if (keyFingerprint != null && !keyFingerprint.isBlank()) {
                if (!un.pubFingerprint.equals(keyFingerprint, ignoreCase = true)) {
                    return fail("这份许可不是本机的（设备密钥不匹配）")
                }
                if (un.audience != "com.example.carapp") {
                    return fail("许可目标不是本应用（aud=${un.audience}）")
                }
                // The signed string joins the fields with '|' after the licv1 prefix and ends with
                // the features sorted by key, each written as key=1:expiry when enabled or key=0:0
                // when not. {b: on, exp 50; a: off} gives "a=0:0,b=1:50". Changing the field order
                // or format here makes existing signatures fail to verify.
                val signed = StringBuilder(256).append("licv1|").append(un.audience).append('|').append(un.deviceId).append('|')
                    .append(un.vinHash).append('|').append(un.pubFingerprint).append('|').append(un.license).append('|').append(un.version)
                    .append('|').append(un.issuedAt).append('|').append(un.notBefore).append('|').append(un.expiresAt).append('|')
                    .append(un.graceDays).append('|').append(un.minApp).append('|').append(un.kid).append('|').append(un.nonce)
                    .append('|')
                    .append(
                        (un.features as Map<String, LicenseGrant>).entries.sortedWith(compareBy { it.key })
                            .joinToString(",") { if (it.value.enabled) "${it.key}=1:${it.value.expiry}" else "${it.key}=0:0" }
                    ).toString()
                // The key and algorithm come only from the built-in tables by kid. An unknown kid,
                // a missing algorithm, an undecodable key, bad Base64 or a verifier exception all
                // count as unverified.
                val publicKeyText = LicenseKeys.publicKeys[s]
                val verified: Boolean
                if (publicKeyText == null) {
                    AppLogger.log("W", "许可", "未知的签名密钥 kid=$s，拒绝", null)
                    verified = false
                } else {
                    val alg = LicenseKeys.signatureAlgorithms[s]
                    if (alg != null) {
                        verified = try {
                            val key = LicenseKeys.decodePublicKey(publicKeyText as String, alg as String)
                            if (key != null) {
                                val instance = java.security.Signature.getInstance(alg)
                                instance.initVerify(key)
                                val bytes = signed.toByteArray(kotlin.text.Charsets.UTF_8)
                                instance.update(bytes)
                                instance.verify(Base64.getDecoder().decode(s1))
                            } else {
                                false
                            }
                        } catch (e1: Throwable) {
                            AppLogger.log("W", "许可", "验签失败：${e1.message}", null)
                            false
                        }
                    } else {
                        verified = false
                    }
                }
                if (!verified) {
                    return fail("许可签名校验失败（文件被篡改或密钥不匹配）")
                }
                val storedVersion = factory.getInstance(ctx).getInt("license", 0, "ver")
                val version = un.version
                // Versions must strictly increase: with a stored ver of 5, a license at version 5
                // is refused and one at 6 is accepted. Applying the same license a second time
                // therefore fails.
                if (version <= storedVersion) {
                    return fail("这份许可的版本（$version）不高于本机已有版本（$storedVersion）")
                }
                // Up to 300 seconds of clock skew are allowed on the start time: at now 1_000 a
                // license with nbf 1_250 is accepted, and one with nbf 1_400 is not.
                val tolerant = 300L + now
                if (tolerant < un.notBefore) {
                    return fail("许可尚未生效")
                }
                val expiresAt = un.expiresAt
                // Expiry is extended by graceDays whole days: expiresAt 1_000_000 with graceDays 2
                // is accepted while now is at most 1_172_800.
                if (now > un.graceDays * 86400L + expiresAt) {
                    return fail("许可已过期")
                }
                // A minApp or versionCode of 0 disables the app-version check.
                if (un.minApp > 0 && versionCode > 0 && versionCode < un.minApp) {
                    return fail("当前应用版本过低，请先升级到最新版本")
                }
                val maxSeen = factory.getInstance(ctx).getString("license", "maxSeenClock", "")?.toLongOrNull() ?: 0L
                // Uses the same 300-second tolerance as the not-before check, and the license is
                // still accepted.
                if (maxSeen > 0L && tolerant < maxSeen) {
                    AppLogger.log("W", "许可", "许可应用时检测到时钟回拨，标记异常", null)
                    factory.getInstance(ctx).putString("license", "tamper", true.toString())
                }
                // Success stores nothing; the callers write the payload and config themselves.
                return LicenseResult(true, LicenseManager2.getStatus(), "校验通过")
            }
            return fail("设备密钥不可用，无法校验授权")
        }
        return fail("读不到车架号，无法校验授权")
    }

    /**
     * Returns -1 when i equals i1. Otherwise it returns f plus f1 times max(i-2, 0) plus f2 times
     * min(i-1, 1), rounded. With f 10, f1 20 and f2 5, i = 3 gives 10 + 20 + 5 = 35 and i = 1
     * gives 10.
     */
    fun lineOffset(f: Float, f1: Float, f2: Float, i: Int, i1: Int): Int {
        if (i == i1) {
            return -1
        }
        val i2 = i - 2
        val i3 = i - 1
        return (f2 * (if (i3 <= 1) i3 else 1) + (f1 * (if (i2 < 0) 0 else i2) + f)).roundToInt()
    }

    /**
     * Shifts left and sets the low bit, which marks the value as milliseconds; toDuration's
     * nanosecond branch leaves that bit 0. For example, 3 becomes 7.
     */
    fun encodeMillis(l1: Long): Long {
        return (l1 shl 1) + 1L
    }

    /**
     * Forwards each channel element to the collector in order. With k true the channel is
     * cancelled afterwards: plainly on success, or on failure with the failure itself when it is a
     * CancellationException, otherwise with a new one whose cause is the failure. The caught
     * failure is always rethrown, and with k false the channel is left open.
     */
    suspend fun emitAllFrom(h: FlowCollector<Any?>, di: ReceiveChannel<Any?>, k: Boolean) {
        val channel = di
        var failure: Throwable? = null
        try {
            val iterator = di.iterator()
            while (iterator.hasNext()) {
                val o = iterator.next()
                h.emit(o)
            }
        } catch (e2: Throwable) {
            failure = e2
        }
        if (failure == null) {
            if (k) {
                channel.cancel(null)
            }
            return
        }
        try {
            throw failure
        } finally {
            if (k) {
                var e: CancellationException? = null
                if (failure is CancellationException) {
                    e = failure
                }
                if (e == null) {
                    e = CancellationException("Channel was consumed, consumer had failed")
                    e.initCause(failure)
                }
                channel.cancel(e)
            }
        }
    }

    /**
     * Each failure is logged as a warning and reported with the current status, so the caller
     * still sees which license state remains in force.
     */
    fun fail(s: String): LicenseResult {
        AppLogger.log("W", "许可", "许可未生效：$s", null)
        return LicenseResult(false, LicenseManager2.getStatus(), s)
    }

    fun findRootCoordinates(th: LayoutCoordinates): LayoutCoordinates {
        return th.findRootCoordinates()
    }

    /**
     * Seconds are multiplied up to milliseconds, and zero or negative input prints "-". The
     * formatter uses the device's default time zone, so the same value prints differently across
     * zones.
     */
    fun formatEpochSeconds(l1: Long): String {
        if (l1 <= 0L) {
            return "-"
        }
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(l1 * 1000L))
    }

    /**
     * Uses binary units up to TB, with two decimals for TB and GB and one for MB and KB;
     * 1_610_612_736 gives "1.50 GB". Unlike formatBytes it formats with the default locale, so the
     * decimal separator follows the device setting.
     */
    fun formatStorageSize(l1: Long): String {
        if (l1 >= 1099511627776L) {
            return String.format("%.2f TB", l1 / 1.099511627776E12)
        }
        if (l1 >= 1073741824L) {
            return String.format("%.2f GB", l1 / 1.073741824E09)
        }
        if (l1 >= 1048576L) {
            return String.format("%.1f MB", l1 / 1.048576E06)
        }
        if (l1 >= 1024L) {
            return String.format("%.1f KB", l1 / 1024.0)
        }
        return "$l1 B"
    }

    /**
     * Calls the platform's EmojiConsistency.getEmojiConsistencySet by reflection, so where the
     * class does not exist the lookup throws and an empty set is returned. The result is returned
     * only when each element is an IntArray; a null result, any other element type or any
     * exception gives the empty set.
     */
    fun emojiConsistencySet(): Set<*> {
        try {
            val o = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
                .invoke(null) ?: return Collections.EMPTY_SET
            val set = o as Set<*>
            val iterator = set.iterator()
            do {
                if (!iterator.hasNext()) {
                    return set
                }
            } while (iterator.next() is IntArray)
            return Collections.EMPTY_SET
        } catch (e: Throwable) {
            return Collections.EMPTY_SET
        }
    }
}

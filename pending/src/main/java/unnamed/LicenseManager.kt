package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.Signature
import android.os.Build
import cn.fenvedor.live.LiveCameraService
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

/**
 * 许可模块：安装包签名核验、离线激活码与在线下发许可的解析、验签与落盘，以及许可状态刷新。
 * 同一对象中还放有若干界面、焦点、坐标与时长换算的工具函数。
 */
object LicenseManager {

    var cachedNoneIcon: ImageVector? = null

    var infoIconCache: ImageVector? = null

    var arrowDownIconCache: ImageVector? = null

    @Volatile
    var appContext: Context? = null

    // --- 设备身份（仅内存）---
    @Volatile
    var deviceIdentity: CarPlayRepository? = null

    @Volatile
    var enabled: Boolean = false

    @Volatile
    var versionCode: Short = 0

    // --- 安装包完整性核验（仅内存）---
    // expectedSigningSha：内置的正式签名 SHA-256；为空时改用本机首次记录的签名。
    // integrityOk/integrityMessage/signingSha：本次进程的核验结果，仅作展示与上报。
    @Volatile
    var expectedSigningSha: String = ""

    @Volatile
    var integrityOk: Boolean = true

    @Volatile
    var integrityMessage: String = "未检测"

    @Volatile
    var signingSha: String = ""

    var lockIconCache: ImageVector? = null

    fun findNthNodeWithValue(ct: TextPosition, i: Int): TextPosition? {
        var current = ct
        for (offset in 0 until (i - 1)) {
            current = ct.nextLine() ?: return null
        }
        while (current.value() == null) {
            current = current.nextLine() ?: return null
        }

        return current
    }

    val infoIcon: ImageVector
        get() {
            val cached = infoIconCache
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidColor(Colors.black)
            val path = Helpers.pathStartingAt(12.0f, 2.0f)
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
            ImageVectorBuilder.addPath(builder, path.nodes, fill, 14336)
            return builder.build().also { infoIconCache = it }
        }

    fun boxedType(ref: ClassRef): Class<*> {
        val type = ref.type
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

    val arrowDownIcon: ImageVector
        get() {
            val cached = arrowDownIconCache
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidColor(Colors.black)
            val nodes = ArrayList<Any?>(32)
            nodes.add(PathMove(7.41f, 8.59f))
            nodes.add(PathLineTo(12.0f, 13.17f))
            nodes.add(PathRelativeLineTo(4.59f, -4.58f))
            nodes.add(PathLineTo(18.0f, 10.0f))
            nodes.add(PathRelativeLineTo(-6.0f, 6.0f))
            nodes.add(PathRelativeLineTo(-6.0f, -6.0f))
            nodes.add(PathRelativeLineTo(1.41f, -1.41f))
            nodes.add(PathClose.INSTANCE)
            ImageVectorBuilder.addPath(builder, nodes, fill, 14336)
            return builder.build().also { arrowDownIconCache = it }
        }

    val lockIcon: ImageVector
        get() {
            val cached = lockIconCache
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidColor(Colors.black)
            val path = PathBuilder(25)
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
            ImageVectorBuilder.addPath(builder, path.nodes, fill, 14336)
            return builder.build().also { lockIconCache = it }
        }

    fun initLicense(context: Context, e: CarPlayRepository) {
        appContext = context.applicationContext
        deviceIdentity = e
        enabled = true
        versionCode = 834
        expectedSigningSha = "B39ED2B3FAEEC0AB97AACB2D830A31E08CD1EA1AD1E4561B8502144CDCB0D0A2"
        for ((key, value) in EmbeddedKeys.publicKeys) {
            val alg = EmbeddedKeys.algorithms[key]
            if (alg == null) {
                AppLogger.log("W", "许可", "内置许可公钥缺少算法映射 kid=$key", null)
                continue
            }
            val publicKey = Toolkit.decodePublicKey(value, alg)
            var fingerprint = Toolkit.fingerprintOf(publicKey?.encoded)
            if (fingerprint == null) {
                fingerprint = "解析失败"
            }
            AppLogger.log("I", "许可", "内置许可公钥 kid=$key alg=$alg 指纹=$fingerprint", null)
        }
        val applicationContext = context.applicationContext
        val factory = ConfigStore.provider
        val store = factory.get(applicationContext)
        val empty = ""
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
                val signature = apkContentsSigners.firstOrNull()
                if (signature != null) {
                    val bs = signature.toByteArray()
                    if (bs != null) {
                        val digest = MessageDigest.getInstance("SHA-256").digest(bs)
                        val builder = StringBuilder(digest.size * 2)
                        for (b in digest) {
                            val cs = Support.HEX_DIGITS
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
        if (result is SigningMatch) {
            integrityOk = true
            signingSha = result.sha
            val firstRecord = result.firstRecord
            val sha = result.sha
            if (firstRecord) {
                factory.get(applicationContext).putString("license", "sign_sha", sha)
                integrityMessage = "首次记录包签名 ${result.sha.take(16)}…"
            } else {
                integrityMessage = "包签名一致 ${sha.take(16)}…"
            }
        } else if (result is SigningMismatch) {
            integrityOk = false
            signingSha = result.actual
            integrityMessage = "包签名不一致：期望 ${result.expected.take(16)}…，实际 ${result.actual.take(16)}…"
            AppLogger.log("W", "许可", "安装包完整性校验未通过：${integrityMessage}（许可功能不予采信，基础功能仍放行）", null)
        } else if (result is SigningUnreadable) {
            integrityOk = true
            integrityMessage = "无法读取包签名（读不到安装包签名）"
            AppLogger.log("I", "许可", integrityMessage, null)
        }
        saveLicenseState()
        val tier = LicenseStatus.current()
        val visible = LicenseStatus.isVisible()
        AppLogger.log("I", "许可", "许可已启用，当前状态=$tier，界面可见=$visible", null)
    }

    fun isIdentityMatrix(fs: FloatArray): Boolean {
        if (fs.size < 16) return false
        return fs[0] == 1f && fs[1] == 0f && fs[2] == 0f && fs[3] == 0f &&
            fs[4] == 0f && fs[5] == 1f && fs[6] == 0f && fs[7] == 0f &&
            fs[8] == 0f && fs[9] == 0f && fs[10] == 1f && fs[11] == 0f &&
            fs[12] == 0f && fs[13] == 0f && fs[14] == 0f && fs[15] == 1f
    }

    fun isNegligible(f: Float): Boolean {
        return f.isNaN() || Math.abs(f) < 0.5f
    }

    // 记一次在线对时基准（lastOnlineAt / lastCheckAt），本机时钟低于历史最大值 5 分钟以上时标记异常。
    fun recordOnlineCheck(l1In: Long) {
        val factory = ConfigStore.provider
        val ctx = appContext ?: return
        var l1 = l1In
        if (l1 <= 0L) l1 = System.currentTimeMillis() / 1000L
        factory.get(ctx).putString("license", "lastOnlineAt", l1.toString())
        factory.get(ctx).putString("license", "lastCheckAt", l1.toString())
        val prevMax = factory.get(ctx).getString("license", "maxSeenClock", "")?.toLongOrNull() ?: 0L
        val now = System.currentTimeMillis() / 1000L
        if (prevMax > 0L && 300L + now < prevMax) {
            AppLogger.log("W", "许可", "检测到时钟回拨（本地 $now < 历史 $prevMax），标记异常", null)
            factory.get(ctx).putString("license", "tamper", true.toString())
        }
        if (now > prevMax) factory.get(ctx).putString("license", "maxSeenClock", now.toString())
    }

    fun parseSimpleDelimited(jh: TokenIterator): ParsingResult? {
        val open = MarkdownTokens.OPEN_DELIMITER
        if (jh.type() == open) {
            val startIndex = jh.index
            val ranges = ArrayList<IndexRange>()
            var cursor = jh.advance()
            var last = -239
            var rangeStart = -239
            var index: Int
            while (true) {
                index = cursor.index
                if (cursor.type() == MarkdownTokens.CLOSE_DELIMITER || cursor.type() == null) {
                    break
                }
                if (last + 1 != index) {
                    if (rangeStart != -239) {
                        ranges.add(IndexRange(rangeStart, last, 1))
                    }
                    rangeStart = index
                }
                if (cursor.type() == open) {
                    last = index
                    break
                }
                cursor = cursor.advance()
                last = index
            }
            if (cursor.type() == MarkdownTokens.CLOSE_DELIMITER && index != startIndex + 1) {
                val range = IndexRange(startIndex, index + 1, 1)
                val nodes = listOf(ParsedNode(range, ElementKit.SIMPLE_GROUP))
                if (rangeStart != -239) {
                    ranges.add(IndexRange(rangeStart, last, 1))
                }
                val further = listOf(ranges)
                return ParsingResult(cursor, nodes, further)
            }
            return null
        }
        return null
    }

    fun parseNestedDelimited(jh: TokenIterator): ParsingResult? {
        val close = MarkdownTokens.CLOSE_DELIMITER
        val open = MarkdownTokens.OPEN_DELIMITER
        if (jh.type() == open) {
            val startIndex = jh.index
            val ranges = ArrayList<IndexRange>()
            var cursor = jh.advance()
            var last = -239
            var rangeStart = -239
            var depth = 1
            var index: Int
            while (true) {
                val type = cursor.type()
                index = cursor.index
                if (type == null || cursor.type() == close && --depth == 0) {
                    break
                }
                if (last + 1 != index) {
                    if (rangeStart != -239) {
                        ranges.add(IndexRange(rangeStart, last, 1))
                    }
                    rangeStart = index
                }
                if (cursor.type() == open) {
                    depth++
                }
                cursor = cursor.advance()
                last = index
            }
            if (cursor.type() == close) {
                val range = IndexRange(startIndex, index + 1, 1)
                val nodes = listOf(ParsedNode(range, ElementKit.NESTED_GROUP))
                if (rangeStart != -239) {
                    ranges.add(IndexRange(rangeStart, last, 1))
                }
                val further = listOf(ranges)
                return ParsingResult(cursor, nodes, further)
            }
            return null
        }
        return null
    }

    @Throws(JSONException::class)
    fun licenseToJson(un: LicensePayload): String {
        val features = JSONObject()
        for (entry in un.features.entries.sortedWith(FeatureEntryComparator(1))) {
            val key = entry.key
            val value = entry.value
            val item = JSONObject()
            item.put("enabled", value.enabled)
            item.put("exp", value.expiresAt)
            features.put(key, item)
        }
        val obj = JSONObject()
        obj.put("lic", un.license)
        obj.put("ver", un.version)
        obj.put("aud", un.aud)
        val dev = JSONObject()
        dev.put("deviceId", un.deviceId)
        dev.put("vinHash", un.vinHash)
        dev.put("pubFp", un.pubFp)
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

    fun performCustomClearFocus(a1: FocusTarget, i: Int): FocusOutcome? {
        return when (a1.currentState()) {
            FocusStateKind.Active, FocusStateKind.Inactive -> FocusOutcome.None
            FocusStateKind.Captured -> FocusOutcome.Cancelled
            FocusStateKind.ActiveParent -> {
                var sd: FocusOutcome? = null
                val a2 = LicenseParser.activeChild(a1)
                if (a2 != null) {
                    val sd2 = performCustomClearFocus(a2, i)
                    val sd3 = FocusOutcome.None
                    if (sd2 != sd3) {
                        sd = sd2
                    }
                    if (sd == null) {
                        if (!a1.processingExit) {
                            a1.processingExit = true
                            try {
                                val n = a1.focusProperties()
                                val scope = FocusBoundaryScope(i)
                                val focusOwner = (NodeKit.requireOwner(a1) as ComposeHostView).focusOwner as FocusController
                                val a3 = focusOwner.activeTarget()
                                n.onExit.invoke(scope)
                                val a4 = focusOwner.activeTarget()
                                if (scope.isCanceled) {
                                    return FocusOutcome.Cancelled
                                }
                                if (a3 === a4 || a4 == null) {
                                    return sd3
                                }
                                if (FocusRequestMarker.REDIRECT === FocusRequestMarker.DEFAULT) {
                                    return FocusOutcome.Cancelled
                                }
                                return FocusOutcome.Redirected
                            } finally {
                                a1.processingExit = false
                            }
                        }
                        return sd3
                    }
                    return sd
                }
                Errors.throwIllegalState("ActiveParent with no focused child")
                null
            }
        }
    }

    fun performCustomEnter(a1: FocusTarget, i: Int): FocusOutcome {
        if (!a1.processingEnter) {
            a1.processingEnter = true
            try {
                val n = a1.focusProperties()
                val scope = FocusBoundaryScope(i)
                val focusOwner = (NodeKit.requireOwner(a1) as ComposeHostView).focusOwner as FocusController
                val a2 = focusOwner.activeTarget()
                n.onEnter.invoke(scope)
                val a3 = focusOwner.activeTarget()
                if (scope.isCanceled) {
                    return FocusOutcome.Cancelled
                }
                if (a2 !== a3 && a3 != null) {
                    if (FocusRequestMarker.REDIRECT === FocusRequestMarker.DEFAULT) {
                        return FocusOutcome.Cancelled
                    }
                    return FocusOutcome.Redirected
                }
            } finally {
                a1.processingEnter = false
            }
        }
        return FocusOutcome.None
    }

    fun performCustomRequestFocus(a1: FocusTarget, i: Int): FocusOutcome? {
        return when (a1.currentState()) {
            FocusStateKind.Active, FocusStateKind.Captured -> FocusOutcome.None
            FocusStateKind.ActiveParent -> {
                val a2 = LicenseParser.activeChild(a1)
                if (a2 != null) {
                    return performCustomClearFocus(a2, i)
                }
                Errors.throwIllegalState("ActiveParent with no focused child")
                null
            }
            FocusStateKind.Inactive -> {
                var sd: FocusOutcome? = null
                if (!a1.node.isAttached) {
                    Checks.illegalState("visitAncestors called on an unattached node")
                }
                var ancestor = a1.node.parent
                var li = NodeKit.requireLayoutNode(a1)
                var dy: ChainNode? = null
                // 向上查找最近的焦点目标祖先
                outer@ while (true) {
                    if (li == null) {
                        dy = null
                        break
                    }
                    if ((li.nodes.head.aggregateChildKindSet and 0x400) != 0) {
                        while (ancestor != null) {
                            if ((ancestor.kindSet and 0x400) != 0) {
                                dy = ancestor
                                var m: NodeVector<ChainNode>? = null
                                while (dy != null) {
                                    if (dy is FocusTarget) {
                                        break@outer
                                    }
                                    if ((dy.kindSet and 0x400) != 0 && dy is DelegatingNode) {
                                        var t = dy.delegate
                                        var count = 0
                                        while (t != null) {
                                            if ((t.kindSet and 0x400) != 0) {
                                                if (++count == 1) {
                                                    dy = t
                                                } else {
                                                    if (m == null) {
                                                        m = NodeVector(arrayOfNulls<ChainNode>(16))
                                                    }
                                                    if (dy != null) {
                                                        m.add(dy)
                                                        dy = null
                                                    }
                                                    m.add(t)
                                                }
                                            }
                                            t = t.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    dy = NodeKit.popOrNull(m)
                                }
                            }
                            ancestor = ancestor.parent
                        }
                    }
                    li = li.parent()
                    if (li != null) {
                        val z = li.nodes
                        if (z != null) {
                            ancestor = z.tail
                            continue
                        }
                    }
                    ancestor = null
                }
                val a2 = dy as FocusTarget?
                if (a2 == null) {
                    return FocusOutcome.None
                }
                when (a2.currentState()) {
                    FocusStateKind.Active -> performCustomEnter(a2, i)
                    FocusStateKind.Captured -> FocusOutcome.Cancelled
                    FocusStateKind.ActiveParent -> performCustomRequestFocus(a2, i)
                    FocusStateKind.Inactive -> {
                        val sd2 = performCustomRequestFocus(a2, i)
                        if (sd2 != FocusOutcome.None) {
                            sd = sd2
                        }
                        if (sd == null) {
                            return performCustomEnter(a2, i)
                        }
                        sd
                    }
                }
            }
        }
    }

    fun performRequestFocus(a1: FocusTarget): Boolean {
        val focusOwner = (NodeKit.requireOwner(a1) as ComposeHostView).focusOwner as FocusController
        val a2 = focusOwner.activeTarget()
        val u1 = a1.currentState()
        if (a2 === a1) {
            a1.dispatchStateChange(u1, u1)
            return true
        }
        if (a2 != null && !a2.focusRequested || a1.focusRequested ||
            ((NodeKit.requireOwner(a1) as ComposeHostView).focusOwner as FocusController).transactions.isActive()
        ) {
            val m: NodeVector<FocusTarget>?
            if (a2 != null) {
                m = NodeVector(arrayOfNulls<FocusTarget>(16))
                if (!a2.node.isAttached) {
                    Checks.illegalState("visitAncestors called on an unattached node")
                }
                var ancestor = a2.node.parent
                var li = NodeKit.requireLayoutNode(a2)
                while (li != null) {
                    if ((li.nodes.head.aggregateChildKindSet and 0x400) != 0) {
                        while (ancestor != null) {
                            if ((ancestor.kindSet and 0x400) != 0) {
                                var dy: ChainNode? = ancestor
                                var m1: NodeVector<ChainNode>? = null
                                while (dy != null) {
                                    if (dy is FocusTarget) {
                                        m.add(dy)
                                    } else if ((dy.kindSet and 0x400) != 0 && dy is DelegatingNode) {
                                        var t = dy.delegate
                                        var count = 0
                                        while (t != null) {
                                            if ((t.kindSet and 0x400) != 0) {
                                                if (++count == 1) {
                                                    dy = t
                                                } else {
                                                    if (m1 == null) {
                                                        m1 = NodeVector(arrayOfNulls<ChainNode>(16))
                                                    }
                                                    if (dy != null) {
                                                        m1.add(dy)
                                                        dy = null
                                                    }
                                                    m1.add(t)
                                                }
                                            }
                                            t = t.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    dy = NodeKit.popOrNull(m1)
                                }
                            }
                            ancestor = ancestor.parent
                        }
                    }
                    li = li.parent()
                    if (li != null) {
                        val z = li.nodes
                        if (z != null) {
                            ancestor = z.tail
                            continue
                        }
                    }
                    ancestor = null
                }
            } else {
                m = null
            }
            var shared = arrayOfNulls<Any?>(16)
            var others = arrayOfNulls<Any?>(16)
            if (!a1.node.isAttached) {
                Checks.illegalState("visitAncestors called on an unattached node")
            }
            var ancestor = a1.node.parent
            var li = NodeKit.requireLayoutNode(a1)
            var previousOutside = 1
            var sharedCount = 0
            var othersCount = 0
            while (li != null) {
                if ((li.nodes.head.aggregateChildKindSet and 0x400) != 0) {
                    while (ancestor != null) {
                        if ((ancestor.kindSet and 0x400) != 0) {
                            var dy: ChainNode? = ancestor
                            var m1: NodeVector<ChainNode>? = null
                            while (dy != null) {
                                val notTarget: Int
                                if (dy is FocusTarget) {
                                    val a3 = dy
                                    if (m?.contains(a3) == true) {
                                        val next = sharedCount + 1
                                        if (shared.size < next) {
                                            val length = shared.size
                                            val grown = arrayOfNulls<Any?>(Math.max(next, length * 2))
                                            System.arraycopy(shared, 0, grown, 0, length)
                                            shared = grown
                                        }
                                        shared[sharedCount] = a3
                                        sharedCount = next
                                    } else {
                                        val next = othersCount + 1
                                        if (others.size < next) {
                                            val length = others.size
                                            val grown = arrayOfNulls<Any?>(Math.max(next, length * 2))
                                            System.arraycopy(others, 0, grown, 0, length)
                                            others = grown
                                        }
                                        others[othersCount] = a3
                                        othersCount = next
                                    }
                                    if (a3 === a2) {
                                        previousOutside = 0
                                    }
                                    notTarget = 0
                                } else {
                                    notTarget = 1
                                }
                                if (notTarget != 0 && (dy.kindSet and 0x400) != 0 && dy is DelegatingNode) {
                                    var t = dy.delegate
                                    var count = 0
                                    while (t != null) {
                                        if ((t.kindSet and 0x400) != 0) {
                                            if (++count == 1) {
                                                dy = t
                                            } else {
                                                if (m1 == null) {
                                                    m1 = NodeVector(arrayOfNulls<ChainNode>(16))
                                                }
                                                if (dy != null) {
                                                    m1.add(dy)
                                                    dy = null
                                                }
                                                m1.add(t)
                                            }
                                        }
                                        t = t.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                dy = NodeKit.popOrNull(m1)
                            }
                        }
                        ancestor = ancestor.parent
                    }
                }
                li = li.parent()
                val z = li?.nodes
                ancestor = if (li != null && z != null) z.tail else null
            }
            if (previousOutside == 0 || a2 == null || clearFocus(a2, false)) {
                StateKit.observe(a1, FocusChangeObserver(a1, 15))
                when (a1.currentState()) {
                    FocusStateKind.Active, FocusStateKind.Captured -> {}
                    FocusStateKind.ActiveParent, FocusStateKind.Inactive ->
                        ((NodeKit.requireOwner(a1) as ComposeHostView).focusOwner as FocusController).setActiveTarget(a1)
                }
                if (previousOutside != 0 && a2 != null) {
                    a2.dispatchStateChange(FocusStateKind.Active, FocusStateKind.Inactive)
                }
                if (m != null) {
                    var index = m.size - 1
                    val content = m.content
                    if (index < content.size) {
                        while (index >= 0) {
                            val a3 = content[index] as FocusTarget
                            if (focusOwner.activeTarget() !== a1) {
                                return false
                            }
                            a3.dispatchStateChange(FocusStateKind.ActiveParent, FocusStateKind.Inactive)
                            index--
                        }
                    }
                }
                othersCount--
                if (othersCount < others.size) {
                    while (othersCount >= 0) {
                        val a3 = others[othersCount] as FocusTarget
                        if (focusOwner.activeTarget() !== a1) {
                            return false
                        }
                        a3.dispatchStateChange(
                            if (a3 === a2) FocusStateKind.Active else FocusStateKind.Inactive,
                            FocusStateKind.ActiveParent
                        )
                        othersCount--
                    }
                }
                if (focusOwner.activeTarget() === a1) {
                    a1.dispatchStateChange(u1, FocusStateKind.Active)
                    if (focusOwner.activeTarget() === a1) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun clearFocus(a1: FocusTarget, z: Boolean): Boolean {
        return when (a1.currentState()) {
            FocusStateKind.Active, FocusStateKind.Inactive -> true
            FocusStateKind.Captured -> z
            FocusStateKind.ActiveParent -> {
                val a2 = LicenseParser.activeChild(a1)
                if (if (a2 != null) clearFocus(a2, z) else true) {
                    a1.dispatchStateChange(FocusStateKind.ActiveParent, FocusStateKind.Inactive)
                    true
                } else {
                    false
                }
            }
        }
    }

    fun writeIntBigEndian(bs: ByteArray, i: Int, i1: Int) {
        bs[i] = ((i1 ushr 24) and 0xff).toByte()
        bs[i + 1] = ((i1 ushr 16) and 0xff).toByte()
        bs[i + 2] = ((i1 ushr 8) and 0xff).toByte()
        bs[i + 3] = (i1 and 0xff).toByte()
    }

    // 从落盘载荷与本地配置重建许可状态快照并发布。
    fun saveLicenseState() {
        val factory = ConfigStore.provider
        val ctx = appContext ?: return
        var s: String?
        try {
            val file = File(File(ctx.filesDir, "license"), "payload.json")
            if (file.exists()) {
                val bs = PayloadCipher.decrypt(file.readBytes())
                s = if (bs != null) String(bs, Charsets.UTF_8) else null
            } else {
                s = null
            }
        } catch (e: Throwable) {
            AppLogger.log("W", "许可", "许可载荷读取失败：${e.message}", null)
            s = null
        }
        var un: LicensePayload? = null
        try {
            un = if (s != null) LicenseParser.parse(JSONObject(s)) else null
        } catch (_: Throwable) {
        }
        val store = factory.get(ctx)
        val exemptDefault = false
        val ver = store.getInt("license", 0, "ver")
        val licNo = factory.get(ctx).getString("license", "licNo", "") ?: ""
        val source = factory.get(ctx).getString("license", "source", "") ?: ""
        val status = factory.get(ctx).getInt("license", 0, "status")
        val baseVersion = factory.get(ctx).getInt("license", 0, "baseVersion")
        val baseFeaturesRaw = factory.get(ctx).getString("license", "baseFeatures", "")
        val baseFeatures = (baseFeaturesRaw ?: "").split(",")
            .map { it.trim().toString() }
            .filter { it.length > 0 }
            .toSet()
        val lastOnline = factory.get(ctx).getString("license", "lastOnlineAt", "")?.toLongOrNull() ?: 0L
        val tamper = factory.get(ctx).getBoolean("license", "tamper", false)
        var metaJson = factory.get(ctx).getString("license", "metaJson", "")
        if (metaJson == null || metaJson.isBlank()) {
            metaJson = null
        }
        val bundle = if (metaJson != null) ContentKit.parseMeta(metaJson) else null
        val meta = if (bundle != null) {
            bundle.items.associateBy { it.code }
        } else {
            emptyMap()
        }
        val enabledNow = enabled
        val current = appContext
        val exempt = if (current != null) factory.get(current).getBoolean("license", "exempt", false) else exemptDefault
        val integrity = integrityOk
        val code = versionCode
        LicenseStatus.state = LicenseSnapshot(
            enabledNow, exempt, un, ver, licNo, source, status, baseFeatures, baseVersion,
            lastOnline, tamper, integrity, meta, code
        )
        LicenseStatus.updates.setValue(LicenseStatus.uiState())
    }

    fun roundToIntRect(tk: FloatRect): IntRect {
        return IntRect(Math.round(tk.left), Math.round(tk.top), Math.round(tk.right), Math.round(tk.bottom))
    }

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

    fun stopLiveCamera(context: Context, s: String?) {
        try {
            context.startService(
                Intent(context, LiveCameraService::class.java).setAction("com.example.carapp.action.LIVE_STOP")
                    .putExtra("source", s ?: "")
            )
        } catch (e: Throwable) {
            AppLogger.log("E", "远程影像", "停止实时影像服务失败", e)
        }
    }

    fun toDuration(l1: Long, bu: DurationUnitKind): Long {
        val nanos = DurationUnitKind.NANOSECONDS
        val convert = bu.timeUnit.convert(4611686018426999999L, nanos.timeUnit)
        if (-convert <= l1 && l1 <= convert) {
            val convert1 = nanos.timeUnit.convert(l1, bu.timeUnit)
            return convert1 shl 1
        }
        val millis = DurationUnitKind.MILLISECONDS
        if (bu.compareTo(millis) >= 0) {
            val sign = java.lang.Long.signum(l1).toLong()
            var abs = Math.abs(if (l1 < -9223372036854775807L) -9223372036854775807L else l1)
            val multiplier: Long = when (bu) {
                DurationUnitKind.DAYS -> 86400000L
                DurationUnitKind.HOURS -> 3600000L
                DurationUnitKind.MINUTES -> 60000L
                DurationUnitKind.SECONDS -> 1000L
                DurationUnitKind.MILLISECONDS -> 1L
                else -> {
                    Errors.throwWrongUnit(bu, "Wrong unit for millisMultiplier: ")
                    return 0L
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
        return encodeMillis(
            millis.timeUnit.convert(l1, bu.timeUnit).coerceIn(-4611686018427387903L, 4611686018427387903L)
        )
    }

    fun validateLines(i: Int, i1: Int) {
        if (!(i > 0 && i1 > 0)) {
            Requirements.illegalArgument("both minLines $i and maxLines $i1 must be greater than zero")
        }
        if (!(i <= i1)) {
            Requirements.illegalArgument("minLines $i must be less than or equal to maxLines $i1")
        }
    }

    fun parseCameraMode(s: String): CameraMode? {
        return when (s.trim().toString()) {
            "20" -> SingleCameraMode(CameraSide.REAR)
            "21" -> SingleCameraMode(CameraSide.RIGHT)
            "22" -> SingleCameraMode(CameraSide.FRONT)
            "23" -> SingleCameraMode(CameraSide.LEFT)
            "quad" -> QuadCameraMode(listOf(CameraSide.FRONT, CameraSide.REAR, CameraSide.LEFT, CameraSide.RIGHT))
            "11" -> DefaultCameraMode()
            else -> null
        }
    }

    fun averageItemSize(vl: ListLayoutInfo): Int {
        val items = vl.visibleItems
        if (items.isEmpty()) {
            return 0
        }
        val size = items.size
        var total = 0
        for (i in 0 until size) {
            total += items[i].size
        }
        return total / items.size + vl.mainAxisSpacing
    }

    fun pairingScreen(r: ScreenHost, s: String?, x: ComposerApi, i: Int, i1: Int) {
        val b = x as ComposerCore
        b.startRestartGroup(1797230110)
        val i2 = i1 and 2
        val i3: Int
        var s1: String?
        if (i2 != 0) {
            i3 = i or 0x30
            s1 = s
        } else {
            s1 = s
            i3 = (if (b.changed(s)) 32 else 16) or i
        }
        if (b.shouldExecute(i3 and 1, (i3 and 0x13) != 18)) {
            if (i2 != 0) {
                s1 = null
            }
            val context = b.consume(AndroidLocals.context) as Context
            val q = Scopes.remember(b)
            var o = b.rememberedValue()
            val empty = ComposerSlots.EMPTY
            if (o === empty) {
                o = Support.stateOf("等待手机打开页面…")
                b.updateRememberedValue(o)
            }
            val l1 = o as TextState
            val k = StateHelpers.rememberUpdated(l1, b)
            var o1 = b.rememberedValue()
            if (o1 === empty) {
                o1 = PairingSession(context.applicationContext, StatusCallback(l1, 0), s1)
                b.updateRememberedValue(o1)
            }
            val ty = o1 as PairingSession
            var o2 = b.rememberedValue()
            if (o2 === empty) {
                o2 = StateKit.mutableState(null)
                b.updateRememberedValue(o2)
            }
            val k1 = o2 as StateBox
            var o3 = b.rememberedValue()
            if (o3 === empty) {
                o3 = StateKit.mutableState(false)
                b.updateRememberedValue(o3)
            }
            val k2 = o3 as StateBox
            var o4 = b.rememberedValue()
            if (o4 === empty) {
                o4 = StateKit.mutableState(null)
                b.updateRememberedValue(o4)
            }
            val k3 = o4 as StateBox
            var o6 = b.rememberedValue()
            if (o6 === empty) {
                o6 = StateKit.mutableState(0)
                b.updateRememberedValue(o6)
            }
            val k4 = o6 as StateBox
            var o7 = b.rememberedValue()
            if (o7 === empty) {
                o7 = StateKit.mutableState(InitialValues.create())
                b.updateRememberedValue(o7)
            }
            val k5 = o7 as StateBox
            val reloadKey = (k4.value as Number).toInt()
            val h = b.changedInstance(ty)
            var o8 = b.rememberedValue()
            if (h || o8 === empty) {
                o8 = ReloadEffect(ty, k5, k2, k1, 3)
                b.updateRememberedValue(o8)
            }
            ElementKit.onKeyChange(reloadKey, o8 as Callback1, b)
            val value = k1.value as String?
            var o9 = b.rememberedValue()
            if (o9 === empty) {
                o9 = ValueChangeEffect(k1, k3, null, 2)
                b.updateRememberedValue(o9)
            }
            ElementKit.launchKeyed(b, o9 as Callback2, value)
            NodeKit.host(
                r, ContentSlot(3),
                Lambdas.composable(1277606325, PairingContent(q, s1, r, k3, k5, k2, k1, k, k4), b),
                b, 438, 0
            )
        } else {
            b.skipToGroupEnd()
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.block = PairingScreenRestart(r, s1, i, i1)
        }
    }

    fun toIntRectFromLongs(l1: Long, l2: Long): IntRect {
        val left = (l1 shr 32).toInt()
        val top = (l1 and 0xFFFFFFFFL).toInt()
        val right = (l2 shr 32).toInt()
        val bottom = (l2 and 0xFFFFFFFFL).toInt()

        return IntRect(left, top, right + left, bottom + top)
    }

    fun lazyContainer(
        v: ListState, ey: UiModifier, ck: ListController, ba: PaddingSpec, zj1: MainAxisArrangement,
        wj1: CrossAxisAlignment, n: FlingSpec, z: Boolean, r: OverscrollSpec, c: Callback1, x: ComposerApi, i: Int
    ) {
        val b = x as ComposerCore
        b.startRestartGroup(-2072102870)
        val i1 = i or (if (b.changed(v)) 4 else 2) or (if (b.changed(ey)) 32 else 16) or
            (if (b.changed(ck)) 256 else 128) or 0x16406c00
        val i2 = if (b.changedInstance(c)) 4 else 2
        val i3 = 1
        var reverse = z
        val ba1: PaddingSpec
        val r1: OverscrollSpec
        val n1: FlingSpec
        if (b.shouldExecute(i1 and 1, (0x12492493 and i1) != 306783378 || (i2 and 3) != 2)) {
            b.startDefaults()
            val i4: Int
            if ((i and 1) != 0 && !b.defaultsInvalid()) {
                b.skipToGroupEnd()
                i4 = i1 and 0x8e3fffff.toInt()
                ba1 = ba
                r1 = r
                n1 = n
            } else {
                ba1 = FixedPadding(0.0f, 0.0f, 0.0f, 0.0f)
                val lk = FlingDefaults.behavior(b)
                r1 = OverscrollDefaults.effect(b)
                i4 = i1 and 0x8e3fffff.toInt()
                n1 = lk
                reverse = true
            }
            b.endDefaults()
            val i5 = (i4 and 0xe) or 0x30
            val i6 = if ((((i5 and 0xe) xor 6) <= 4 || !b.changed(v)) && (i5 and 6) != 4) 0 else i3
            var o = b.rememberedValue()
            if (i6 != 0 || o === ComposerSlots.EMPTY) {
                o = ItemProviderHolder(ItemProviderSource(v, wj1))
                b.updateRememberedValue(o)
            }
            val holder = o as ItemProviderHolder
            val i7 = i4 shr 3
            LicenseParser.lazyList(
                ey, ck, holder, ba1, n1, reverse, r1, zj1, wj1, c, b,
                (i7 and 0x70) or ((i7 and 0xe) or 0x30000) or 0x30c06c00,
                6 or ((i2 shl 3) and 0x70)
            )
        } else {
            b.skipToGroupEnd()
            ba1 = ba
            n1 = n
            r1 = r
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.block = LazyListRestart(v, ey, ck, ba1, zj1, wj1, n1, reverse, r1, c, i)
        }
    }

    fun calloutBlock(
        s: String, b: AstNode, hu: CalloutType, s1: String?, gb: ImageVector?, l1In: Long, qf: TextStyle3,
        x: ComposerApi, i: Int
    ) {
        var l1 = l1In
        val b1 = x as ComposerCore
        b1.startRestartGroup(75531752)
        val i1 = i or (if (b1.changed(s)) 4 else 2) or (if (b1.changed(b)) 32 else 16) or
            (if (b1.changedInt(hu.ordinal)) 256 else 128) or 0x12400 or (if (b1.changed(qf)) 1048576 else 524288)
        val s2: String?
        val gb2: ImageVector?
        if (b1.shouldExecute(i1 and 1, (0x92493 and i1) != 599186)) {
            b1.startDefaults()
            val i2: Int
            if ((i and 1) != 0 && !b1.defaultsInvalid()) {
                b1.skipToGroupEnd()
                s2 = s1
                i2 = i1 and 0x7fc00.inv()
                gb2 = gb
            } else {
                s2 = hu.title
                val icons = b1.consume(MarkdownLocals.calloutIcons) as CalloutIcons
                gb2 = when (hu) {
                    CalloutType.NOTE -> icons.note
                    CalloutType.TIP -> icons.tip
                    CalloutType.IMPORTANT -> icons.important
                    CalloutType.WARNING -> icons.warning
                    CalloutType.CAUTION -> icons.caution
                }
                val colors = (b1.consume(MarkdownLocals.colors) as MarkdownColors).callout
                l1 = when (hu) {
                    CalloutType.NOTE -> colors.note
                    CalloutType.TIP -> colors.tip
                    CalloutType.IMPORTANT -> colors.important
                    CalloutType.WARNING -> colors.warning
                    CalloutType.CAUTION -> colors.caution
                }
                i2 = i1 and 0x7fc00.inv()
            }
            b1.endDefaults()
            val calloutShape = (b1.consume(MarkdownLocals.shapes) as MarkdownShapes).callout
            val f = (b1.consume(MarkdownLocals.padding) as MarkdownPadding).callout
            val el = b1.consume(MarkdownLocals.components) as MarkdownComponents
            val au = b1.consume(MarkdownLocals.annotator) as CalloutSemantics
            val c3 = f.border
            val z = b1.changed(au) or b1.changed(s2)
            var o = b1.rememberedValue()
            val empty = ComposerSlots.EMPTY
            if (z || o === empty) {
                o = SemanticsTitle(au, s2)
                b1.updateRememberedValue(o)
            }
            val c4 = o as Callback1
            val a3 = BaseModifier.INSTANCE
            val ey = SemanticsKit.semantics(a3, false, c4)
            val z1 = b1.changed(c3) or b1.changedFloat(4.0f) or b1.changedLong(l1)
            var o1 = b1.rememberedValue()
            if (z1 || o1 === empty) {
                o1 = CalloutBorder(c3, l1, 0)
                b1.updateRememberedValue(o1)
            }
            val ey2 = ElementKit.padded(DrawKit.drawBehind(ey, o1 as Callback1), f.outer)
            val top = Arrangements.TOP
            val start = Registry.alignStart
            val s3 = ColumnKit.measurePolicy(top, start, b1, 0)
            val hashCode = b1.compoundKeyHash.hashCode()
            val uc = b1.currentLocals()
            val ey3 = ModifierKit.materialize(b1, ey2)
            b1.startReusableNode()
            val z2 = b1.inserting
            val factory = UiLayoutNode.CONSTRUCTOR
            if (z2) {
                b1.createNode(factory)
            } else {
                b1.useNode()
            }
            val b3 = Registry.setMeasurePolicy
            NodeUpdater.set(b1, b3, s3)
            val b4 = Registry.setLocals
            NodeUpdater.set(b1, b4, uc)
            val keyHash: Int = hashCode
            val b5 = Registry.setKeyHash
            NodeUpdater.set(b1, b5, keyHash)
            NodeUpdater.applyPending(b1)
            val b6 = Registry.setModifier
            NodeUpdater.set(b1, b6, ey3)
            val ey4 = ElementKit.padded(a3, f.inner)
            val s4 = ColumnKit.measurePolicy(top, start, b1, 0)
            val hashCode1 = b1.compoundKeyHash.hashCode()
            val uc1 = b1.currentLocals()
            val ey5 = ModifierKit.materialize(b1, ey4)
            b1.startReusableNode()
            if (b1.inserting) {
                b1.createNode(factory)
            } else {
                b1.useNode()
            }
            NodeUpdater.set(b1, b3, s4)
            NodeUpdater.set(b1, b4, uc1)
            Helpers.setKeyHash(hashCode1, b1, b5, b1)
            NodeUpdater.set(b1, b6, ey5)
            val centerVertically = Registry.alignCenterVertically
            val sn = RowKit.measurePolicy(Arrangements.START, centerVertically, b1, 48)
            val hashCode2 = b1.compoundKeyHash.hashCode()
            val uc3 = b1.currentLocals()
            val ey6 = ModifierKit.materialize(b1, a3)
            b1.startReusableNode()
            if (b1.inserting) {
                b1.createNode(factory)
            } else {
                b1.useNode()
            }
            NodeUpdater.set(b1, b3, sn)
            NodeUpdater.set(b1, b4, uc3)
            Helpers.setKeyHash(hashCode2, b1, b5, b1)
            NodeUpdater.set(b1, b6, ey6)
            if (gb2 != null) {
                b1.startReplaceGroup(-1388796943)
                val painter = PainterKit.vectorPainter(gb2, b1)
                val tint = TintFilter(5, l1)
                LicenseParser.icon(painter, null, SizeKit.size(a3, 16.0f), null, null, 0.0f, tint, b1, 56, 56)
                SpacerKit.spacer(b1, SizeKit.width(a3, 8.0f))
                b1.end(false)
            } else {
                b1.startReplaceGroup(-1388434646)
                b1.end(false)
            }
            TextKit.text(
                s2, qf, null, if (qf.color() != 16L) qf.color() else l1, 0L, 0L, 0L, 0, false, 0, 0, b1,
                (i2 shr 15) and 0x70, 131060
            )
            b1.end(true)
            SpacerKit.spacer(b1, SizeKit.height(a3, 4.0f))
            b1.startReplaceGroup(-125007468)
            val iterator = b.children().iterator()
            var rendered = 0
            var headerPassed = 0
            // 标题行之后的子节点逐个渲染，跳过空白、换行与引用标记
            while (iterator.hasNext()) {
                val b7 = iterator.next()
                if (headerPassed == 0) {
                    b1.startReplaceGroup(-148623330)
                    b1.end(false)
                    if (b7.type == CalloutTokens.HEADER_END) {
                        headerPassed = 1
                    }
                } else {
                    val a4 = b7.type
                    val a5 = b7.type
                    if (a4 != MarkdownTokens.WHITE_SPACE && a5 != MarkdownTokens.EOL && a5 != MarkdownTokens.QUOTE_MARKER) {
                        b1.startReplaceGroup(-312143985)
                        if (rendered != 0) {
                            b1.startReplaceGroup(-148615762)
                            SpacerKit.spacer(b1, SizeKit.height(a3, 4.0f))
                        } else {
                            b1.startReplaceGroup(-312078079)
                        }
                        b1.end(false)
                        b1.startMovableGroup(-148606409, b7.startOffset)
                        ContentKit.renderNode(b7, el, s, false, b1, ((i2 shl 6) and 0x380) or 0xc00, 0)
                        b1.end(false)
                        b1.end(false)
                        rendered = 1
                    } else {
                        b1.startReplaceGroup(-148618235)
                        b1.end(false)
                    }
                }
            }
            Helpers.endGroups(b1, false, true, true)
        } else {
            b1.skipToGroupEnd()
            s2 = s1
            gb2 = gb
        }
        val sj = b1.endRestartGroup()
        if (sj != null) {
            sj.block = CalloutRestart(s, b, hu, s2, gb2, l1, qf, i)
        }
    }

    fun markdownImage(s: String, b: AstNode, x: ComposerApi, i: Int) {
        val b1 = x as ComposerCore
        b1.startRestartGroup(174338955)
        val i1 = (if (b1.changed(s)) 4 else 2) or i or (if (b1.changed(b)) 32 else 16)
        var sj: RestartScope?
        var restart: ImageRestart
        if (b1.shouldExecute(i1 and 1, (i1 and 0x13) != 18)) {
            val s1 = Toolkit.imageDestination(b, s, b1.consume(MarkdownLocals.references) as ReferenceLinks)
            if (s1 == null) {
                sj = b1.endRestartGroup()
                if (sj != null) {
                    restart = ImageRestart(s, b, i, 0)
                    sj.block = restart
                    return
                }
                return
            }
            val b3 = Toolkit.findChild(b, ElementKit.NESTED_GROUP)
            if (b3 == null || Toolkit.textOf(b3, s).trim('[', ']').trim().toString().length <= 0) {
                val b4 = Toolkit.findChild(b, ElementKit.SIMPLE_GROUP)
                if (b4 != null) {
                    Toolkit.textOf(b4, s).trim('[', ']').trim().toString().length
                }
            }
            (b1.consume(MarkdownLocals.imageRenderer) as ImageRenderer).render(s1, b1)
            b1.startReplaceGroup(1116599913)
            b1.end(false)
        } else {
            b1.skipToGroupEnd()
        }
        sj = b1.endRestartGroup()
        if (sj == null) {
            return
        }
        restart = ImageRestart(s, b, i, 1)
        sj.block = restart
    }

    fun pagerItem(uk: ItemScope, o: Any?, i: Int, o1: Any?, x: ComposerApi, i1: Int) {
        val b = x as ComposerCore
        b.startRestartGroup(1439843069)
        val i2 = (if (b.changed(uk)) 4 else 2) or i1 or (if (b.changed(o)) 32 else 16) or
            (if (b.changedInt(i)) 256 else 128) or (if (b.changed(o1)) 2048 else 1024)
        if (b.shouldExecute(i2 and 1, (i2 and 0x493) != 1170)) {
            (o as StateHolderHost).provide(o1, Lambdas.composable(980966366, ItemContent(i, uk, o1), b), b, 48)
        } else {
            b.skipToGroupEnd()
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.block = ItemRestart(uk, o, i, o1, i1, 11)
        }
    }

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

    fun addSuppressedCompat(e: Throwable, e1: Throwable) {
        if (e !== e1) {
            val sdkInt = SdkLevel.apiLevel
            if (sdkInt == null || sdkInt >= 19) {
                e.addSuppressed(e1)
                return
            }
            Suppressed.addSuppressedMethod?.invoke(e, e1)
        }
    }

    /**
     * 离线激活码：去掉可选的 "NSL1" 前缀与非字母数字字符，把形近字符 I/L 归一为 1、O 归一为 0，
     * 再按 Base32 字母表解码；末 2 字节须等于正文 SHA-256 的前 2 字节。
     * 解出的 JSON 含载荷 p、kid 与签名 sig，验签通过后落盘并刷新状态。
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class, JSONException::class)
    fun activateOfflineCode(s: String): LicenseResult {
        val ctx = appContext ?: return fail("许可模块未初始化")
        if (deviceIdentity == null) return fail("设备身份未就绪")
        var normalized = s.trim().toString().uppercase(Locale.ROOT)
        if (normalized.startsWith("NSL1", false)) {
            normalized = normalized.substring(4)
        }
        val builder = StringBuilder()
        for (idx in 0 until normalized.length) {
            val ch = normalized[idx]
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
        if (code.length >= 4) {
            val stream = ByteArrayOutputStream()
            var pos = 0
            var bits = 0
            var buffer = 0
            while (true) {
                val bs: ByteArray?
                if (pos < code.length) {
                    val value = "0123456789ABCDEFGHJKMNPQRSTVWXYZ".indexOf(code[pos])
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
                if (bs == null || bs.size < 3) {
                    break
                }
                val body = bs.copyOfRange(0, bs.size - 2)
                val digest = MessageDigest.getInstance("SHA-256").digest(body)
                if (digest[0] == bs[bs.size - 2] && digest[1] == bs[bs.size - 1]) {
                    token = String(body, Charsets.UTF_8)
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
        val p = envJson.optJSONObject("p") ?: return fail("激活码内容不完整")
        val payload = LicenseParser.parse(p) ?: return fail("激活码内容格式不正确")
        val kid = envJson.optString("kid", payload.kid)
        val sig = envJson.optString("sig")
        if (sig.isEmpty()) return fail("激活码缺少签名")
        var src = "trial"
        if (!envJson.optBoolean("trial", false)) {
            src = "scan"
        }
        val verdict = verifyLicenseSignature(payload, kid, sig)
        if (!verdict.success) return verdict
        LicenseStore.writePayload(ctx, licenseToJson(payload))
        val version = payload.version
        val factory = ConfigStore.provider
        factory.get(ctx).putInt("license", version, "ver")
        factory.get(ctx).putString("license", "licNo", payload.license)
        factory.get(ctx).putString("license", "source", src)
        factory.get(ctx).putInt("license", 0, "status")
        saveLicenseState()
        AppLogger.log(
            "I", "许可",
            "离线激活成功：lic=${payload.license} ver=${payload.version} 来源=$src 状态=${LicenseStatus.current()}",
            null
        )
        return LicenseResult(true, LicenseStatus.current(), "授权已生效（离线激活，许可编号 ${payload.license}）")
    }

    /**
     * 应用服务端下发的许可状态：记录对时、免检标记、基础功能白名单（按版本水位），
     * 处理平台清除；status=0 且带有 envelope 时顺带应用下发的许可。
     */
    @Throws(JSONException::class)
    fun right(json: String): LicenseResult {
        val factory = ConfigStore.provider
        val ctx = appContext ?: return fail("许可模块未初始化")

        val obj = try {
            JSONObject(json)
        } catch (_: Throwable) {
            return fail("许可下发报文格式不正确")
        }
        val serverTime = obj.optLong("serverTime", 0L)
        val reason = obj.optString("reason")

        recordOnlineCheck(serverTime)

        val exempt = obj.optBoolean("exempt", false)
        factory.get(ctx).putString("license", "exempt", exempt.toString())
        // 基础功能白名单：仅当下发版本不低于本地水位时更新
        val base = obj.optJSONObject("base")
        if (base != null) {
            val revision = base.optInt("version", 0)
            if (revision >= factory.get(ctx).getInt("license", 0, "baseVersion")) {
                val features = base.optJSONArray("features") ?: JSONArray()
                val allow = LinkedHashSet<String>()
                for (idx in 0 until features.length()) {
                    val f = features.optString(idx)
                    // 校验基础功能码存在于目录，过滤未知/拼错的码，避免把非法项写入本地配置
                    if (FeatureCatalog.codes.containsKey(f)) allow.add(f) else AppLogger.log("I", "许可", "忽略未知基础功能码：$f", null)
                }
                val store = factory.get(ctx)
                store.putInt("license", revision, "baseVersion")
                store.putString("license", "baseFeatures", allow.joinToString(","))
            }
        }

        // 平台清除本机授权：删除许可载荷文件并清空本地许可信息，回到未开通；同时记录版本水位。
        if (obj.optBoolean("cleared", false)) {
            val revision = obj.optInt("version", 0)
            try {
                LicenseStore.payloadFile(ctx).delete()
            } catch (_: Throwable) {}
            val store = factory.get(ctx)
            store.putString("license", "licNo", "")
            store.putString("license", "source", "")
            store.putInt("license", 0, "status")
            store.putString("license", "tamper", false.toString())
            if (revision > store.getInt("license", 0, "ver")) {
                store.putInt("license", revision, "ver")
            }
            saveLicenseState()

            AppLogger.log("I", "许可", "平台已清除本机许可（水位=$revision）：回到未开通状态", null)
            return LicenseResult(true, LicenseStatus.current(), "许可已被平台清除")
        }

        // 平台吊销状态：0=正常、1=被吊销。仅在 status=0 时应用随附的许可。
        val status = obj.optInt("status", 0)
        factory.get(ctx).putInt("license", status, "status")
        val envJson = obj.optJSONObject("envelope")
        val applied: LicenseResult?
        if (envJson != null && status == 0) {
            val asTrial = obj.optBoolean("trial", false)
            val token = envJson.toString()
            applied = applyLicenseEnvelope(token, if (!asTrial) "online" else "trial")
            if (!applied.success) AppLogger.log("W", "许可", "下发许可未采用（reason=$reason）：${applied.message}", null)
        } else {
            applied = null
            if (status == 1) {
                AppLogger.log("I", "许可", "服务端已吊销本机许可：$reason", null)
            }
        }

        saveLicenseState()
        return applied ?: LicenseResult(true, LicenseStatus.current(), "已应用服务端许可状态")
    }

    /**
     * 应用许可文件：解开设备密钥信封，按 AES-GCM 解密正文（AAD 为 "licv1|deviceId|lic"），
     * 验签通过后加密落盘为 current.lic（旧文件备份为 current.lic.bak）并刷新状态。
     */
    @Throws(JSONException::class)
    fun applyLicenseEnvelope(s: String, s1: String): LicenseResult {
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
            if (lic.length != 0 && deviceId > 0L) {
                if (kid.length != 0) {
                    if (wrap.length != 0) {
                        if (body.length != 0) {
                            if (sig.length != 0) {
                                val own = e.deviceId()
                                if (own <= 0L) {
                                    return@parse EnvelopeError("车机尚未注册，无法校验许可")
                                }
                                if (deviceId != own) {
                                    AppLogger.log("W", "许可", "许可属于设备 $deviceId，本机是 $own", null)
                                    return@parse EnvelopeError("这份许可不是本机的（设备 ID 不匹配）")
                                }
                                val key = Registry.deviceKeys.unwrap(wrap)
                                    ?: return@parse EnvelopeError("无法解开许可的密钥信封（设备密钥不匹配或文件损坏）")
                                val aad = "licv1|$deviceId|$lic"
                                var plain: String?
                                try {
                                    val bs1 = Base64.getDecoder().decode(body)
                                    if (bs1.size > 12) {
                                        val instance = Cipher.getInstance("AES/GCM/NoPadding")
                                        instance.init(2, SecretKeySpec(key, "AES"), GCMParameterSpec(128, bs1, 0, 12))
                                        val charset = Charsets.UTF_8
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
                                var un: LicensePayload? = null
                                try {
                                    un = LicenseParser.parse(JSONObject(plain))
                                } catch (_: Throwable) {
                                }
                                if (un == null) {
                                    return@parse EnvelopeError("许可内容格式不正确")
                                }
                                return@parse EnvelopeContent(un, kid, sig, alg)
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
        val content = parsed as EnvelopeContent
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
        val verdict = verifyLicenseSignature(content.payload, content.kid, content.sig)
        if (!verdict.success) return verdict
        LicenseStore.writePayload(ctx, licenseToJson(content.payload))
        run save@{
            try {
                val dir = File(ctx.filesDir, "license")
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val current = File(File(ctx.filesDir, "license"), "current.lic")
                if (current.exists()) {
                    try {
                        current.copyTo(File(File(ctx.filesDir, "license"), "current.lic.bak"), true)
                    } catch (_: Throwable) {}
                }
                val bytes = s.toByteArray(Charsets.UTF_8)
                val encrypted = PayloadCipher.encrypt(bytes)
                if (encrypted == null) {
                    AppLogger.log("W", "许可", "许可加密失败，放弃本次落盘（保留旧许可）", null)
                    return@save
                }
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
            val version = content.payload.version
            val factory = ConfigStore.provider
            factory.get(ctx).putInt("license", version, "ver")
            factory.get(ctx).putString("license", "licNo", content.payload.license)
            factory.get(ctx).putString("license", "source", src)
            factory.get(ctx).putInt("license", 0, "status")
            saveLicenseState()
            val payload = content.payload
            AppLogger.log(
                "I", "许可",
                "许可已生效：lic=${payload.license} ver=${payload.version} 来源=$src 状态=${LicenseStatus.current()}",
                null
            )
            return LicenseResult(true, LicenseStatus.current(), "授权已生效（许可编号 ${content.payload.license}）")
        }
        return fail("许可保存失败，请重试")
    }

    fun boundsInParent(th: LayoutCoords): FloatRect {
        val parent = th.parentCoordinates()
        if (parent != null) {
            return parent.localBoundingBoxOf(th, true)
        }
        return FloatRect(
            0.0f, 0.0f,
            (th.size() shr 32).toInt().toFloat(),
            (th.size() and 0xffffffffL).toInt().toFloat()
        )
    }

    fun boundsInRoot(th: LayoutCoords, z: Boolean): FloatRect {
        val root = findRootCoordinates(th)
        val width = (root.size() shr 32).toInt().toFloat()
        val height = (root.size() and 0xffffffffL).toInt().toFloat()
        val tk = root.localBoundingBoxOf(th, z)
        var left = tk.left
        var clampedBottom = 0.0f
        if (z) {
            if (left < 0.0f) {
                left = 0.0f
            }
            if (left > width) {
                left = width
            }
        }
        var top = tk.top
        if (z) {
            if (top < 0.0f) {
                top = 0.0f
            }
            if (top > height) {
                top = height
            }
        }
        var right = tk.right
        if (z) {
            if (right < 0.0f) {
                right = 0.0f
            }
            right = if (!(right > width)) right else width
        }
        var bottom = tk.bottom
        if (z) {
            if (!(bottom < 0.0f)) {
                clampedBottom = bottom
            }
            bottom = if (!(clampedBottom > height)) clampedBottom else height
        }
        if (left == right || top == bottom) {
            return FloatRect.ZERO
        }
        val k = root.localToRoot(
            (java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(top).toLong() and 0xffffffffL)
        )
        val k1 = root.localToRoot(
            (java.lang.Float.floatToRawIntBits(right).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(top).toLong() and 0xffffffffL)
        )
        val k2 = root.localToRoot(
            (java.lang.Float.floatToRawIntBits(right).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xffffffffL)
        )
        val leftBits = java.lang.Float.floatToRawIntBits(left).toLong()
        val k3 = root.localToRoot((java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xffffffffL) or (leftBits shl 32))
        val x0 = java.lang.Float.intBitsToFloat((k shr 32).toInt())
        val x1 = java.lang.Float.intBitsToFloat((k1 shr 32).toInt())
        val x2 = java.lang.Float.intBitsToFloat((k3 shr 32).toInt())
        val x3 = java.lang.Float.intBitsToFloat((k2 shr 32).toInt())
        val min = Math.min(x0, Math.min(x1, Math.min(x2, x3)))
        val max = Math.max(x0, Math.max(x1, Math.max(x2, x3)))
        val y0 = java.lang.Float.intBitsToFloat((k and 0xffffffffL).toInt())
        val y1 = java.lang.Float.intBitsToFloat((k1 and 0xffffffffL).toInt())
        val y2 = java.lang.Float.intBitsToFloat((k3 and 0xffffffffL).toInt())
        val y3 = java.lang.Float.intBitsToFloat((k2 and 0xffffffffL).toInt())
        val min1 = Math.min(y0, Math.min(y1, Math.min(y2, y3)))
        val max1 = Math.max(y0, Math.max(y1, Math.max(y2, y3)))
        return FloatRect(min, min1, max, max1)
    }

    @Throws(JSONException::class)
    fun exportStatusJson(): String {
        val factory = ConfigStore.provider
        val ctx = appContext
        val obj = JSONObject()
        obj.put("licNo", if (ctx != null) factory.get(ctx).getString("license", "licNo", "") ?: "" else "")
        obj.put("ver", if (ctx != null) factory.get(ctx).getInt("license", 0, "ver") else 0)
        obj.put("source", if (ctx != null) factory.get(ctx).getString("license", "source", "") ?: "" else "")
        // 是否已应用（仅布尔，不输出授权内容/密钥材料）
        obj.put("applied", LicenseStatus.current() != LicenseTier.NONE)
        obj.put("appliedAt", System.currentTimeMillis() / 1000L)
        obj.put("baseVersion", if (ctx != null) factory.get(ctx).getInt("license", 0, "baseVersion") else 0)
        obj.put("versionCode", versionCode.toInt())
        obj.put("tamper", if (ctx != null) factory.get(ctx).getBoolean("license", "tamper", false) else false)

        obj.put("integrityOk", integrityOk)
        obj.put("signingSha", signingSha.take(16))
        return obj.toString()
    }

    fun matchingOpenIndices(ja: TokenCache, list: List<IndexRange>, c: Callback1): HashSet<Int> {
        val set = HashSet<Int>()
        val opens = ArrayDeque<Int>()
        var kh = RangedTokenIterator(ja, list)
        while (kh.type() != null) {
            val type = kh.type()
            if (type == MarkdownTokens.OPEN_DELIMITER) {
                opens.addLast(kh.index)
            } else if (type == MarkdownTokens.CLOSE_DELIMITER && !opens.isEmpty()) {
                val index = opens.removeLast()
                if (c.invoke(kh) as Boolean) {
                    set.add(index)
                }
            }
            kh = kh.advance()
        }
        return set
    }

    fun countContinuationLines(f: BlockConstraints, position: TextPosition): Int {
        var ct = position
        if (ct.localPos != -1) {
            throw MarkdownParseException("")
        }
        var i = 1
        do {
            val applied = f.applyTo(ct)
            val line = ct.currentLine
            var consumed = LicenseStore.consumedLength(applied, line)
            val stop: Int
            if (LicenseStore.sameConstraints(applied, f)) {
                if (consumed < line.length) {
                    consumed++
                    val next = ct.nextPosition(consumed)
                    stop = if (next?.value() != null) 0 else 1
                } else {
                    stop = 1
                }
            } else {
                stop = 0
            }
            if (stop == 0) {
                return i
            }
            ct = ct.nextLine() ?: return i + 1
        } while (++i <= 4)
        return i
    }

    fun verifyLicenseSignature(un: LicensePayload, s: String, s1: String): LicenseResult {
        val factory = ConfigStore.provider
        val ctx = appContext ?: return fail("许可模块未初始化")
        val e = deviceIdentity ?: return fail("设备身份未就绪")
        val now = System.currentTimeMillis() / 1000L
        if (un.deviceId != e.deviceId()) {
            return fail("这份许可不是本机的（设备 ID 不匹配）")
        }
        val vinHash = CarPlayRepository.vinHash()
        if (vinHash != null && !vinHash.isBlank()) {
            if (!un.vinHash.equals(vinHash, ignoreCase = true)) {
                return fail("这份许可不是本机的（车架号不匹配）")
            }
            val keyFingerprint = CarPlayRepository.publicKeyFingerprint()
            if (keyFingerprint != null && !keyFingerprint.isBlank()) {
                if (!un.pubFp.equals(keyFingerprint, ignoreCase = true)) {
                    return fail("这份许可不是本机的（设备密钥不匹配）")
                }
                if (un.aud != "com.example.carapp") {
                    return fail("许可目标不是本应用（aud=${un.aud}）")
                }
                val signed = StringBuilder(256).append("licv1|").append(un.aud).append('|').append(un.deviceId).append('|')
                    .append(un.vinHash).append('|').append(un.pubFp).append('|').append(un.license).append('|').append(un.version)
                    .append('|').append(un.issuedAt).append('|').append(un.notBefore).append('|').append(un.expiresAt).append('|')
                    .append(un.graceDays).append('|').append(un.minApp).append('|').append(un.kid).append('|').append(un.nonce)
                    .append('|')
                    .append(
                        un.features.entries.sortedWith(FeatureEntryComparator(0))
                            .joinToString(",", transform = FeatureEntryFormatter(5))
                    ).toString()
                val publicKeyText = EmbeddedKeys.publicKeys[s]
                val verified: Boolean
                if (publicKeyText == null) {
                    AppLogger.log("W", "许可", "未知的签名密钥 kid=$s，拒绝", null)
                    verified = false
                } else {
                    val alg = EmbeddedKeys.algorithms[s]
                    if (alg != null) {
                        verified = try {
                            val key = Toolkit.decodePublicKey(publicKeyText, alg)
                            if (key != null) {
                                val instance = java.security.Signature.getInstance(alg)
                                instance.initVerify(key)
                                val bytes = signed.toByteArray(Charsets.UTF_8)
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
                val storedVersion = factory.get(ctx).getInt("license", 0, "ver")
                val version = un.version
                if (version <= storedVersion) {
                    return fail("这份许可的版本（$version）不高于本机已有版本（$storedVersion）")
                }
                val tolerant = 300L + now
                if (tolerant < un.notBefore) {
                    return fail("许可尚未生效")
                }
                val expiresAt = un.expiresAt
                if (now > un.graceDays * 86400L + expiresAt) {
                    return fail("许可已过期")
                }
                if (un.minApp > 0 && versionCode > 0 && versionCode < un.minApp) {
                    return fail("当前应用版本过低，请先升级到最新版本")
                }
                val maxSeen = factory.get(ctx).getString("license", "maxSeenClock", "")?.toLongOrNull() ?: 0L
                if (maxSeen > 0L && tolerant < maxSeen) {
                    AppLogger.log("W", "许可", "许可应用时检测到时钟回拨，标记异常", null)
                    factory.get(ctx).putString("license", "tamper", true.toString())
                }
                return LicenseResult(true, LicenseStatus.current(), "校验通过")
            }
            return fail("设备密钥不可用，无法校验授权")
        }
        return fail("读不到车架号，无法校验授权")
    }

    fun lineOffset(f: Float, f1: Float, f2: Float, i: Int, i1: Int): Int {
        if (i == i1) {
            return -1
        }
        val i2 = i - 2
        val i3 = i - 1
        return (f2 * (if (i3 <= 1) i3 else 1) + (f1 * (if (i2 < 0) 0 else i2) + f)).roundToInt()
    }

    // 把 DER 编码的 ECDSA 签名 (r, s) 转成 64 字节定长格式
    fun derToRawSignature(bs: ByteArray): ByteArray? {
        val sequence = DerSequence.fromBytes(bs)
        if (sequence.size() == 2) {
            val raw = ByteArray(64)
            for (i in 0 until 2) {
                val integer = DerInteger.from(sequence.elementAt(i))
                val bs3 = BigInteger(integer.bytes).toByteArray()
                val skip = if (bs3.size == 33 && bs3[0].toInt() == 0) 1 else 0
                bs3.copyInto(raw, i * 32 + 32 - (bs3.size - skip), skip)
            }
            return raw
        }
        Errors.throwIllegalState("ECDSA 签名格式异常")
        return null
    }

    fun encodeMillis(l1: Long): Long {
        return (l1 shl 1) + 1L
    }

    suspend fun emitAllFrom(h: ValueCollector, di: ValueChannel, k: Boolean) {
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

    fun fail(s: String): LicenseResult {
        AppLogger.log("W", "许可", "许可未生效：$s", null)
        return LicenseResult(false, LicenseStatus.current(), s)
    }

    fun findRootCoordinates(th: LayoutCoords): LayoutCoords {
        var current = th
        var parent = current.parentCoordinates()
        while (parent != null) {
            current = parent
            parent = current.parentCoordinates()
        }
        val coordinator = current as? Coordinator ?: return current
        var node: Coordinator = coordinator
        var next = coordinator.wrappedBy
        while (next != null) {
            node = next
            next = node.wrappedBy
        }
        return node
    }

    fun formatEpochSeconds(l1: Long): String {
        if (l1 <= 0L) {
            return "-"
        }
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(l1 * 1000L))
    }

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

/*
 * Converts a DER-encoded ECDSA signature, a sequence of two integers r and s, into a fixed 64-byte
 * array, with r in the first 32-byte half and s in the second.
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

/**
 * ECDSA signature conversion that R8 merged into LicenseManager.
 */
object DerSignatures {

    // 把 DER 编码的 ECDSA 签名 (r, s) 转成 64 字节定长格式
    fun derToRawSignature(bs: ByteArray): ByteArray? {
        val sequence = DerSequence.fromBytes(bs)
        if (sequence.size() == 2) {
            val raw = ByteArray(64)
            for (i in 0 until 2) {
                val integer = DerInteger.from(sequence.elementAt(i))
                // Round-tripping through BigInteger gives the shortest signed encoding of the
                // value.
                val bs3 = BigInteger(integer.bytes).toByteArray()
                // A positive value whose top bit is set gets a leading zero byte, making it 33
                // bytes long; that byte is skipped so the value fits in 32 bytes.
                val skip = if (bs3.size == 33 && bs3[0].toInt() == 0) 1 else 0
                // Shorter values are right-aligned, and the bytes in front of them stay zero. For
                // example, a 31-byte s (i = 1) is copied starting at 1*32 + 32 - 31 = 33.
                bs3.copyInto(raw, i * 32 + 32 - (bs3.size - skip), skip)
            }
            return raw
        }
        throw IllegalStateException("ECDSA 签名格式异常")
        return null
    }
}

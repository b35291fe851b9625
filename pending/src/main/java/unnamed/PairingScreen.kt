@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext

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
 * The pairing screen composable that R8 merged into LicenseManager.
 */
object PairingScreen {

    fun pairingScreen(r: ScreenHost, s: String?, x: Composer, i: Int, i1: Int) {
        val b = x as Composer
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
        if (b.shouldExecute((i3 and 0x13) != 18, i3 and 1)) {
            if (i2 != 0) {
                s1 = null
            }
            val context = b.consume(LocalContext) as Context
            val q = Scopes.remember(b)
            var o = b.rememberedValue()
            val empty = Composer.Empty
            if (o === empty) {
                o = mutableStateOf<Any?>("等待手机打开页面…")
                b.updateRememberedValue(o)
            }
            val l1 = o as MutableState<Any?>
            val k = StateHelpers.rememberUpdated(l1, b)
            var o1 = b.rememberedValue()
            if (o1 === empty) {
                o1 = PairingSession(context.applicationContext, StatusCallback(l1, 0), s1)
                b.updateRememberedValue(o1)
            }
            val ty = o1 as PairingSession
            var o2 = b.rememberedValue()
            if (o2 === empty) {
                o2 = mutableStateOf<Any?>(null)
                b.updateRememberedValue(o2)
            }
            val k1 = o2 as MutableState<Any?>
            var o3 = b.rememberedValue()
            if (o3 === empty) {
                o3 = mutableStateOf<Any?>(false)
                b.updateRememberedValue(o3)
            }
            val k2 = o3 as MutableState<Any?>
            var o4 = b.rememberedValue()
            if (o4 === empty) {
                o4 = mutableStateOf<Any?>(null)
                b.updateRememberedValue(o4)
            }
            val k3 = o4 as MutableState<Any?>
            var o6 = b.rememberedValue()
            if (o6 === empty) {
                o6 = mutableStateOf<Any?>(0)
                b.updateRememberedValue(o6)
            }
            val k4 = o6 as MutableState<Any?>
            var o7 = b.rememberedValue()
            if (o7 === empty) {
                o7 = mutableStateOf<Any?>(InitialValues.create())
                b.updateRememberedValue(o7)
            }
            val k5 = o7 as MutableState<Any?>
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
            sj.updateScope(PairingScreenRestart(r, s1, i, i1))
        }
    }
}

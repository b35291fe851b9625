@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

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
 * Lazy list and pager pieces that R8 merged into LicenseManager.
 */
object LazyLayouts {

    fun averageItemSize(vl: LazyListLayoutInfo): Int {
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

    fun lazyContainer(
        v: LazyListState, ey: Modifier, ck: ListController, ba: PaddingValues, zj1: Arrangement.Vertical,
        wj1: Alignment.Horizontal, n: FlingBehavior, z: Boolean, r: OverscrollEffect, c: Function1<Any?, Any?>, x: Composer, i: Int
    ) {
        val b = x as Composer
        b.startRestartGroup(-2072102870)
        val i1 = i or (if (b.changed(v)) 4 else 2) or (if (b.changed(ey)) 32 else 16) or
            (if (b.changed(ck)) 256 else 128) or 0x16406c00
        val i2 = if (b.changedInstance(c)) 4 else 2
        val i3 = 1
        var reverse = z
        val ba1: PaddingValues
        val r1: OverscrollEffect
        val n1: FlingBehavior
        if (b.shouldExecute((0x12492493 and i1) != 306783378 || (i2 and 3) != 2, i1 and 1)) {
            b.startDefaults()
            val i4: Int
            if ((i and 1) != 0 && !b.defaultsInvalid) {
                b.skipToGroupEnd()
                i4 = i1 and 0x8e3fffff.toInt()
                ba1 = ba
                r1 = r
                n1 = n
            } else {
                ba1 = PaddingValues(0.0f.dp, 0.0f.dp, 0.0f.dp, 0.0f.dp)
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
            if (i6 != 0 || o === Composer.Empty) {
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
            sj.updateScope(LazyListRestart(v, ey, ck, ba1, zj1, wj1, n1, reverse, r1, c, i))
        }
    }

    fun pagerItem(uk: ItemScope, o: Any?, i: Int, o1: Any?, x: Composer, i1: Int) {
        val b = x as Composer
        b.startRestartGroup(1439843069)
        val i2 = (if (b.changed(uk)) 4 else 2) or i1 or (if (b.changed(o)) 32 else 16) or
            (if (b.changed(i)) 256 else 128) or (if (b.changed(o1)) 2048 else 1024)
        if (b.shouldExecute((i2 and 0x493) != 1170, i2 and 1)) {
            (o as StateHolderHost).provide(o1, Lambdas.composable(980966366, ItemContent(i, uk, o1), b), b, 48)
        } else {
            b.skipToGroupEnd()
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.updateScope(ItemRestart(uk, o, i, o1, i1, 11))
        }
    }
}

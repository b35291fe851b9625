/*
 * Collects top-level helpers of several kinds: index and range checks, signed JSON requests that
 * fetch feedback details and verify a license, input-method helpers for surrounding text and
 * word-expanded selections, packed-float pointer math, 4x4 matrix inversion, and a minimal HTTP
 * response writer. Most of the rest are composable functions that each fold the caller's `changed`
 * bits and their own equality checks into a `dirty` mask, run their body only when some argument
 * differs, and register a restart lambda that replays the same call. The markdown functions form a
 * chain: markdownBlock or markdownHeader picks a marker style and calls markdownList, which finds
 * the starting number and calls markdownListItem for each item, which renders nested children
 * through markdownListEntry. The volatile license fields are shared state written by initLicense
 * and verifyLicense.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.HandwritingGesture
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

var globalState: StateSlot? = null
var fallbackState: StateSlot? = null
/**
 * Character codes kept as Ints so they can be compared directly with the Int values that
 * InputStream.read returns; readLine uses LINE_FEED as its terminator.
 */
const val TAB = 9
const val LINE_FEED = 10
const val FORM_FEED = 12
/**
 * Set once by initLicense before any setup work; volatile so a second caller on another thread
 * sees the flag without extra locking.
 */
@Volatile
var licenseInitialized = false
/**
 * Holds the config object that initLicense builds from the application context; stays null until
 * initLicense reaches that step.
 */
@Volatile
var licenseConfig: CarPlayCast? = null
/**
 * Wall-clock milliseconds stamped at the very start of every verifyLicense call, so early failures
 * also update it.
 */
@Volatile
var lastLicenseCheckTime = 0L
/**
 * Accepts indices 0 through size-1 only; for size 3, index 3 fails, and for size 0 every index
 * fails. The failure message includes both numbers.
 */
fun checkIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        AssertUtils.fail(Strings.format(index, size, "index: ", ", size: "))
    }
}
/**
 * Same check as checkIndex but with an inclusive upper bound, so for size 3 the indices 0 through
 * 3 pass.
 */
fun checkIndexInclusive(index: Int, size: Int) {
    if (index < 0 || index > size) {
        AssertUtils.fail(Strings.format(index, size, "index: ", ", size: "))
    }
}
/**
 * Bounds are tested before order, so (-1, 2, 5) fails on bounds with IndexOutOfBoundsException
 * while (3, 2, 5) passes bounds and fails on order. An empty range such as (2, 2, 5) passes both
 * checks.
 */
fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException(StringFormat.pairBuilder("fromIndex: ", fromIndex, toIndex, ", toIndex: ", ", size: ").append(size).toString())
    }
    if (fromIndex > toIndex) {
        AssertUtils.throwIllegal(Strings.format(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
    }
}
/**
 * Returns null on every failure path: no signed URL, no response, a non-200 code, or a missing
 * data or feedback object. A missing replies array is not a failure and yields an empty reply
 * list.
 */
fun queryFeedbackDetail(context: Context, feedbackNo: String): FeedbackDetail? {
    // The feedback number is URL-encoded before it goes into the path, so characters such as '/'
    // or spaces can't change which endpoint is hit.
    val signed = SignedUrlBuilder.buildSignedUrl(context, "/car/device/feedback/" + SignedUrlBuilder.urlEncode(feedbackNo), null)
    if (signed == null) {
        return null
    }
    // A GET with a 20000 ms timeout; requestJson returning null here means no usable JSON came
    // back.
    val obj = NetworkUtil.requestJson(signed, 20000, "GET", null)
    if (obj == null) {
        return null
    }
    // optInt yields 0 when "code" is absent, so a response without a code is logged and treated
    // like any other non-200 result.
    if (obj.optInt("code") != 200) {
        AppLogger.log("W", "\u53cd\u9988\u67e5\u8be2", "\u62c9\u53d6\u53cd\u9988\u8be6\u60c5\u5931\u8d25\uff1acode=" + obj.optInt("code"), null)
        return null
    }
    val data = obj.optJSONObject("data") ?: return null
    val feedbackObj = data.optJSONObject("feedback") ?: return null
    val info = parseFeedback(feedbackObj)
    val replies = data.optJSONArray("replies")
    // Replies are collected with the shared list builder and sealed with finishList before they
    // are handed to FeedbackDetail.
    val replyList = SharedHelpers.newListBuilder()
    if (replies != null) {
        var i = 0
        val len = replies.length()
        while (i < len) {
            // Entries that aren't JSON objects give null from optJSONObject and are skipped
            // without ending the loop.
            val r = replies.optJSONObject(i)
            if (r != null) {
                val content = r.optString("content")
                val createTime0 = r.optString("createTime")
                // A timestamp is cut to its first 16 characters and its 'T' turned into a space,
                // so an ISO-8601 value keeps the date, hours and minutes and loses seconds and
                // zone; a blank value becomes an empty string.
                val createTime: String = if (StringUtils2.isBlank(createTime0)) {
                    ""
                } else {
                    StringUtils2.take(createTime0, 16).replace('T', ' ')
                }
                val reply = FeedbackReply(content, createTime)
                replyList.add(reply)
            }
            i++
        }
    }
    val replies0 = SharedHelpers.finishList(replyList)
    return FeedbackDetail(info, replies0)
}
/**
 * Wraps the given enum constants in an EnumEntryList without copying or sorting them.
 */
fun enumEntries(entries: Array<out Enum<*>>): EnumEntryList {
    return EnumEntryList(entries)
}
/**
 * Does nothing with the consumer when the gesture carries no fallback text; otherwise it hands an
 * ActionDispatcher2 built from that text and 1 to scheduleFlush before it reports the handled
 * code.
 */
fun handleHandwritingFallback(gesture: HandwritingGesture, scheduleFlush: LineConsumer): Int {
    val fallbackText = gesture.fallbackText
    // 3: gesture failed, 5: handled by committing the fallback text
    return if (fallbackText == null) {
        3
    } else {
        scheduleFlush.accept(ActionDispatcher2(fallbackText, 1))
        5
    }
}
/**
 * Yields the wrapped value only when the source returns a ValueNode; any other result, null
 * included, gives null.
 */
fun extractResultValue(ser: ValueSource): Any? {
    val value1 = ser.get()
    return if (value1 is ValueNode) value1.value else null
}
/**
 * Reads the clock from the context by its frame-clock key; when it is absent, the illegal-state
 * helper is called with a message that asks callers to supply one through withContext.
 */
fun getMonotonicFrameClock(coroutineContext: ContextElements): FrameClockContext? {
    val clock = coroutineContext.get(CoroutineKeys.FRAME_CLOCK) as FrameClockContext?
    if (clock != null) {
        return clock
    }
    AssertUtils.throwIllegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
    return null
}
/**
 * Starts at the layout node that owns the wrapper's coordinator and follows up()/down links until
 * a parent has no lookahead root of its own, then returns the lookahead delegate of that node's
 * outermost node. The non-null assertions mean a missing delegate at the end throws.
 */
fun findRootNode(node: LookaheadNodeWrapper): LookaheadNodeWrapper {
    var anchor = node.coordinator.layoutNode
    // Climb while the parent still has a lookahead root of its own.
    while (anchor.up()?.down != null) {
        anchor = anchor.up()!!.down!!
    }
    return anchor.nodes.outer.lookaheadDelegate()!!
}
/**
 * Computes a 4x4 inverse by cofactors built from 2x2 sub-determinants. It returns false and leaves
 * output untouched when either array has fewer than 16 elements or the determinant is exactly
 * zero. Because inverting commutes with transposing, the same code works for row-major and
 * column-major layouts.
 */
fun invertMatrix(m: FloatArray, output: FloatArray): Boolean {
    if (m.size < 16 || output.size < 16) {
        return false
    }
    val m0 = m[0]
    val m1 = m[1]
    val m2 = m[2]
    val m3 = m[3]
    val m4 = m[4]
    val m5 = m[5]
    val m6 = m[6]
    val m7 = m[7]
    val m8 = m[8]
    val m9 = m[9]
    val m10 = m[10]
    val m11 = m[11]
    val m12 = m[12]
    val m13 = m[13]
    val m14 = m[14]
    val m15 = m[15]
    // b00 to b05 are the 2x2 determinants formed from elements 0 to 7 (the first two rows in
    // row-major order); b06 to b11 are the matching determinants from elements 8 to 15.
    val b00 = m0 * m5 - m1 * m4
    val b01 = m0 * m6 - m2 * m4
    val b02 = m0 * m7 - m3 * m4
    val b03 = m1 * m6 - m2 * m5
    val b04 = m1 * m7 - m3 * m5
    val b05 = m2 * m7 - m3 * m6
    val b06 = m8 * m13 - m9 * m12
    val b07 = m8 * m14 - m10 * m12
    val b08 = m8 * m15 - m11 * m12
    val b09 = m9 * m14 - m10 * m13
    val b10 = m9 * m15 - m11 * m13
    val b11 = m10 * m15 - m11 * m14
    // Laplace expansion over the two row pairs: det = b00*b11 - b01*b10 + b02*b09 + b03*b08 -
    // b04*b07 + b05*b06. For the identity matrix only b00 and b11 are 1, so det = 1.
    val det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07)
    // The comparison is with exact zero, so a nearly singular matrix still inverts and can produce
    // very large entries.
    if (det != 0.0f) {
        // Each output entry is one cofactor built from three sub-determinants and scaled by 1/det;
        // for the identity, output[0] = m5*b11 = 1.
        val invDet = 1.0f / det
        output[0] = (m7 * b09 + (m5 * b11 - m6 * b10)) * invDet
        output[1] = (m2 * b10 + -m1 * b11 - m3 * b09) * invDet
        output[2] = (m15 * b03 + (m13 * b05 - m14 * b04)) * invDet
        output[3] = (m10 * b04 + -m9 * b05 - m11 * b03) * invDet
        // The negated m4 and m12 are computed once because each is used in two output entries.
        val negM4 = -m4
        output[4] = (m6 * b08 + negM4 * b11 - m7 * b07) * invDet
        output[5] = (m3 * b07 + (b11 * m0 - m2 * b08)) * invDet
        val negM12 = -m12
        output[6] = (m14 * b02 + negM12 * b05 - m15 * b01) * invDet
        output[7] = (m11 * b01 + (b05 * m8 - m10 * b02)) * invDet
        output[8] = (m7 * b06 + (m4 * b10 - m5 * b08)) * invDet
        output[9] = (b08 * m1 + -m0 * b10 - m3 * b06) * invDet
        output[10] = (m15 * b00 + (m12 * b04 - m13 * b02)) * invDet
        output[11] = (b02 * m9 + -m8 * b04 - m11 * b00) * invDet
        output[12] = (m5 * b07 + negM4 * b09 - m6 * b06) * invDet
        output[13] = (m2 * b06 + (m0 * b09 - m1 * b07)) * invDet
        output[14] = (m13 * b01 + negM12 * b03 - m14 * b00) * invDet
        output[15] = (m10 * b00 + (m8 * b03 - m9 * b01)) * invDet
    }
    return det != 0.0f
}
/**
 * True only for indices inside the inclusive visible window; with first visible 3 and last visible
 * 7, index 7 passes and 8 fails.
 */
fun isValidIndex(xl: FloatAnimationAdapter, index: Int): Boolean {
    val first = (xl.target as CameraData).firstVisibleIndex()
    return index <= xl.lastVisibleIndex() && first <= index
}
/**
 * When the child's parent-data weight is zero, it is measured with the given constraints and the
 * result goes through effectManager. Weighted children are only asked for their intrinsic height
 * at the intrinsic width they report for Int.MAX_VALUE.
 */
fun drawIfVisible(ser: ValueSource, policy: FlowLayoutPolicy, time: Long, effectManager: Transformer) {
    if (MiscHelpers.weightOf(MiscHelpers.parentDataOf(ser)) == 0.0f) {
        MiscHelpers.parentDataOf(ser)
        val drawer = ser.measure(time)
        effectManager.transform(drawer)
        drawer.measuredWidth()
        drawer.measuredHeight()
        return
    }
    ser.intrinsicHeight(ser.intrinsicWidth(Int.MAX_VALUE))
}
/**
 * Returns the first index at or after index that holds neither a space nor a tab, or the length if
 * none does. For " \tab" starting at 0 the result is 2; an index already at or past the end comes
 * back unchanged.
 */
fun skipSpacesAndTabs(sequence: CharSequence, index: Int): Int {
    var i = index
    while (i < sequence.length && (sequence[i] == ' ' || sequence[i] == '\u0009')) i++
    return i
}
/**
 * offset packs the selection start in its high 32 bits and the end in its low 32 bits. When
 * expandToWords is set, a selection that touches a word on one side and a space or punctuation on
 * the other grows to cover that whole word. The emitted group always moves the cursor to the end
 * of the final range.
 */
fun emitWordBoundarySelection(offset: Long, request: ScanRequest, expandToWords: Boolean, scheduleFlush: LineConsumer) {
    var offset = offset
    if (expandToWords) {
        // Unpacks the range; for a packed value of (3 shl 32) or 5, start is 3 and end is 5.
        var start = (offset shr 32).toInt()
        var end = (offset and 0xFFFFFFFFL).toInt()
        // Positions outside the text count as a line feed, which is neither a word character, so
        // the edges of the text act like whitespace and stop expansion.
        var textAfterCurr = 0x0A
        var textBeforeCurr: Int = if (start > 0) Character.codePointBefore(request, start) else 0x0A
        if (end < request.text.length) {
            textAfterCurr = Character.codePointAt(request, end)
        }
        // Backward case, traced on "hello world" with range 3..5: the code point before 3 is 'l'
        // and the one at 5 is a space, so start walks back over 'l', 'e' and 'h' to 0 and the
        // range becomes 0..5.
        if (TextSupport.isWordCodePoint(textBeforeCurr) && (TextSupport.isSpaceCodePoint(textAfterCurr) || TextSupport.isPunctuationCodePoint(textAfterCurr))) {
            // Steps by Character.charCount so a surrogate pair moves start by two chars; reaching
            // 0 stops before codePointBefore could read outside the text.
            do {
                start -= Character.charCount(textBeforeCurr)
                if (start == 0) break
                textBeforeCurr = Character.codePointBefore(request, start)
            } while (TextSupport.isWordCodePoint(textBeforeCurr))
            offset = RangeBuffer.pairOf(start, end)
        } else if (TextSupport.isWordCodePoint(textAfterCurr) && (TextSupport.isSpaceCodePoint(textBeforeCurr) || TextSupport.isPunctuationCodePoint(textBeforeCurr))) {
            while (true) {
                end += Character.charCount(textAfterCurr)
                if (end != request.text.length) {
                    textAfterCurr = Character.codePointAt(request, end)
                    if (TextSupport.isWordCodePoint(textAfterCurr)) {
                        continue
                    }
                }
                offset = RangeBuffer.pairOf(start, end)
                break
            }
        }
    }
    // The primary part collapses to the range end; the second part carries the range length from
    // PackedRange, which is 5 for the 0..5 example.
    val after = (offset and 0xFFFFFFFFL).toInt()
    val primaryPart = IntRangeHolder(after, after)
    val selectionLength = PackedRange.length(offset)
    val extraPart = GenericSegment(selectionLength, 0)
    scheduleFlush.accept(EffectGroup(arrayOf<EffectPart>(primaryPart, extraPart)))
}
/**
 * A position is two floats packed into a Long (first value in the high 32 bits, second in the
 * low). With an orientation, the component picked by filter.axis (1 = high, 2 = low) moves into
 * the slot the orientation uses and the other slot becomes 0.0f. The same projection is applied to
 * the previous position by calculateOffset, and both go to FixedMath.subtract. A consumed change
 * yields 0 unless allowConsumed is set.
 */
fun resolveOffset(change: PointerChangeData, orientation: Orientation3?, filter: AxisFilter, allowConsumed: Boolean): Long {
    var positionOffset = change.position
    if (orientation != null) {
        val value1: Float
        val value1valid: Boolean
        val axis = filter.axis
        // Any axis other than 1 or 2 leaves the position unprojected; calculateOffset also returns
        // the raw previous position in that case, so both sides stay comparable.
        if (axis == 1) {
            value1valid = true
            value1 = Float.fromBits((positionOffset shr 32).toInt())
        } else if (axis == 2) {
            value1valid = true
            value1 = Float.fromBits((positionOffset and 0xFFFFFFFFL).toInt())
        } else {
            value1valid = false
            value1 = 0f
        }
        if (value1valid) {
            // Horizontal keeps the value in the high slot. With axis 2 and a position of (10, 40),
            // the result is (40, 0) for Horizontal and (0, 40) otherwise.
            if (orientation == Orientation3.Horizontal) {
                val v0 = value1.toRawBits().toLong()
                val v1 = 0f.toRawBits().toLong()
                positionOffset = (v0 shl 32) or (v1 and 0xFFFFFFFFL)
            } else {
                val v0 = 0f.toRawBits().toLong()
                val v1 = value1.toRawBits().toLong()
                positionOffset = (v0 shl 32) or (v1 and 0xFFFFFFFFL)
            }
        }
    }
    val offset = calculateOffset(change, orientation, filter)
    val result = FixedMath.subtract(positionOffset, offset)
    return if (!allowConsumed && change.isConsumed) {
        0L
    } else {
        result
    }
}
/**
 * Projects previousPosition exactly the way resolveOffset projects the current position. A null
 * orientation or an unknown axis returns the raw packed value.
 */
fun calculateOffset(change: PointerChangeData, orientation: Orientation3?, filter: AxisFilter): Long {
    if (orientation == null) {
        return change.previousPosition
    }
    val offset: Float
    val axis = filter.axis
    if (axis == 1) {
        offset = Float.fromBits((change.previousPosition shr 32).toInt())
    } else if (axis == 2) {
        offset = Float.fromBits((change.previousPosition and 0xFFFFFFFFL).toInt())
    } else {
        return change.previousPosition
    }
    if (orientation == Orientation3.Horizontal) {
        val v0 = offset.toRawBits().toLong()
        val v1 = 0f.toRawBits().toLong()
        return (v0 shl 32) or (v1 and 0xFFFFFFFFL)
    } else {
        val v0 = 0f.toRawBits().toLong()
        val v1 = offset.toRawBits().toLong()
        return (v0 shl 32) or (v1 and 0xFFFFFFFFL)
    }
}
/**
 * Stamps the check time, fetches the license over a URL built by fb, and applies the returned
 * data. The features metadata fetch that follows is best effort: none of its outcomes change the
 * returned status, which comes only from applyLicense. Every early failure returns a status with
 * false and a message instead of throwing; only JSONObject.put can raise JSONException.
 */
@Throws(JSONException::class)
fun verifyLicense(fb: DeviceState): LicenseStatus {
    lastLicenseCheckTime = System.currentTimeMillis()
    val url = fb.buildUrl("/car/device/license")
        ?: return LicenseStatus("\u8f66\u673a\u5c1a\u672a\u6ce8\u518c\u6216\u8bfb\u4e0d\u5230\u8f66\u67b6\u53f7\uff0c\u6682\u65f6\u65e0\u6cd5\u5728\u7ebf\u6821\u9a8c", false)
    // The version is appended with '&', which joins it to the query string already present on the
    // built URL.
    val full = url + "&versionCode=834"
    // A GET with a 15000 ms timeout; null means the request produced no JSON at all.
    val resp = NetworkUtil.requestJson(full, 15000, "GET", null)
        ?: return LicenseStatus("\u7f51\u7edc\u4e0d\u53ef\u8fbe\u6216\u540e\u7aef\u672a\u54cd\u5e94", false)
    // The default of -1 makes a response with no code take the failure branch.
    val code = resp.optInt("code", -1)
    if (code != 200) {
        val msg = resp.optString("message")
        // A blank server message is replaced by a formatted text that includes the numeric code,
        // so the log and the returned status always say something.
        val msg2 = if (StringUtils2.isBlank(msg)) StringFormat.format("\u540e\u7aef\u8fd4\u56de ", code) else msg
        AppLogger.log("W", "\u8bb8\u53ef", "\u62c9\u53d6\u8bb8\u53ef\u5931\u8d25\uff1a" + msg2, null)
        return LicenseStatus("\u5728\u7ebf\u6821\u9a8c\u5931\u8d25\uff1a" + msg2, false)
    }
    val data = resp.optJSONObject("data") ?: return LicenseStatus("\u540e\u7aef\u6ca1\u6709\u8fd4\u56de\u6388\u6743\u6570\u636e", false)
    // Applying the license and pushing serverTime happen before the features fetch, so a failure
    // there can't undo them. A missing serverTime is sent as 0.
    val status = LicenseManager.applyLicense(data.toString())
    val serverTime = data.optLong("serverTime", 0L)
    LicenseManager.updateServerTime(serverTime)
    val featuresUrl = fb.buildUrl("/car/device/license/features")
    if (featuresUrl != null) {
        var featResp = NetworkUtil.requestJson(featuresUrl, 15000, "GET", null)
        if (featResp != null) {
            // A non-200 features response is dropped, which falls through the same way as no
            // response.
            if (featResp.optInt("code", -1) != 200) {
                featResp = null
            }
            if (featResp != null) {
                val featData = featResp.optJSONObject("data")
                if (featData != null) {
                    val payloadJson = featData.toString()
                    val store = PrefStore.COMPANION
                    val context = LicenseManager.appContext
                    val featStatus: LicenseResult
                    // Feature metadata can't be stored before LicenseManager has an application
                    // context, so that case is reported as a failure result and nothing is
                    // written.
                    if (context == null) {
                        featStatus = LicenseManager.failure("\u8bb8\u53ef\u6a21\u5757\u672a\u521d\u59cb\u5316")
                    } else {
                        val parsed = TextSupport.parseFeatureMeta(payloadJson)
                        if (parsed == null) {
                            featStatus = LicenseManager.failure("\u529f\u80fd\u6587\u6848\u683c\u5f0f\u4e0d\u6b63\u786e")
                        } else {
                            val version = (parsed.first as Number).toInt()
                            val items = parsed.second as List<*>
                            // Only a strictly older version is skipped. With a stored metaVersion
                            // of 3, an incoming 2 is ignored and an incoming 3 is written again;
                            // the stored default is 0, so the first payload is always accepted.
                            if (version < store.of(context).getInt("license", 0, "metaVersion")) {
                                featStatus = LicenseResult(true, FeatureFlags.currentState(), "\u6587\u6848\u7248\u672c\u66f4\u65e7\uff0c\u5df2\u5ffd\u7565")
                            } else {
                                // The parsed items are serialized again as objects with five
                                // fields. The cast assumes parseFeatureMeta returns FeatureMeta
                                // items, and any other element would throw ClassCastException out
                                // of this function.
                                val array = JSONArray()
                                for (item in items) {
                                    val meta = item as FeatureMeta
                                    val entry = JSONObject()
                                    entry.put("code", meta.code)
                                    entry.put("name", meta.name)
                                    entry.put("group", meta.group)
                                    entry.put("descMd", meta.descMd)
                                    entry.put("guideMd", meta.guideMd)
                                    array.put(entry)
                                }
                                val root = JSONObject()
                                root.put("version", version)
                                root.put("items", array)
                                val metaJson = root.toString()
                                val prefs = store.of(context)
                                // The version and the JSON are written before notifyChanged, so
                                // listeners that read the preferences see both new values.
                                prefs.putInt("license", version, "metaVersion")
                                prefs.putString("license", "metaJson", metaJson)
                                LicenseManager.notifyChanged()
                                featStatus = LicenseResult(true, FeatureFlags.currentState(), StringFormat.format("\u529f\u80fd\u6587\u6848\u5df2\u66f4\u65b0\u5230 v", version))
                            }
                        }
                    }
                    // Only successful feature results are logged; a failure here stays silent.
                    if (featStatus.ok) {
                        AppLogger.log("I", "\u8bb8\u53ef", "\u529f\u80fd\u6587\u6848\uff1a" + featStatus.message, null)
                    }
                }
            }
        }
    }
    Strings.log(StringFormat.join("\u5728\u7ebf\u6821\u9a8c\u5b8c\u6210\uff1a", status.message, "\uff08serverTime=", serverTime), "\uff09", "I", "\u8bb8\u53ef", null)
    val passed = status.ok
    val message = status.message
    // A failed status gets a prefix added to its message; a successful message is returned as it
    // is.
    val msg = if (!passed) "\u5728\u7ebf\u6821\u9a8c\u672a\u901a\u8fc7\uff1a" + message else message
    return LicenseStatus(msg, status.ok)
}
/**
 * Reads one byte at a time until a line feed and drops every carriage return, not only one before
 * the feed. Each byte becomes the char with that code, so multibyte encodings are not decoded. For
 * "GET /\r\n" the result is "GET /"; at end of stream any partial text is returned, and null only
 * when nothing was read.
 */
@Throws(IOException::class)
fun readLine(`in`: BufferedInputStream): String? {
    val sb = StringBuilder()
    while (true) {
        val ch = `in`.read()
        if (ch < 0) return if (sb.isNotEmpty()) sb.toString() else null
        if (ch == LINE_FEED) return sb.toString()
        if (ch != 13) sb.append(ch.toChar())
        // Once a line grows past 8192 chars the function gives up with null, and the rest of that
        // line stays unread in the stream.
        if (sb.length > 8192) return null
    }
}
/**
 * Returns a list of frames, where each frame is a list of Base64-decoded byte arrays. A resource
 * id of 0 or an empty typed array gives an empty list.
 */
fun readStringArrayResource(resources: Resources, resId: Int): List<List<ByteArray>> {
    if (resId == 0) return Collections.emptyList()
    val outer = resources.obtainTypedArray(resId)
    val result = arrayListOf<List<ByteArray>>()
    try {
        if (outer.length() == 0) return Collections.emptyList()
        val firstType = outer.getType(0)
        // Type 1 is TypedValue.TYPE_REFERENCE: the outer array then lists other string-array
        // resources, and each one becomes a frame. Entries whose id resolves to 0 are skipped.
        if (firstType == 1) {
            for (i in 0 until outer.length()) {
                val innerResId = outer.getResourceId(i, 0)
                if (innerResId == 0) continue
                val arr = resources.getStringArray(innerResId)
                val frame = arrayListOf<ByteArray>()
                // Base64 flag 0 is Base64.DEFAULT, so line breaks in the stored strings are
                // accepted; malformed input makes decode throw IllegalArgumentException.
                for (b64 in arr) frame.add(Base64.decode(b64, 0))
                result.add(frame)
            }
        } else {
            // treat the whole value as a single frame
            val arr = resources.getStringArray(resId)
            val frame = arrayListOf<ByteArray>()
            for (b64 in arr) frame.add(Base64.decode(b64, 0))
            result.add(frame)
        }
    } finally {
        // recycle runs on every exit, including the early empty return inside the try and a
        // failing decode.
        outer.recycle()
    }
    return result
}
/**
 * Writes a complete HTTP/1.1 response and then flushes. The body is encoded first so
 * Content-Length counts bytes rather than chars; a body of 3 characters that encode to 2 bytes
 * each is sent with Content-Length 6.
 */
@Throws(IOException::class)
fun writeHttpResponse(out: BufferedOutputStream, status: Int, contentType: String, body: String) {
    val charset = Encodings.DEFAULT
    val bytes = body.toByteArray(charset)
    // Only 200, 400, 404 and 413 have their own reason phrase; every other code keeps its number
    // and is sent with "Internal Server Error" as the reason.
    val statusText = when (status) {
        200 -> "OK"
        400 -> "Bad Request"
        404 -> "Not Found"
        413 -> "Payload Too Large"
        else -> "Internal Server Error"
    }
    // Connection: close tells the client the body ends when the socket closes, and the blank line
    // after Cache-Control ends the header block.
    val headers = StringBuilder()
        .append("HTTP/1.1 $status $statusText\r\n")
        .append("Content-Type: $contentType\r\n")
        .append("Content-Length: ${bytes.size}\r\n")
        .append("Cache-Control: no-store\r\nConnection: close\r\n\r\n")
        .toString().toByteArray(charset)
    out.write(headers)
    out.write(bytes)
    out.flush()
}
/**
 * On API 30 and later, Formatter2 sets the surrounding text. On older APIs the text is stored in
 * extras under the androidx EditorInfoCompat keys, cut to a window of at most 2048 chars around
 * the selection. The window is chosen so that no surrogate pair is split.
 */
fun setSurroundingText(editorInfo: EditorInfo, sourceText: CharSequence) {
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 30) {
        Formatter2.applySurroundingText(editorInfo, sourceText)
        return
    }
    if (sdk >= 30) {
        Formatter2.applySurroundingText(editorInfo, sourceText)
        return
    }
    val selStart = editorInfo.initialSelStart
    val selEnd = editorInfo.initialSelEnd
    // Puts the two initial selection values in order, so a backwards selection from 10 to 4
    // becomes start 4 and end 10.
    val start = if (selStart > selEnd) selEnd else selStart
    val end = if (selStart > selEnd) selStart else selEnd
    val textLength = sourceText.length
    // A selection outside the text, including the -1 values an editor reports when it has none,
    // stores a null text with both offsets 0.
    if (start < 0 || end > textLength) {
        putSurroundingTextExtras(editorInfo, null, 0, 0)
        return
    }
    // The mask keeps the input class and variation bits; 129, 225 and 18 are text password, web
    // password and number password, whose contents are never exposed.
    val inputType = editorInfo.inputType and 0xFFF
    if (inputType == 129 || inputType == 225 || inputType == 18) {
        putSurroundingTextExtras(editorInfo, null, 0, 0)
        return
    }
    if (textLength <= 2048) {
        putSurroundingTextExtras(editorInfo, sourceText, start, end)
        return
    }
    val rawSelectionLength = end - start
    // A selection longer than 1024 chars is left out, and the text after it is joined directly to
    // the text before it, so the reported selection becomes a cursor.
    val selectionLength = if (rawSelectionLength > 1024) 0 else rawSelectionLength
    val afterAvailable = sourceText.length - end
    val surroundingBudget = 2048 - selectionLength
    // The text before the selection may take at most 80% of the budget unless the text after is
    // short. With 5000 chars and a selection of 3000..3010, the budget is 2038, after = min(1990,
    // 2038 - 1630) = 408, before = 1630, and the window starts at 1370 with 2048 chars in total.
    var afterLength = Math.min(afterAvailable, surroundingBudget - Math.min(start, (surroundingBudget * 0.8).toInt()))
    var beforeLength = Math.min(start, surroundingBudget - afterLength)
    var beforeOffset = start - beforeLength
    // If the window would start on the low half of a surrogate pair it moves in by one char; if it
    // would end on a high half, the last char is dropped.
    if (Character.isLowSurrogate(sourceText[beforeOffset])) {
        beforeOffset++
        beforeLength--
    }
    if (Character.isHighSurrogate(sourceText[end + afterLength - 1])) {
        afterLength--
    }
    // The offsets are relative to the window: the head is the length of the text before, and the
    // end adds the kept selection length, which is 0 when the selection was left out.
    val selectionEnd = beforeLength + selectionLength
    val totalLength = selectionEnd + afterLength
    val surroundingText: CharSequence = if (selectionLength != rawSelectionLength) {
        TextUtils.concat(sourceText.subSequence(beforeOffset, beforeOffset + beforeLength), sourceText.subSequence(end, afterLength + end))
    } else {
        sourceText.subSequence(beforeOffset, totalLength + beforeOffset)
    }
    putSurroundingTextExtras(editorInfo, surroundingText, beforeLength, selectionEnd)
}
/**
 * Creates the extras Bundle when it is absent and writes three entries. The text is copied into a
 * SpannableStringBuilder, so later changes to the caller's CharSequence don't reach the extras. A
 * null text is stored as a null value under the same key.
 */
fun putSurroundingTextExtras(editorInfo: EditorInfo, surroundingText: CharSequence?, selectionStart: Int, selectionEnd: Int) {
    if (editorInfo.extras == null) {
        editorInfo.extras = Bundle()
    }
    val sb = if (surroundingText != null) SpannableStringBuilder(surroundingText) else null
    editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", sb as CharSequence?)
    editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionStart)
    editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
}
/**
 * Runs its setup at most once per process: the flag is set before any work, so a failure is logged
 * and never retried. Any Throwable is caught and logged, so startup goes on with the license
 * module absent.
 */
fun initLicense(context: Context, host: LicenseHost) {
    if (licenseInitialized) return
    licenseInitialized = true
    try {
        val app = context.applicationContext
        // Uses the application context so the config and LicenseManager don't keep an Activity
        // alive; requireNonNull fails early into the catch if there is none.
        val config = CarPlayCast(Objects.requireNonNull(app), '\u0000')
        licenseConfig = config
        LicenseManager.install(app, config)
        val handler = LicenseCommandHandler(host, 1.toByte())
        // Registers the command handler under "license_config" so that messages with that name
        // reach the host through LicenseCommandHandler.
        BundleFactory.handlers.put("license_config", handler)
        // The background task runs on a daemon thread named "launcher-license", so it never keeps
        // the process from exiting.
        val thread = Thread(BackgroundTask2(9.toByte()), "launcher-license")
        thread.isDaemon = true
        thread.start()
        val status = FeatureFlags.currentState()
        val visible = FeatureFlags.isUiVisible()
        AppLogger.log("I", "\u8bb8\u53ef", "\u8bb8\u53ef\u88c5\u914d\u5b8c\u6210\uff1a\u72b6\u6001=" + status + "\uff0c\u754c\u9762\u53ef\u89c1=" + visible, null)
    } catch (t: Throwable) {
        AppLogger.log("E", "\u8bb8\u53ef", "\u8bb8\u53ef\u88c5\u914d\u5931\u8d25\uff08\u4e0d\u5f71\u54cd\u5176\u5b83\u529f\u80fd\uff09", t)
    }
}
/**
 * Int.MAX_VALUE passes through unchanged, and any other difference is clamped at 0. (5, 8) gives
 * 0, (9, 4) gives 5, and (Int.MAX_VALUE, 3) gives Int.MAX_VALUE.
 */
fun saturatingSubtract(a: Int, b: Int): Int {
    if (a == Int.MAX_VALUE) return a
    val result = a - b
    return if (result < 0) 0 else result
}
/**
 * Always yields a 96x96 bitmap. A BitmapDrawable whose bitmap is already that size returns the
 * same bitmap object; a different size gives a filtered scaled copy. A BitmapDrawable without a
 * bitmap goes to the illegal-argument helper.
 */
fun drawableToBitmap(drawable: Drawable): Bitmap? {
    val w = 96
    val h = 96
    if (drawable is BitmapDrawable) {
        if (drawable.bitmap != null) {
            if (w == drawable.bitmap.width && h == drawable.bitmap.height) {
                return drawable.bitmap
            }
            return Bitmap.createScaledBitmap(drawable.bitmap, w, h, true)
        }
        AssertUtils.throwIllegal("bitmap is null")
        return null
    }
    // getBounds() returns the live rect, so keep the values before changing them
    val clip = drawable.bounds
    val left = clip.left
    val top = clip.top
    val right = clip.right
    val bottom = clip.bottom
    // Other drawables are drawn once into a new ARGB_8888 bitmap after being given bounds that
    // fill it, and their original bounds are then restored.
    val createBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, w, h)
    drawable.draw(Canvas(createBitmap))
    drawable.setBounds(left, top, right, bottom)
    return createBitmap
}
/**
 * optString gives an empty string for a missing field, status and attachmentCount default to 0,
 * and hasLog defaults to false, so a sparse object still produces a FeedbackInfo. createTime is
 * trimmed the same way as reply times.
 */
fun parseFeedback(obj: JSONObject): FeedbackInfo {
    val feedbackNo = obj.optString("feedbackNo")
    val typeLabel = obj.optString("typeLabel")
    val description = obj.optString("description")
    val status = obj.optInt("status", 0)
    val statusLabel = obj.optString("statusLabel")
    val createTime0 = obj.optString("createTime")
    val createTime = if (StringUtils2.isBlank(createTime0)) {
        ""
    } else {
        StringUtils2.take(createTime0, 16).replace('T', ' ')
    }
    val attachmentCount = obj.optInt("attachmentCount", 0)
    val hasLog = obj.optBoolean("hasLog")
    return FeedbackInfo(feedbackNo, typeLabel, description, status, statusLabel, createTime, attachmentCount, hasLog)
}
/**
 * The float's raw bits go in the high 32 bits and the flags in the low bits: bit 0 for first, bit
 * 1 for second. 1.0f with only first set packs to 0x3F80000000000001.
 */
fun packFloatAndFlags(value: Float, first: Boolean, second: Boolean): Long {
    return (((if (first) 1L else 0L) or (if (second) 2L else 0L)) and 0xFFFFFFFFL) or (value.toRawBits().toLong() shl 32)
}
// Compiled composables below: each bit group of `changed` tells whether an argument is already known to be unchanged.
fun dropDownMenu(
    modifier: UiModifier,
    expandedState: MenuVisibility,
    transformOrigin: OriginState,
    scrollState: ScrollHolder,
    shape: OutlineShape,
    containerColor: Long,
    shadowElevation: Float,
    border: EdgeStroke,
    content: ContentLambda,
    host: ComposeHost,
    changed: Int
) {
    val composer = host as ComposeHostImpl
    composer.beginRestartGroup(848986741)
    // Every argument except transformOrigin gets a "changed" (4 << n) or "same" (2 << n) pair in
    // its 3-bit group. One group compares the constant 0.0f, so that slot always reads the same
    // after the first composition.
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(expandedState)) 32 else 16) or
        (if (composer.changed(scrollState)) 2048 else 1024) or (if (composer.changed(shape)) 16384 else 8192) or
        (if (composer.changedLong(containerColor)) 131072 else 65536) or (if (composer.changedFloat(0.0f)) 1048576 else 524288) or
        (if (composer.changedFloat(shadowElevation)) 8388608 else 4194304) or (if (composer.changed(border)) 67108864 else 33554432) or
        (if (composer.changedInstance(content)) 536870912 else 268435456)
    // The body runs unless all groups report "same" and bit 0 is clear; otherwise skipToGroupEnd
    // keeps the previous output.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        // The transition follows expandedState. Both animated values read its current and target
        // states, so they stay in step with it.
        val transition = TransitionFactory.track(expandedState, "DropDownMenu", composer, ((((dirty shr 3) and 0xe) or 0x30) and 0x7e))
        val spatialAnimationSpec = MotionSpecs.spec(MotionToken.FastSpatial, composer)
        val effectsAnimationSpec = MotionSpecs.spec(MotionToken.FastEffects, composer)
        val converter = ModifierHelpers.FLOAT_CONVERTER
        val currentExpanded = transition.current() as Boolean
        val targetState = transition.target
        composer.beginReplaceGroup(143964305)
        // Scale animates between 0.8 when closed and 1.0 when open with the FastSpatial spec;
        // alpha below animates between 0 and 1 with FastEffects.
        val initialScale = if (currentExpanded) 1.0f else 0.8f
        composer.endGroup(false)
        val targetExpanded = targetState.value as Boolean
        composer.beginReplaceGroup(143964305)
        val targetScale = if (targetExpanded) 1.0f else 0.8f
        composer.endGroup(false)
        transition.checkSeeking()
        composer.beginReplaceGroup(-745957716)
        composer.endGroup(false)
        val scale = TransitionFactory.animateValue(transition, initialScale, targetScale, spatialAnimationSpec, converter, composer, 0)
        val currentVisible = transition.current() as Boolean
        composer.beginReplaceGroup(892761509)
        val initialAlpha = if (currentVisible) 1.0f else 0.0f
        composer.endGroup(false)
        val targetVisible = targetState.value as Boolean
        composer.beginReplaceGroup(892761509)
        val targetAlpha = if (targetVisible) 1.0f else 0.0f
        composer.endGroup(false)
        transition.checkSeeking()
        composer.beginReplaceGroup(2839488)
        composer.endGroup(false)
        val alpha = TransitionFactory.animateValue(transition, initialAlpha, targetAlpha, effectsAnimationSpec, converter, composer, 0)
        val inspectionMode = composer.current(InspectionLocal.CURRENT) as Boolean
        // (dirty and 0x70) == 32 means the expandedState group reported "changed". Together with
        // the inspection-mode, scale and alpha checks, this decides when the layer block is
        // rebuilt.
        val invalid = composer.changedBoolean(inspectionMode) or composer.changed(scale) or ((dirty and 0x70) == 32) or composer.changed(alpha)
        var layerBlock = composer.remembered()
        // Sentinels.EMPTY marks a slot that has never been written, so the block is also built on
        // the first composition.
        if (invalid || layerBlock === Sentinels.EMPTY) {
            val block = MenuLayerBlock(inspectionMode, expandedState, transformOrigin, scale, alpha)
            composer.remember(block)
            layerBlock = block
        }
        val layered = ModifierOps.layer(ByModifierCompanion.EMPTY, layerBlock as Transformer)
        // The caller's modifier and scroll state go to the inner content lambda, not to the
        // surface, which only gets the animated layer modifier.
        val menuContent = LambdaFactory.create(-1463404422, MenuContent(modifier, scrollState, content), composer)
        val shifted9 = dirty shr 9
        val shifted6 = dirty shr 6
        // The shifts move each dirty group to the position of the matching parameter in
        // SurfaceRenderer.render; 0xc00000 marks one of its groups as static.
        SurfaceRenderer.render(layered, shape, containerColor, 0L, shadowElevation, border, menuContent, composer,
            (shifted9 and 0x380) or ((shifted9 and 0x70) or 0xc00000) or (0xe000 and shifted6) or (0x70000 and shifted6) or (shifted6 and 0x380000), 8)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda keeps the caller's original changed bits, not dirty, so a restart
        // does its own comparisons again.
        scope.block = DropDownRestart(modifier, expandedState, transformOrigin, scrollState, shape, containerColor, shadowElevation, border, content, changed)
    }
}
fun optionsPanel(
    content: ContentLambda,
    interactions: Interactions,
    modifier: UiModifier,
    leading: SlotContent,
    trailing: SlotContent,
    enabled: Boolean,
    colors: ItemColors,
    padding: PaddingSpec,
    host: ComposeHost,
    changed: Int
) {
    val composer = host as ComposeHostImpl
    composer.beginRestartGroup(-1325192924)
    // An argument is compared only when the caller left its group at 0; a group the caller already
    // filled is trusted as it is.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(content)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInstance(interactions)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changedInstance(leading)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changedInstance(trailing)) 16384 else 8192)
    if ((0x30000 and changed) == 0) dirty = dirty or (if (composer.changedBoolean(enabled)) 131072 else 65536)
    if ((0x180000 and changed) == 0) dirty = dirty or (if (composer.changed(colors)) 1048576 else 524288)
    if ((0xc00000 and changed) == 0) dirty = dirty or (if (composer.changed(padding)) 8388608 else 4194304)
    // A slot for an argument this function doesn't take is compared as null, so after the first
    // composition it always reads the same.
    if ((0x6000000 and changed) == 0) dirty = dirty or (if (composer.changed(null)) 67108864 else 33554432)
    if (composer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        // The clickable carries a bounded ripple, enabled and the interaction source. Width
        // filling, size limits of 112, 48 and 280, and the caller's padding are added around it.
        val styled = MiscUi.padding(
            SizeModifiers.sizeIn(
                SizeModifiers.fillWidth(ModifierHelpers.clickable(modifier, null, RippleFactory.create(true, 0.0f, 6), enabled, null, interactions, 24), 1.0f),
                112.0f, 48.0f, 280.0f, 8
            ),
            padding
        )
        val alignment = CoroutineKeys.ALIGN_CENTER_VERTICAL
        // A row policy with start arrangement and vertical centering; 48 marks both of its
        // arguments as static.
        val rowPolicy = RowPolicy.of(LayoutBasics.ROW_START, alignment, composer, 48)
        val keyHash = KeyHashes.current(composer)
        val locals = composer.localMap()
        val materialized = SharedHelpers.materialize(composer, styled)
        // beginNode followed by create-or-reuse keeps one layout node across recompositions. The
        // setters below update only the values that changed.
        composer.beginNode()
        if (composer.inserting) {
            composer.createNode(Anchor.FACTORY)
        } else {
            composer.reuseNode()
        }
        NodeUpdater.set(composer, CoroutineKeys.SET_MEASURE_POLICY, rowPolicy)
        NodeUpdater.set(composer, CoroutineKeys.SET_LOCAL_MAP, locals)
        val setKeyHash = CoroutineKeys.SET_KEY_HASH
        // The key hash is written only when the node is new or the value in the slot differs,
        // which avoids a needless node update.
        if (composer.inserting || !LayoutBasics.areEqual(composer.remembered(), keyHash)) {
            Strings.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdater.set(composer, CoroutineKeys.SET_MODIFIER, materialized)
        // The row content is wrapped in a provider of the typography's item style, so leading,
        // text and trailing slots inherit it.
        StyleProvider.provide(
            (composer.current(TypographyLocal.CURRENT) as TypeScale).itemStyle,
            LambdaFactory.create(865999929, OptionsRowContent(leading, colors, enabled, trailing, content, 1.toByte()), composer),
            composer,
            48
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = OptionsRestart(content, interactions, modifier, leading, trailing, enabled, colors, padding, changed)
    }
}
fun itemList(
    modifier: UiModifier,
    horizontal: NestedPreScroller,
    vertical: VerticalSpacing,
    alignment: AxisAlignment,
    maxItemsInEachRow: Int,
    maxLines: Int,
    content: ContentLambda,
    host: ComposeHost,
    changed: Int,
    defaults: Int
) {
    var maxItems = maxItemsInEachRow
    var maxLineCount = maxLines
    val composer = host as ComposeHostImpl
    composer.beginRestartGroup(-1303174015)
    // Bit 0 of defaults means the caller omitted the modifier: its group is marked static here,
    // and EMPTY replaces it once the body runs.
    val modifierDefault = defaults and 1
    val dirty: Int
    var actualModifier: UiModifier
    if (modifierDefault != 0) {
        dirty = changed or 6
        actualModifier = modifier
    } else if ((changed and 6) == 0) {
        actualModifier = modifier
        dirty = changed or (if (composer.changed(modifier)) 4 else 2)
    } else {
        actualModifier = modifier
        dirty = changed
    }
    // 0x36c00 marks the alignment, maxItemsInEachRow and maxLines groups as static without
    // comparing them. These arguments don't reach itemListContent: the body always uses top
    // alignment and Int.MAX_VALUE limits, and the restart lambda records those values.
    val flags = dirty or (if (composer.changed(horizontal)) 32 else 16) or (if (composer.changed(vertical)) 256 else 128) or 0x36c00
    val actualAlignment: AxisAlignment
    if (composer.shouldExecute(flags and 1, (0x92493 and flags) != 599186)) {
        if (modifierDefault != 0) {
            actualModifier = ByModifierCompanion.EMPTY
        }
        actualAlignment = CoroutineKeys.ALIGN_TOP
        // The flags handed on carry the modifier, horizontal and vertical groups from dirty and
        // mark every other parameter of itemListContent as static.
        itemListContent(actualModifier, horizontal, vertical, OverflowMode.DEFAULT, content, composer,
            (flags and 0xe) or 0x180000 or (flags and 0x70) or (flags and 0x380) or 0xc36c00)
        maxItems = Int.MAX_VALUE
        maxLineCount = Int.MAX_VALUE
    } else {
        composer.skipToGroupEnd()
        actualAlignment = alignment
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ItemListRestart(actualModifier, horizontal, vertical, actualAlignment, maxItems, maxLineCount, content, changed, defaults)
    }
}
fun itemListContent(
    modifier: UiModifier,
    horizontal: NestedPreScroller,
    vertical: VerticalSpacing,
    overflow: OverflowMode,
    content: ContentLambda,
    host: ComposeHost,
    changed: Int
) {
    val alignment = CoroutineKeys.ALIGN_TOP
    val composer = host as ComposeHostImpl
    composer.beginRestartGroup(-1956591841)
    // Top alignment and two Int.MAX_VALUE limits are compared as if they were arguments, so their
    // groups settle to "same" after the first pass.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(horizontal)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(vertical)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changed(alignment)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changedInt(Int.MAX_VALUE)) 16384 else 8192)
    if ((0x30000 and changed) == 0) dirty = dirty or (if (composer.changedInt(Int.MAX_VALUE)) 131072 else 65536)
    if ((0x180000 and changed) == 0) dirty = dirty or (if (composer.changed(overflow)) 1048576 else 524288)
    val flags = if ((0xc00000 and changed) == 0) dirty or (if (composer.changedInstance(content)) 8388608 else 4194304) else dirty
    if (composer.shouldExecute(flags and 1, (flags and 0x492493) != 4793490)) {
        // A value of 1048576 in the overflow group means the caller reported overflow as changed,
        // so the remembered OverflowState is rebuilt from overflow.kind.
        val overflowBits = flags and 0x380000
        val overflowChanged = overflowBits == 1048576
        // The remembered() calls here read consecutive slots in a fixed order: overflow state,
        // flow policy, content list, then measure policy. Adding, removing or reordering one of
        // them shifts which stored value every later read receives.
        var overflowValue = composer.remembered()
        val empty = Sentinels.EMPTY
        if (overflowChanged || overflowValue === empty) {
            overflowValue = OverflowState(overflow.kind)
            composer.remember(overflowValue)
        }
        val overflowState = overflowValue as OverflowState
        val shifted = flags shr 3
        // For each group, an argument counts as changed when the caller reported "changed", or
        // when the caller was unsure and the composer's own comparison finds a difference. The
        // horizontal result feeds the vertical one, and both feed policyInvalid.
        val horizontalChanged = ((shifted and 0xe) xor 6) > 4 && composer.changed(horizontal) || (shifted and 6) == 4
        val verticalChanged = (((shifted and 0x70) xor 0x30) > 32 && composer.changed(vertical) || (shifted and 0x30) == 32) or horizontalChanged
        val policyInvalid = (((shifted and 0x380) xor 0x180) > 256 && composer.changed(alignment) || (shifted and 0x180) == 256) or verticalChanged or
            (((shifted and 0x1c00) xor 0xc00) > 2048 && composer.changedInt(Int.MAX_VALUE) || (shifted and 0xc00) == 2048) or
            (((0xe000 and shifted) xor 0x6000) > 16384 && composer.changedInt(Int.MAX_VALUE) || (shifted and 0x6000) == 16384) or
            composer.changed(overflowState)
        var policyValue = composer.remembered()
        if (policyInvalid || policyValue === empty) {
            // The policy holds both arrangements, their spacings and a new MeasureCache, so
            // rebuilding it also throws away cached measurements.
            val horizontalSpacing = horizontal.spacing()
            val cache = MeasureCache()
            val verticalSpacing = vertical.spacing()
            val created = FlowLayoutPolicy(horizontal, vertical, horizontalSpacing, cache, verticalSpacing, overflowState)
            composer.remember(created)
            policyValue = created
        }
        val policy = policyValue as FlowLayoutPolicy
        // The content list is rebuilt when the overflow, content or second limit group reports
        // "changed"; the list holds a single lambda that wraps content.
        val listInvalid = (if (overflowBits == 1048576) 1 else 0) or (if ((flags and 0x1c00000) == 8388608) 1 else 0) or
            (if ((flags and 0x70000) == 131072) 1 else 0)
        var contents = composer.remembered()
        if (listInvalid != 0 || contents === empty) {
            val list = ArrayList<Any?>()
            contents = list
            list.add(ContentLambda(-1192950673, true, ItemContentLambda(content, 4.toByte())))
            overflow.kind.ordinal
            composer.remember(contents)
        }
        val itemContents = contents as List<*>
        val listContent = ContentLambda(1271844412, true, ListContentLambda(itemContents, 0.toByte()))
        val policyChanged = composer.changed(policy)
        var measurePolicy = composer.remembered()
        // PolicyAdapter is recreated only when the policy instance differs, so an unchanged policy
        // keeps the same measure policy on the node.
        if (policyChanged || measurePolicy === empty) {
            measurePolicy = PolicyAdapter(policy)
            composer.remember(measurePolicy)
        }
        val layoutPolicy = measurePolicy as LayoutPolicy
        val keyHash = composer.keyHash.hashCode()
        val locals = composer.localMap()
        val materialized = SharedHelpers.materialize(composer, modifier)
        composer.beginNode()
        if (composer.inserting) {
            composer.createNode(Anchor.FACTORY)
        } else {
            composer.reuseNode()
        }
        NodeUpdater.set(composer, CoroutineKeys.SET_MEASURE_POLICY, layoutPolicy)
        NodeUpdater.set(composer, CoroutineKeys.SET_LOCAL_MAP, locals)
        NodeUpdater.set(composer, CoroutineKeys.SET_KEY_HASH, keyHash)
        NodeUpdater.refresh(composer)
        NodeUpdater.set(composer, CoroutineKeys.SET_MODIFIER, materialized)
        // The list content renders inside the node opened above, and endGroup(true) then closes
        // that node.
        listContent.render(composer, 0)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ItemListContentRestart(modifier, horizontal, vertical, overflow, content, changed, 2.toByte())
    }
}
fun lifecycleObserverEffect(
    key1: Boolean?,
    key2: Any?,
    lifecycleOwner: LifecycleHolder?,
    onEvent: Transformer,
    host: ComposeHost,
    changed: Int
) {
    var owner = lifecycleOwner
    val composer = host as ComposeHostImpl
    composer.beginRestartGroup(696924721)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(key1)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInstance(key2)) 32 else 16)
    // The owner group is always marked "same" here because the owner is resolved from the
    // composition local below, not compared.
    if ((changed and 0x180) == 0) dirty = dirty or 0x80
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changedInstance(onEvent)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        composer.beginDefaults()
        // Bit 0 of changed with valid defaults means the caller's values stand; otherwise owner
        // comes from LifecycleLocal and replaces whatever was passed.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        } else {
            owner = composer.current(LifecycleLocal.CURRENT) as LifecycleHolder
        }
        // The owner bits are cleared before the flags are passed on, so lifecycleBinder compares
        // the owner itself.
        val flags = dirty and 0x380.inv()
        composer.endDefaults()
        // A new LifecycleScopeHandle is made when key1, key2 or the owner changes. owner!! means a
        // missing lifecycle owner throws at this point.
        val invalid = composer.changed(key1) or composer.changed(key2) or composer.changed(owner)
        var scopeHandle = composer.remembered()
        if (invalid || scopeHandle === Sentinels.EMPTY) {
            scopeHandle = LifecycleScopeHandle(owner!!.lifecycle)
            composer.remember(scopeHandle)
        }
        lifecycleBinder(owner, scopeHandle as LifecycleScopeHandle, onEvent, composer, (flags shr 3) and 0x380)
    } else {
        composer.skipToGroupEnd()
    }
    val restartOwner = owner
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = LifecycleEffectRestart(key1, key2, restartOwner, onEvent, changed, 3.toByte())
    }
}
fun lifecycleBinder(
    owner: LifecycleHolder?,
    scopeHandle: LifecycleScopeHandle,
    onEvent: Transformer,
    host: ComposeHost,
    changed: Int
) {
    val composer = host as ComposeHostImpl
    composer.beginRestartGroup(228371534)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(owner)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInstance(scopeHandle)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInstance(onEvent)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // (dirty and 0x380) == 256 means onEvent was reported changed. The binding is rebuilt
        // then, or when the scope handle or owner instance changes.
        val invalid = composer.changedInstance(scopeHandle) or ((dirty and 0x380) == 256) or composer.changedInstance(owner)
        var binding = composer.remembered()
        if (invalid || binding === Sentinels.EMPTY) {
            binding = EffectBinding(owner, scopeHandle, onEvent, 19.toByte())
            composer.remember(binding)
        }
        // The remembered binding, not onEvent directly, goes to the lifecycle effect, so a new
        // lambda only takes effect after the binding is rebuilt.
        MiscUi.lifecycleEffect(owner, scopeHandle, binding as Transformer, composer)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = LifecycleBinderRestart(owner, scopeHandle, onEvent, changed, 13.toByte())
    }
}
fun markdownBlock(
    text: String,
    node: ChartBinding,
    styling: TextStyling,
    depth: Int,
    itemModifier: Transformer,
    childrenModifier: Transformer,
    host: ComposeHost,
    changed: Int
) {
    val composer = host as ComposeHostImpl
    composer.beginRestartGroup(-616095724)
    // 0x36000 marks the two modifier groups as static without comparing them, because unless the
    // caller already applied defaults, both are replaced by remembered no-ops.
    val dirty = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(node)) 32 else 16) or
        (if (composer.changed(styling)) 256 else 128) or (if (composer.changedInt(depth)) 2048 else 1024) or 0x36000
    val actualItemModifier: Transformer
    val actualChildrenModifier: Transformer
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        composer.beginDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            actualItemModifier = itemModifier
            actualChildrenModifier = childrenModifier
        } else {
            // Each default no-op is stored once in its own slot and reused, so the modifiers keep
            // their identity across recompositions and don't invalidate the list.
            var first = composer.remembered()
            val empty = Sentinels.EMPTY
            if (first === empty) {
                first = NoOpLambda(26.toByte())
                composer.remember(first)
            }
            actualItemModifier = first as Transformer
            var second = composer.remembered()
            if (second === empty) {
                second = NoOpLambda(27.toByte())
                composer.remember(second)
            }
            actualChildrenModifier = second as Transformer
        }
        composer.endDefaults()
        // The marker style comes from the ORDERED_MARKER local; markdownHeader has the same shape
        // but reads BULLET_MARKER.
        val marker = composer.current(MarkdownLocals.ORDERED_MARKER) as MarkerStyle
        markdownList(text, node, depth, actualItemModifier, actualChildrenModifier,
            LambdaFactory.create(2129160445, MarkerContent(marker, text, depth, styling, 1.toByte()), composer), composer,
            ((dirty shr 3) and 0x380) or ((dirty and 0xe) or 0x30000 or (dirty and 0x70)) or 0x6c00)
    } else {
        composer.skipToGroupEnd()
        actualItemModifier = itemModifier
        actualChildrenModifier = childrenModifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = MarkdownListRestart(text, node, styling, depth, actualItemModifier, actualChildrenModifier, changed, 0.toByte())
    }
}
fun markdownText(
    text: String,
    node: ChartBinding,
    styling: TextStyling,
    host: ComposeHost,
    changed: Int
) {
    val composer = host as ComposeHostImpl
    composer.beginRestartGroup(-1466165339)
    // All three arguments are compared on every pass, whatever the caller reports.
    val dirty = (if (composer.changed(text)) 4 else 2) or changed or (if (composer.changed(node)) 32 else 16) or
        (if (composer.changed(styling)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // Text goes straight to a paragraph with the default style; 0xc00 marks that style
        // argument as static.
        TextSupport.paragraph(text, node, styling, NodeTypes.DEFAULT_STYLE, composer,
            (dirty and 0xe) or 0xc00 or (dirty and 0x70) or (dirty and 0x380), 0)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = MarkdownTextRestart(text, node, styling, changed, 18.toByte())
    }
}
fun verticalSpacer(
    thickness: Float,
    changed: Int,
    defaults: Int,
    color: Long,
    host: ComposeHost,
    modifier: UiModifier
) {
    var thicknessValue = thickness
    var colorValue = color
    val composer = host as ComposeHostImpl
    composer.beginRestartGroup(-1836373000)
    // Bits of defaults select omitted arguments: 1 for the modifier, 2 for the color, 4 for the
    // thickness. Omitted ones are marked "same" rather than compared.
    val modifierDefault = defaults and 1
    val dirty: Int
    var actualModifier: UiModifier
    if (modifierDefault != 0) {
        dirty = changed or 6
        actualModifier = modifier
    } else if ((changed and 6) == 0) {
        actualModifier = modifier
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        actualModifier = modifier
        dirty = changed
    }
    val colorBits = if ((defaults and 2) == 0 && composer.changedLong(colorValue)) 32 else 16
    var flags = dirty or colorBits
    if ((changed and 0x180) == 0) {
        flags = flags or (if ((defaults and 4) == 0 && composer.changedFloat(thicknessValue)) 256 else 128)
    }
    if (composer.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
        composer.beginDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                actualModifier = ByModifierCompanion.EMPTY
            }
            // An omitted color is taken from the palette's dividerColor and an omitted thickness
            // becomes 1.0f.
            if ((defaults and 2) != 0) {
                colorValue = (composer.current(MarkdownLocals.PALETTE) as MarkdownPalette).dividerColor
            }
            if ((defaults and 4) != 0) {
                composer.current(MarkdownLocals.DIVIDER_STYLE) as DividerStyle
                thicknessValue = 1.0f
            }
        }
        composer.endDefaults()
        val height: Float
        if (DpOps.equal(thicknessValue, 0.0f)) {
            // a zero thickness means one physical pixel
            composer.beginReplaceGroup(1905616180)
            // For a density of 2.0, the height becomes 0.5, which draws one device pixel.
            height = 1.0f / (composer.current(DensityLocals.DENSITY) as ScreenDensity).density()
            composer.endGroup(false)
        } else {
            composer.beginReplaceGroup(1905674801)
            composer.endGroup(false)
            height = thicknessValue
        }
        // The semantics block is a no-op created once and kept in its slot for the life of this
        // call site.
        var semanticsBlock = composer.remembered()
        if (semanticsBlock === Sentinels.EMPTY) {
            semanticsBlock = NoOpLambda(21.toByte())
            composer.remember(semanticsBlock)
        }
        // The divider is a box with a background of the resolved color and a rectangular shape,
        // filling the width at the computed height.
        BoxLayout.box(
            NodeTypes.background(
                SizeModifiers.height(SizeModifiers.fillWidth(SemanticsModifiers.semantics(actualModifier, semanticsBlock as Transformer), 1.0f), height),
                colorValue,
                MiscUi.RECT_SHAPE
            ),
            composer,
            0
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda records the resolved color and thickness; defaults is passed along as
        // well, so omitted values are looked up again on restart.
        scope.block = DividerRestart(thicknessValue, changed, defaults, colorValue, actualModifier)
    }
}
fun markdownListItem(
    text: String,
    item: ChartBinding,
    list: ChartBinding,
    index: Int,
    startNumber: Int,
    depth: Int,
    components: MarkdownColors,
    typography: MarkdownTypography,
    dimens: MarkdownDimens,
    itemModifier: Transformer,
    childrenModifier: Transformer,
    marker: ContentLambda,
    host: ComposeHost,
    changed: Int,
    changed1: Int
) {
    val composer = host as ComposeHostImpl
    composer.beginRestartGroup(-1187627634)
    // Fifteen parameters need more than one Int of 3-bit groups, so childrenModifier and marker go
    // in changed1 and the rest in changed.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(item)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(list)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changedInt(index)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changedInt(startNumber)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (composer.changedInt(depth)) 131072 else 65536)
    if ((changed and 0x180000) == 0) dirty = dirty or (if (composer.changed(components)) 1048576 else 524288)
    if ((changed and 0xc00000) == 0) dirty = dirty or (if (composer.changed(typography)) 8388608 else 4194304)
    if ((changed and 0x6000000) == 0) dirty = dirty or (if (composer.changed(dimens)) 67108864 else 33554432)
    val flags = if ((changed and 0x30000000) == 0) dirty or (if (composer.changedInstance(itemModifier)) 536870912 else 268435456) else dirty
    val flags1Base = if ((changed1 and 6) == 0) changed1 or (if (composer.changedInstance(childrenModifier)) 4 else 2) else changed1
    val flags1 = if ((changed1 and 0x30) == 0) flags1Base or (if (!composer.changedInstance(marker)) 16 else 32) else flags1Base
    if (composer.shouldExecute(flags and 1, (flags and 0x12492493) != 306783378 || (flags1 and 0x13) != 18)) {
        // When the item's child at index 1 is a paragraph, that paragraph is rendered through
        // listItemContent in the leading box instead of the marker.
        var paragraph = ListOps.getOrNull(1, item.children()) as ChartBinding?
        if (paragraph == null || !LayoutBasics.areEqual(paragraph.type, NodeTypes.PARAGRAPH)) {
            paragraph = null
        }
        val listType = list.type
        // The marker node depends on the list type: a number marker for ordered lists, a bullet
        // sign for bullet lists, and none for other types.
        val markerNode = if (LayoutBasics.areEqual(listType, MiscUi.ORDERED_LIST)) {
            NodeSearch.findChild(item, MarkerTypes.NUMBER_MARKER)
        } else if (LayoutBasics.areEqual(listType, MiscUi.BULLET_LIST)) {
            NodeSearch.findChild(item, MarkerTypes.BULLET_SIGN)
        } else {
            null
        }
        var semanticsBlock = composer.remembered()
        if (semanticsBlock === Sentinels.EMPTY) {
            semanticsBlock = NoOpLambda(23.toByte())
            composer.remember(semanticsBlock)
        }
        // The row fills the width with 4 of padding above and below and uses a no-op semantics
        // block created once.
        val rowModifier = MiscUi.paddingOf(
            SizeModifiers.fillWidth(SemanticsModifiers.semanticsWith(ByModifierCompanion.EMPTY, false, semanticsBlock as Transformer), 1.0f),
            0.0f, 4.0f, 0.0f, 4.0f, 5
        )
        val rowPolicy = RowPolicy.of(LayoutBasics.ROW_START, CoroutineKeys.ALIGN_TOP, composer, 0)
        val keyHash = composer.keyHash.hashCode()
        val locals = composer.localMap()
        val materialized = SharedHelpers.materialize(composer, rowModifier)
        composer.beginNode()
        val inserting = composer.inserting
        val factory = Anchor.FACTORY
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.reuseNode()
        }
        val setPolicy = CoroutineKeys.SET_MEASURE_POLICY
        NodeUpdater.set(composer, setPolicy, rowPolicy)
        val setLocals = CoroutineKeys.SET_LOCAL_MAP
        NodeUpdater.set(composer, setLocals, locals)
        val setKeyHash = CoroutineKeys.SET_KEY_HASH
        NodeUpdater.set(composer, setKeyHash, keyHash)
        NodeUpdater.refresh(composer)
        val setModifier = CoroutineKeys.SET_MODIFIER
        NodeUpdater.set(composer, setModifier, materialized)
        val rowScope = RowScopeRef.INSTANCE
        // itemModifier and childrenModifier receive the same row scope and shape the leading box
        // and the child column.
        val markerModifier = itemModifier.transform(rowScope) as UiModifier
        val boxPolicy = BoxLayout.policy(CoroutineKeys.ALIGN_TOP_START, false)
        val boxKeyHash = composer.keyHash.hashCode()
        val boxLocals = composer.localMap()
        val boxModifier = SharedHelpers.materialize(composer, markerModifier)
        composer.beginNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.reuseNode()
        }
        NodeUpdater.set(composer, setPolicy, boxPolicy)
        NodeUpdater.set(composer, setLocals, boxLocals)
        Strings.setKeyHash(boxKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, setModifier, boxModifier)
        if (paragraph != null) {
            composer.beginReplaceGroup(-1636008968)
            val extras = MapOps.mapOf(ValuePair("markdown_list_depth", depth + 1))
            val model = ListItemModel(text, paragraph, typography, extras)
            components.listItemContent.invokeWith(model, composer, 0)
            composer.endGroup(false)
        } else {
            composer.beginReplaceGroup(-1635656746)
            // The marker gets the item's position, the list's starting number and the marker node,
            // so an ordered list shows startNumber plus the index.
            marker.renderItem(index, startNumber, markerNode, composer, ((flags shr 9) and 0x7e) or ((flags1 shl 6) and 0x1c00))
            composer.endGroup(false)
        }
        composer.endGroup(true)
        val childrenMod = childrenModifier.transform(rowScope) as UiModifier
        val columnPolicy = ColumnPolicy.of(LayoutBasics.COLUMN_TOP, CoroutineKeys.ALIGN_START, composer, 0)
        val columnKeyHash = composer.keyHash.hashCode()
        val columnLocals = composer.localMap()
        val columnModifier = SharedHelpers.materialize(composer, childrenMod)
        composer.beginNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.reuseNode()
        }
        NodeUpdater.set(composer, setPolicy, columnPolicy)
        NodeUpdater.set(composer, setLocals, columnLocals)
        Strings.setKeyHash(columnKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, setModifier, columnModifier)
        composer.beginReplaceGroup(1146309990)
        // Every child of the item is rendered in the column through markdownListEntry, which
        // dispatches on the child's type.
        for (child in item.children()) {
            val shifted = flags shr 9
            markdownListEntry(child as ChartBinding, text, depth, components, typography, composer,
                (shifted and 0xe000) or (((flags shl 3) and 0x70) or (shifted and 0x380) or (shifted and 0x1c00)))
        }
        // Three groups are still open here: the loop's replace group, the column node and the row
        // node. This call closes all three with the flags shown.
        Strings.closeGroups(composer, false, true, true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ListItemRestart(text, item, list, index, startNumber, depth, components, typography, dimens, itemModifier, childrenModifier, marker, changed, changed1)
    }
}
fun markdownList(
    text: String,
    node: ChartBinding,
    depth: Int,
    itemModifier: Transformer,
    childrenModifier: Transformer,
    marker: ContentLambda,
    host: ComposeHost,
    changed: Int
) {
    val listItemType = MiscUi.LIST_ITEM
    val composer = host as ComposeHostImpl
    composer.beginRestartGroup(-782284046)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(node)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInt(depth)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changedInstance(itemModifier)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changedInstance(childrenModifier)) 16384 else 8192)
    val flags = if ((0x30000 and changed) == 0) dirty or (if (composer.changedInstance(marker)) 131072 else 65536) else dirty
    if (composer.shouldExecute(flags and 1, (flags and 0x12493) != 74898)) {
        val dimens = composer.current(MarkdownLocals.DIMENS) as MarkdownDimens
        val components = composer.current(MarkdownLocals.COMPONENTS) as MarkdownColors
        val typography = composer.current(MarkdownLocals.TYPOGRAPHY) as MarkdownTypography
        // The start padding grows with depth: a listIndent of 16 at depth 2 gives 32.
        val indent = dimens.listIndent * depth
        val columnModifier = MiscUi.paddingOf(ByModifierCompanion.EMPTY, indent, 4.0f, 0.0f, 4.0f, 4)
        val columnPolicy = ColumnPolicy.of(LayoutBasics.COLUMN_TOP, CoroutineKeys.ALIGN_START, composer, 0)
        val keyHash = composer.keyHash.hashCode()
        val locals = composer.localMap()
        val materialized = SharedHelpers.materialize(composer, columnModifier)
        composer.beginNode()
        if (composer.inserting) {
            composer.createNode(Anchor.FACTORY)
        } else {
            composer.reuseNode()
        }
        NodeUpdater.set(composer, CoroutineKeys.SET_MEASURE_POLICY, columnPolicy)
        NodeUpdater.set(composer, CoroutineKeys.SET_LOCAL_MAP, locals)
        NodeUpdater.set(composer, CoroutineKeys.SET_KEY_HASH, keyHash)
        NodeUpdater.refresh(composer)
        NodeUpdater.set(composer, CoroutineKeys.SET_MODIFIER, materialized)
        // the first item's leading digits give the starting number of the list
        val firstItem = NodeSearch.findChild(node, listItemType)
        val firstNumber: Int
        if (firstItem != null) {
            // The leading digits of the first item's text are parsed: "12) x" gives 12. Text with
            // no leading digits leaves an empty string, which fails to parse and falls back to 1.
            val rawNumber = NodeText.of(firstItem, text)
            if (rawNumber != null) {
                var digits: String = rawNumber
                val length = digits.length
                for (position in 0 until length) {
                    if (!Character.isDigit(digits[position])) {
                        digits = digits.substring(0, position)
                        break
                    }
                }
                val parsed = NumberParse.toIntOrNull(digits, 10)
                firstNumber = parsed ?: 1
            } else {
                firstNumber = 1
            }
        } else {
            firstNumber = 1
        }
        composer.beginReplaceGroup(1054034894)
        val iterator = node.children().iterator()
        var itemIndex = 0
        // itemIndex counts only LIST_ITEM children, so other nodes don't shift the numbers; they
        // open and close an empty group of their own to keep the slot layout the same from pass to
        // pass.
        while (iterator.hasNext()) {
            val child = iterator.next() as ChartBinding
            if (LayoutBasics.areEqual(child.type, listItemType)) {
                composer.beginReplaceGroup(909500226)
                // The shifts carry the text, list node, depth and modifier groups of this call to
                // their positions in markdownListItem's two changed words.
                markdownListItem(text, child, node, itemIndex, firstNumber, depth, components, typography, dimens, itemModifier, childrenModifier, marker, composer,
                    ((flags shl 18) and 0x70000000) or ((flags and 0xe) or ((flags shl 3) and 0x380) or ((flags shl 9) and 0x70000)),
                    (flags shr 12) and 0x7e)
                itemIndex++
                composer.endGroup(false)
            } else {
                composer.beginReplaceGroup(910095085)
                composer.endGroup(false)
            }
        }
        composer.endGroup(false)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = MarkdownListsRestart(text, node, depth, itemModifier, childrenModifier, marker, changed)
    }
}
fun markdownListEntry(
    node: ChartBinding,
    text: String,
    depth: Int,
    components: MarkdownColors,
    typography: MarkdownTypography,
    host: ComposeHost,
    changed: Int
) {
    val composer = host as ComposeHostImpl
    composer.beginRestartGroup(-878038875)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(node)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(text)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInt(depth)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changed(components)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changed(typography)) 16384 else 8192)
    // Each branch uses its own group key, so when a child changes type, the old slot contents are
    // replaced instead of being matched against the new branch.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val type = node.type
        if (LayoutBasics.areEqual(type, MiscUi.ORDERED_LIST)) {
            composer.beginReplaceGroup(-1305047211)
            // Nested lists pass depth + 1 under "markdown_list_depth" so that the component
            // callbacks can indent them one level deeper.
            val extras = MapOps.mapOf(ValuePair("markdown_list_depth", depth + 1))
            val model = ListItemModel(text, node, typography, extras)
            components.orderedList.invokeWith(model, composer, 0)
            composer.endGroup(false)
        } else if (LayoutBasics.areEqual(type, MiscUi.BULLET_LIST)) {
            composer.beginReplaceGroup(-1304693997)
            val extras = MapOps.mapOf(ValuePair("markdown_list_depth", depth + 1))
            val model = ListItemModel(text, node, typography, extras)
            components.bulletList.invokeWith(model, composer, 0)
            composer.endGroup(false)
        } else {
            composer.beginReplaceGroup(-1304352439)
            // Nodes that are neither ordered nor bullet lists are rendered as plain blocks through
            // TextSupport.
            TextSupport.block(node, components, text, false, composer,
                (dirty and 0xe) or 0xc00 or ((dirty shr 6) and 0x70) or ((dirty shl 3) and 0x380), 0)
            composer.endGroup(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ListEntryRestart(node, text, depth, components, typography, changed)
    }
}
fun markdownHeader(
    text: String,
    node: ChartBinding,
    styling: TextStyling,
    depth: Int,
    itemModifier: Transformer,
    childrenModifier: Transformer,
    host: ComposeHost,
    changed: Int
) {
    val composer = host as ComposeHostImpl
    composer.beginRestartGroup(-930130971)
    val dirty = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(node)) 32 else 16) or
        (if (composer.changed(styling)) 256 else 128) or (if (composer.changedInt(depth)) 2048 else 1024) or 0x36000
    val actualItemModifier: Transformer
    val actualChildrenModifier: Transformer
    // Same flow as markdownBlock, but the marker comes from BULLET_MARKER and the default no-ops
    // sit in their own slots, so the two variants never share stored lambdas.
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        composer.beginDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            actualItemModifier = itemModifier
            actualChildrenModifier = childrenModifier
        } else {
            var first = composer.remembered()
            val empty = Sentinels.EMPTY
            if (first === empty) {
                first = NoOpLambda(24.toByte())
                composer.remember(first)
            }
            actualItemModifier = first as Transformer
            var second = composer.remembered()
            if (second === empty) {
                second = NoOpLambda(25.toByte())
                composer.remember(second)
            }
            actualChildrenModifier = second as Transformer
        }
        composer.endDefaults()
        val marker = composer.current(MarkdownLocals.BULLET_MARKER) as MarkerStyle
        markdownList(text, node, depth, actualItemModifier, actualChildrenModifier,
            LambdaFactory.create(-1726535652, MarkerContent(marker, text, depth, styling, 0.toByte()), composer), composer,
            ((dirty shr 3) and 0x380) or ((dirty and 0xe) or 0x30000 or (dirty and 0x70)) or 0x6c00)
    } else {
        composer.skipToGroupEnd()
        actualItemModifier = itemModifier
        actualChildrenModifier = childrenModifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = MarkdownListRestart(text, node, styling, depth, actualItemModifier, actualChildrenModifier, changed, 1.toByte())
    }
}
// Scrolls towards [index] in bounded steps and, once the item is laid out, finishes on it.
suspend fun findSeekIndex(xl: FloatAnimationAdapter, index: Int, scrollOffset: Int, density: ScreenDensity) {
    // A negative index goes to the precondition helper before any scrolling starts.
    if (!(index >= 0.0f)) {
        PreconditionHelper.raise("Index should be non-negative")
    }
    try {
        // The dp thresholds become pixels: at density 2, the step cap is 5000 px, the bound
        // distance is 3000 px and the minimum step is 100 px.
        val maxDistance = density.toPx(2500.0f)
        val boundDistance = density.toPx(1500.0f)
        val minDistance = density.toPx(50.0f)
        val loop = BoolRef()
        loop.value = true
        val animation = ObjRef()
        animation.value = SharedHelpers.animationState(0.0f, 0.0f, 30)
        // An already visible item skips the stepping loop and goes straight to the final exact
        // scroll via the catch.
        if (isValidIndex(xl, index)) {
            val distance = FloatAnimationAdapter.distanceTo(xl, index)
            throw ItemFoundException(distance.toFloat(), animation.value as AnimState)
        }
        // The direction is fixed once by comparing the target with the first visible index, so
        // every step keeps the same sign.
        val forward = index > (xl.target as CameraData).firstVisibleIndex()
        val loops = IntRef()
        loops.value = 1
        while (loop.value && (xl.target as CameraData).layoutInfo().itemCount > 0) {
            val distance = FloatAnimationAdapter.distanceTo(xl, index)
            val absDistance = Math.abs(distance)
            var target: Float
            // Within the cap, the step is the remaining distance raised to at least the minimum;
            // beyond it, the step is the full cap. At density 2, distances of 300, 40 and 9000 px
            // give steps of 300, 100 and 5000 px, negated when scrolling backward.
            if (absDistance < maxDistance) {
                target = Math.max(Math.abs(distance.toFloat()), minDistance)
                if (!forward) {
                    target = -target
                }
            } else if (forward) {
                target = maxDistance
            } else {
                target = -maxDistance
            }
            val previous = SharedHelpers.copyState(animation.value as AnimState, 0.0f, 0.0f, 30)
            animation.value = previous
            val previousValue = FloatRef()
            // Each step continues from the previous step's animation state, and the sequential
            // flag is set once that state's value is non-zero.
            val sequential = ((animation.value as AnimState).value() as Number).toFloat() != 0.0f
            // The loop flag, step counter and animation holder are passed to the step block as
            // shared references, so the block can end the loop or replace the state.
            AnimationRunner.animateTo(
                previous,
                target,
                sequentialAnimation = sequential,
                block = ScrollStepBlock(xl, index, target, previousValue, loop, forward, boundDistance, loops, scrollOffset, animation)
            )
            loops.value++
        }
    } catch (found: ItemFoundException) {
        // The final phase animates over the distance carried by the exception and then calls
        // scrollTo(index), so the list ends with the item exactly first.
        val animation = SharedHelpers.copyState(found.animation, 0.0f, 0.0f, 30)
        val distance = found.distance
        val previousValue = FloatRef()
        val sequential = (animation.value() as Number).toFloat() != 0.0f
        AnimationRunner.animateTo(
            animation,
            distance,
            sequentialAnimation = sequential,
            block = FinalScrollBlock(distance, previousValue, xl, 1.toByte())
        )
        (xl.target as CameraData).scrollTo(index)
    }
}
/**
 * Tells whether the first visible item has already reached or passed index in the given direction.
 * Going forward with index 10, a first visible 11 gives true, and a first visible 10 with offset 5
 * also gives true; going backward the comparisons are mirrored.
 */
fun isPositionBefore(forward: Boolean, xl: FloatAnimationAdapter, index: Int): Boolean {
    val data = xl.target as CameraData
    return if (forward) {
        data.firstVisibleIndex() > index || data.firstVisibleIndex() == index && data.firstVisibleOffset() > 0
    } else {
        data.firstVisibleIndex() < index || data.firstVisibleIndex() == index && data.firstVisibleOffset() < 0
    }
}
// Sums (run length - 2) over every run of at least five equal cells, along rows when [z] is true, else along columns.
fun countStripedRuns(ir: GrayImage, z: Boolean): Int {
    val width = ir.width
    val height = ir.height
    // z picks the direction: rows are scanned left to right when true, and columns top to bottom
    // otherwise.
    val iterCount = if (z) height else width
    val stride = if (z) width else height
    @Suppress("UNCHECKED_CAST")
    val data = ir.matrix as Array<ByteArray>
    var totalRuns = 0
    var major = 0
    while (major < iterCount) {
        // Starting at -1 needs no special case for the first cell: a first byte equal to -1 raises
        // runLen from 0 to 1, the same as a reset.
        var prevPixel: Byte = -1
        var runLen = 0
        var minor = 0
        while (minor < stride) {
            val r = if (z) data[major][minor] else data[minor][major]
            if (r == prevPixel) {
                runLen++
            } else {
                // A run is scored when it ends. For the row 1,1,1,1,1,1,0, the run of six ones
                // adds 4 and the single 0 adds nothing.
                if (runLen >= 5) totalRuns += runLen - 2
                runLen = 1
                prevPixel = r
            }
            minor++
        }
        // The last run in each line is scored here, because it never meets a different cell inside
        // the loop.
        if (runLen >= 5) totalRuns += runLen - 2
        major++
    }
    return totalRuns
}
/**
 * Returns the sorted indices of the requested range plus any pinned items that lie outside it.
 * With no intervals and nothing pinned, the shared empty constant is returned.
 */
fun collectIndicesSorted(items: LazyItemList, position: TextPosition, requests: RequestQueue): IndexBuffer? {
    val pinned = ModifierOps.pinnedItems(position.pinnedSource).items
    val intervals = requests.intervals
    val count = intervals.size
    var minIndex = 1
    if (count == 0 && pinned.isEmpty()) {
        return EmptyLists.EMPTY_INTS
    }
    val result = IndexBuffer()
    val maxIndex: Int
    if (requests.intervals.size != 0) {
        val startCount = intervals.size
        if (startCount == 0) {
            AssertUtils.throwNoSuchElement("MutableVector is empty.")
            return null
        }
        val starts = intervals.content
        // minIndex is the smallest interval start; maxIndex is the largest end, clamped to the
        // last item. For intervals 2..5 and 4..9 with 7 items, the range is 2..6.
        minIndex = (starts[0] as IndexInterval).start
        for (i in 0 until startCount) {
            val start = (starts[i] as IndexInterval).start
            if (start < minIndex) {
                minIndex = start
            }
        }
        if (minIndex < 0) {
            PreconditionHelper.raise("negative minIndex")
        }
        val endCount = intervals.size
        if (endCount == 0) {
            AssertUtils.throwNoSuchElement("MutableVector is empty.")
            return null
        }
        val ends = intervals.content
        var end = (ends[0] as IndexInterval).end
        for (i in 0 until endCount) {
            val candidate = (ends[i] as IndexInterval).end
            if (candidate > end) {
                end = candidate
            }
        }
        maxIndex = Math.min(end, items.itemCount() - 1)
    } else {
        // With no intervals, minIndex stays 1 and maxIndex becomes 0, so the range loop adds
        // nothing and only pinned items are collected.
        maxIndex = 0
    }
    val pinnedCount = pinned.count()
    for (i in 0 until pinnedCount) {
        val entry = pinned.get(i) as PinnedEntry
        val key = entry.key
        // Pinned items are found again by key near their last index, so a moved item is reported
        // where it is now.
        val found = IndexLookup.find(entry.index, items, key)
        // A pinned item is added only when it lies outside the range and inside the item count,
        // which prevents duplicates. With the 2..6 range, a pinned item at 0 gives 0, 2, 3, 4, 5,
        // 6.
        if ((minIndex > found || found > maxIndex) && found >= 0 && found < items.itemCount()) {
            result.add(found)
        }
    }
    if (minIndex <= maxIndex) {
        while (true) {
            result.add(minIndex)
            if (minIndex == maxIndex) {
                break
            }
            minIndex++
        }
    }
    val size = result.size
    if (size == 0) {
        return result
    }
    val values = result.values
    // Only the filled part of the backing array is sorted, so unused capacity at the end doesn't
    // mix into the result.
    Arrays.sort(values, 0, size)
    return result
}
/**
 * True only for a change where the pointer was down before and is up now.
 */
fun isStartOnly(change: PointerChangeData): Boolean {
    return !change.pressed && change.previousPressed
}
/**
 * True only for a change where the pointer is down now and was up before.
 */
fun isEndOnly(change: PointerChangeData): Boolean {
    return change.pressed && !change.previousPressed
}

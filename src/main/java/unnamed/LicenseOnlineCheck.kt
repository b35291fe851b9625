@file:JvmName("LicenseOnline")
@file:JvmMultifileClass
/*
 * The online licence check (moved verbatim out of LicenseOnline.kt, the same
 * LicenseOnline facade for Java callers): verifyLicense fetches /car/device/license on the
 * device's signed URL (DeviceState.buildUrl) and applies only what the licence server grants,
 * then its feature texts; lastLicenseCheckTime is stamped at every call.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Wall-clock milliseconds stamped at the very start of every verifyLicense call, so early failures
 * also update it.
 */
@Volatile
var lastLicenseCheckTime = 0L
/**
 * Stamps the check time, fetches the license over a URL built by fb, and applies the returned
 * data. The features metadata fetch that follows is best effort: none of its outcomes change the
 * returned status, which comes only from applyLicense. Every early failure returns a status with
 * false and a message instead of throwing; only JSONObject.put can raise JSONException.
 */
@Throws(JSONException::class)
fun verifyLicense(fb: DeviceState): VerificationResult {
    lastLicenseCheckTime = System.currentTimeMillis()
    val url = fb.buildUrl("/car/device/license")
        ?: return VerificationResult("\u8f66\u673a\u5c1a\u672a\u6ce8\u518c\u6216\u8bfb\u4e0d\u5230\u8f66\u67b6\u53f7\uff0c\u6682\u65f6\u65e0\u6cd5\u5728\u7ebf\u6821\u9a8c", false)
    // The version is appended with '&', which joins it to the query string already present on the
    // built URL.
    val full = url + "&versionCode=834"
    // A GET with a 15000 ms timeout; null means the request produced no JSON at all.
    val resp = JsonHttp.request(full, 15000, "GET", null)
        ?: return VerificationResult("\u7f51\u7edc\u4e0d\u53ef\u8fbe\u6216\u540e\u7aef\u672a\u54cd\u5e94", false)
    // The default of -1 makes a response with no code take the failure branch.
    val code = resp.optInt("code", -1)
    if (code != 200) {
        val msg = resp.optString("message")
        // A blank server message is replaced by a formatted text that includes the numeric code,
        // so the log and the returned status always say something.
        val msg2 = if (msg.isBlank()) "\u540e\u7aef\u8fd4\u56de " + code else msg
        AppLogger.log("W", "\u8bb8\u53ef", "\u62c9\u53d6\u8bb8\u53ef\u5931\u8d25\uff1a" + msg2, null)
        return VerificationResult("\u5728\u7ebf\u6821\u9a8c\u5931\u8d25\uff1a" + msg2, false)
    }
    val data = resp.optJSONObject("data") ?: return VerificationResult("\u540e\u7aef\u6ca1\u6709\u8fd4\u56de\u6388\u6743\u6570\u636e", false)
    // Applying the license and pushing serverTime happen before the features fetch, so a failure
    // there can't undo them. A missing serverTime is sent as 0.
    val status = LicenseManager.right(data.toString())
    val serverTime = data.optLong("serverTime", 0L)
    LicenseManager.recordOnlineCheck(serverTime)
    val featuresUrl = fb.buildUrl("/car/device/license/features")
    if (featuresUrl != null) {
        var featResp = JsonHttp.request(featuresUrl, 15000, "GET", null)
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
                    val store = ConfigStore2.Companion
                    val context = LicenseManager.appContext
                    val featStatus: LicenseResult
                    // Feature metadata can't be stored before LicenseManager has an application
                    // context, so that case is reported as a failure result and nothing is
                    // written.
                    if (context == null) {
                        featStatus = LicenseManager.fail("\u8bb8\u53ef\u6a21\u5757\u672a\u521d\u59cb\u5316")
                    } else {
                        val parsed = FeatureMetaParser.parse(payloadJson)
                        if (parsed == null) {
                            featStatus = LicenseManager.fail("\u529f\u80fd\u6587\u6848\u683c\u5f0f\u4e0d\u6b63\u786e")
                        } else {
                            val version = (parsed.first as Number).toInt()
                            val items = parsed.second as List<*>
                            // Only a strictly older version is skipped. With a stored metaVersion
                            // of 3, an incoming 2 is ignored and an incoming 3 is written again;
                            // the stored default is 0, so the first payload is always accepted.
                            if (version < store.getInstance(context).getInt("license", 0, "metaVersion")) {
                                featStatus = LicenseResult(true, LicenseManager2.getStatus(), "\u6587\u6848\u7248\u672c\u66f4\u65e7\uff0c\u5df2\u5ffd\u7565")
                            } else {
                                // The parsed items are serialized again as objects with five
                                // fields. The cast assumes parseFeatureMeta returns FeatureMeta
                                // items, and any other element would throw ClassCastException out
                                // of this function.
                                val array = JSONArray()
                                for (item in items) {
                                    val meta = item as LicenseFeatureMeta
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
                                val prefs = store.getInstance(context)
                                // The version and the JSON are written before notifyChanged, so
                                // listeners that read the preferences see both new values.
                                prefs.putInt("license", version, "metaVersion")
                                prefs.putString("license", "metaJson", metaJson)
                                LicenseManager.saveLicenseState()
                                featStatus = LicenseResult(true, LicenseManager2.getStatus(), "\u529f\u80fd\u6587\u6848\u5df2\u66f4\u65b0\u5230 v" + version)
                            }
                        }
                    }
                    // Only successful feature results are logged; a failure here stays silent.
                    if (featStatus.success) {
                        AppLogger.log("I", "\u8bb8\u53ef", "\u529f\u80fd\u6587\u6848\uff1a" + featStatus.message, null)
                    }
                }
            }
        }
    }
    AppLogger.log("I", "\u8bb8\u53ef", "\u5728\u7ebf\u6821\u9a8c\u5b8c\u6210\uff1a" + status.message + "\uff08serverTime=" + serverTime + "\uff09", null)
    val passed = status.success
    val message = status.message
    // A failed status gets a prefix added to its message; a successful message is returned as it
    // is.
    val msg = if (!passed) "\u5728\u7ebf\u6821\u9a8c\u672a\u901a\u8fc7\uff1a" + message else message
    return VerificationResult(msg, status.success)
}

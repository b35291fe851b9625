@file:JvmName("FeedbackApi")
/*
 * Feedback detail queries (R8 had merged them into EnumUtils.kt): one feedback with its replies
 * from /car/device/feedback/{no}.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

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
    val obj = JsonHttp.request(signed, 20000, "GET", null)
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
    val replyList = ArrayList<FeedbackReply>()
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
                val createTime: String = if (createTime0.isBlank()) {
                    ""
                } else {
                    createTime0.take(16).replace('T', ' ')
                }
                val reply = FeedbackReply(content, createTime)
                replyList.add(reply)
            }
            i++
        }
    }
    val replies0: List<FeedbackReply> = replyList
    return FeedbackDetail(info, replies0)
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
    val createTime = if (createTime0.isBlank()) {
        ""
    } else {
        createTime0.take(16).replace('T', ' ')
    }
    val attachmentCount = obj.optInt("attachmentCount", 0)
    val hasLog = obj.optBoolean("hasLog")
    return FeedbackInfo(feedbackNo, typeLabel, description, status, statusLabel, createTime, attachmentCount, hasLog)
}

/** One feedback as the platform lists it; createTime is "yyyy-MM-dd HH:mm" or empty. */
data class FeedbackInfo(
    val feedbackNo: String,
    val typeLabel: String,
    val description: String,
    val status: Int,
    val statusLabel: String,
    val createTime: String,
    val attachmentCount: Int,
    val hasLog: Boolean
)

/** One reply from operations to a feedback. */
data class FeedbackReply(val content: String, val createTime: String)

/** A feedback with its replies, oldest first. */
data class FeedbackDetail(val info: FeedbackInfo, val replies: List<FeedbackReply>)

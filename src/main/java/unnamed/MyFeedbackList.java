/*
 * This car's feedback as the platform lists it for 我的反馈 (DeviceQueryTask case 9, moved out
 * verbatim): the first page of 20 from GET /car/device/feedback/list, each record read by
 * FeedbackApi.parseFeedback. Every failure (not registered, no answer, a non-200, which is logged,
 * or an answer without records) gives the empty list it starts from, emptyList(); an answer read
 * gives a list built of its own, even when it holds none. Blocking: call it off the main thread.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MyFeedbackList {
    private MyFeedbackList() {
    }

    public static List<FeedbackInfo> query(Context context) {
                int counter = 0;
                Object feedback = CollectionsKt.emptyList();
                context.getClass();
                // Requests the first page of 20 feedback entries through a signed URL. A null URL
                // or a null response returns the empty list. The values 20000 and "GET" are
                // passed to JsonHttp.request as given.
                String signedUrl = SignedUrlBuilder.buildSignedUrl(context, "/car/device/feedback/list", "pageNum=1&pageSize=20");
                if (signedUrl != null) {
                    JSONObject response = JsonHttp.request(signedUrl, 20000, "GET", null);
                    if (response != null) {
                        // Any code other than 200 is logged with the code and message, and the
                        // empty list stays as the result. This includes a missing code, because
                        // optInt without a default then gives 0.
                        if (response.optInt("code") != 200) {
                            AppLogger.log("W", "反馈查询",
                                    "拉取我的反馈失败：code=" + response.optInt("code") + " " + response.optString("message"), null);
                        } else {
                            JSONObject data = response.optJSONObject("data");
                            if (data != null) {
                                JSONArray records = data.optJSONArray("records");
                                if (records != null) {
                                    List builder = CollectionsKt.createListBuilder();
                                    int length = records.length();
                                    // counter serves as the record index. Null entries in records
                                    // are skipped, and each remaining object is converted by
                                    // FeedbackApi.parseFeedback before the builder is built.
                                    for (; counter < length; counter++) {
                                        JSONObject record = records.optJSONObject(counter);
                                        if (record != null) {
                                            builder.add(FeedbackApi.parseFeedback(record));
                                        }
                                    }
                                    feedback = CollectionsKt.build(builder);
                                }
                            }
                        }
                    }
                }
                return (List<FeedbackInfo>) feedback;
    }
}

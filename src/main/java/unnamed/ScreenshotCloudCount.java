/*
 * How many screenshots the server holds for this car, or null when unknown or when screenshot
 * cloud sync is off (the first commit's DeviceQueryTask task 16). Blocking: call it off the main
 * thread.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

public final class ScreenshotCloudCount implements Function0 {
    public final Context context;

    public ScreenshotCloudCount(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
                Object result = null;
                Context context = this.context;
                context.getClass();
                // Asks the server how many screenshots it holds, but only when the "screenshot"
                // setting is on. q1.d0 builds the URL from a system property read with
                // SystemProps.get and the status path. A null URL, a null response or a code other
                // than 200 leaves null.
                if (PrivacySettings.isEnabled(context, "screenshot")) {
                    String signedUrl = SignedUrlBuilder.buildSignedUrl(context, "/car/device/screenshot/status", null);
                    if (signedUrl != null) {
                        JSONObject response = JsonHttp.request(signedUrl, 4000, "GET", null);
                        // optInt with a default of -1 makes a missing code fail the 200 test. A
                        // negative or absent count likewise leaves result null, so 0 is a real
                        // answer and null means unknown.
                        if (response != null && response.optInt("code", -1) == 200) {
                            JSONObject data = response.optJSONObject("data");
                            if (data != null) {
                                int optInt = data.optInt("count", -1);
                                Integer count = optInt;
                                if (optInt >= 0) {
                                    result = count;
                                }
                            }
                        }
                    }
                }
                return result;
    }
}

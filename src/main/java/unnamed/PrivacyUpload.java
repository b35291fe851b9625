/*
 * Saves the privacy policy to the platform (moved verbatim out of SuspendTask case 9): PUT
 * /car/device/privacy with {"flags":{...},"capabilities":{...}} on the device's
 * signed URL. Only the platform's answer is stored locally (PrivacySettings.savePrivacy with the
 * version and flags it returns), so the car keeps the policy the platform holds. Unregistered car,
 * no reply or a reply without data give a failed SaveResult with the message to show.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PrivacyUpload {
    private PrivacyUpload() {
    }

    /** Blocking (network): call it off the main thread. */
    public static SaveResult save(DeviceState deviceState, Map flags, Map capabilities) throws JSONException {
        Context context = deviceState.context;
        String url = deviceState.buildUrl("/car/device/privacy");
        SaveResult saveResult;
        // A null URL yields a failed result without any network call.
        if (url == null) {
            saveResult = new SaveResult(0, 2, "车机尚未注册，暂时无法保存", false);
        } else {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("flags", new JSONObject(flags));
            jSONObject.put("capabilities", new JSONObject(capabilities));
            // The body is sent as a PUT with a 15000 timeout. A null response becomes
            // a failed result with version 0 and a fixed message.
            JSONObject response = JsonHttp.request(url, 15000, "PUT", jSONObject.toString());
            if (response == null) {
                saveResult = new SaveResult(0, 2, "保存失败：网络不可达或后端拒绝", false);
            } else {
                JSONObject data = response.optJSONObject("data");
                // A response without a data object also fails with version 0, and its
                // message includes the server's message field, or nothing if that
                // field is absent.
                if (data == null) {
                    saveResult = new SaveResult(0, 2, "保存失败：".concat(response.optString("message")), false);
                } else {
                    // optInt reads a missing version as 0. The flags are stored
                    // locally only when the response includes them, but the result is
                    // marked successful either way.
                    int optInt = data.optInt("version");
                    JSONObject savedFlags = data.optJSONObject("flags");
                    if (savedFlags != null) {
                        PrivacySettings.savePrivacy(context, optInt, savedFlags);
                    }
                    AppLogger.log("I", "Telematics",
                            "隐私策略已保存 version=" + optInt + "：" + PrivacySettings.getAllStates(context), null);
                    saveResult = new SaveResult(optInt, 4, null, true);
                }
            }
        }
        return saveResult;
    }
}
